package app.viewmodel;

/** MessageResultConsumer under the name MainActivity's reset e-mail check uses: the reply's message goes to errorLiveData. */
public final class ResetEmailConsumer implements vl.c_2 {
    public final MessageResultConsumer target;

    public ResetEmailConsumer(AccountViewModel viewModel) {
        this.target = new MessageResultConsumer(viewModel);
    }

    @Override
    public final void accept(Object o) throws Exception {
        target.accept(o);
    }
}
