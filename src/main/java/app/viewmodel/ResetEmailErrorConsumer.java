package app.viewmodel;

/** ProfileErrorHandler under the name MainActivity's reset e-mail check uses. */
public final class ResetEmailErrorConsumer implements vl.c_2 {
    public final ProfileErrorHandler target;

    public ResetEmailErrorConsumer(AccountViewModel viewModel) {
        this.target = new ProfileErrorHandler(viewModel);
    }

    @Override
    public final void accept(Object o) throws Exception {
        target.accept(o);
    }
}
