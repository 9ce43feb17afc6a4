/*
 * Each accepted value goes to one ProfileErrorHandler, built in the constructor from the given
 * AccountViewModel and reused on every call.
 */
package app.viewmodel;

/** ProfileErrorHandler under the name MainActivity's e-mail activation uses. */
public final class ActivateEmailErrorConsumer implements vl.c_2 {
    public final ProfileErrorHandler target;

    public ActivateEmailErrorConsumer(AccountViewModel viewModel) {
        this.target = new ProfileErrorHandler(viewModel);
    }

    @Override
    public final void accept(Object o) throws Exception {
        target.accept(o);
    }
}
