/*
 * Ends a refresh for AccountViewModel. Whether the ResultWrapper holds success or failure, accept
 * only calls disposeSubscription.
 */
package app.viewmodel;

import app.callback.ResultWrapper;

public final class RefreshConsumer implements vl.c_2 {
    public final AccountViewModel viewModel;

    public RefreshConsumer(AccountViewModel accountViewModel) {
        this.viewModel = accountViewModel;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        ResultWrapper resultWrapper = (ResultWrapper) obj;
        AccountViewModel.disposeSubscription(this.viewModel);
    }
}
