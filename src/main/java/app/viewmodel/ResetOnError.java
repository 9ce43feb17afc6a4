package app.viewmodel;

/**
 * Error path of a Play purchase's order update and of the user's plan (getSubscriptionDetails): hides
 * loading, reports the error, disposes orderDisposable.
 */
public final class ResetOnError implements vl.c_2 {
    public final PurchaseViewModel viewModel;

    public ResetOnError(PurchaseViewModel purchaseViewModel) {
        this.viewModel = purchaseViewModel;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        PurchaseViewModel.hideLoading(viewModel);
        viewModel.handleError((Throwable) obj);
        viewModel.disposeSubscription(viewModel.orderDisposable);
    }
}
