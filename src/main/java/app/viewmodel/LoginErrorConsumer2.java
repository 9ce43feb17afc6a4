/*
 * Handles the error path of the AccountViewModel2 profile request: it releases submitAction, sets
 * loading to false, and passes the throwable to handleError, in that order.
 */
package app.viewmodel;

public final class LoginErrorConsumer2 implements vl.c_2
{
    public final AccountViewModel2 viewModel;

    @Override
    public final void accept(Object o) throws Exception {
        Throwable throwable = (Throwable) o;
        viewModel.disposeSubscription(viewModel.submitAction);
        viewModel.loading.setValue(Boolean.FALSE);
        viewModel.handleError(throwable);
    }

    public LoginErrorConsumer2(AccountViewModel2 viewModel2) {
        viewModel = viewModel2;
    }
}
