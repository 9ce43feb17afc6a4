/*
 * On a failed refresh, only calls AccountViewModel.disposeSubscription; the throwable is neither
 * printed nor reported.
 */
package app.viewmodel;

public final class ReloadConsumer implements vl.c_2 {
    public final AccountViewModel viewModel;

    public ReloadConsumer(AccountViewModel accountViewModel) {
        this.viewModel = accountViewModel;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        Throwable throwable = (Throwable) obj;
        AccountViewModel.disposeSubscription(this.viewModel);
    }
}
