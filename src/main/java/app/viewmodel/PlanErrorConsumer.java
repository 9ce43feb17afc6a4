/*
 * Handles a failed plan request: paymentDisposable is emitted first, then loading is hidden and
 * the throwable goes to handleError.
 */
package app.viewmodel;

public final class PlanErrorConsumer implements vl.c_2 {
    public final PurchaseViewModel viewModel;

    public PlanErrorConsumer(PurchaseViewModel purchaseViewModel) {
        this.viewModel = purchaseViewModel;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        Throwable throwable = (Throwable) obj;
        PurchaseViewModel purchaseViewModel = this.viewModel;
        purchaseViewModel.emit(purchaseViewModel.paymentDisposable);
        PurchaseViewModel.hideLoading(this.viewModel);
        this.viewModel.handleError(throwable);
    }
}
