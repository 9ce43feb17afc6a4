package app.viewmodel;

/** ProfileResultConsumer under the name MainActivity's e-mail activation uses: a code-0 reply posts TRUE on accountLiveData. */
public final class ActivateEmailConsumer implements vl.c_2 {
    public final ProfileResultConsumer target;

    public ActivateEmailConsumer(AccountViewModel viewModel) {
        this.target = new ProfileResultConsumer(viewModel);
    }

    @Override
    public final void accept(Object o) throws Exception {
        target.accept(o);
    }
}
