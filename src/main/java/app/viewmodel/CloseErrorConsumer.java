/*
 * On an AccountViewModel request error, releases activeDisposable through disposeSubscription
 * first, then prints the stack trace; nothing is posted to the UI.
 */
package app.viewmodel;

public final class CloseErrorConsumer implements vl.c_2
{
    public final AccountViewModel viewModel;

    @Override
    public final void accept(Object o) throws Exception {
        Throwable throwable = (Throwable) o;
        AccountViewModel.disposeSubscription(viewModel);
        throwable.printStackTrace();
    }

    public CloseErrorConsumer(AccountViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
