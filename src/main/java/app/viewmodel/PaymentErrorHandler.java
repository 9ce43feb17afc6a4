/*
 * One class serves two owners, and the constructor used decides which of the two view-model fields
 * is non-null. accept branches on purchaseViewModel. On both branches the throwable is reported
 * through BaseViewModel.handleError before the owner's request disposable is released.
 */
package app.viewmodel;

/**
 * Error path of the requests PaymentSuccessHandler serves: hides loading, reports the error and
 * disposes the request's observer.
 */
public final class PaymentErrorHandler implements vl.c_2 {
    public final PurchaseViewModel purchaseViewModel;
    public final PaymentViewModel paymentViewModel;

    public PaymentErrorHandler(PurchaseViewModel purchaseViewModel) {
        this.purchaseViewModel = purchaseViewModel;
        this.paymentViewModel = null;
    }

    public PaymentErrorHandler(PaymentViewModel paymentViewModel) {
        this.purchaseViewModel = null;
        this.paymentViewModel = paymentViewModel;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        if (purchaseViewModel != null) {
            PurchaseViewModel.hideLoading(purchaseViewModel);
            purchaseViewModel.handleError((Throwable) obj);
            purchaseViewModel.disposeSubscription(purchaseViewModel.paymentDisposable);
            return;
        }
        // This branch runs for the PaymentViewModel constructor. The sheet's loading flag is
        // cleared with setValue, so the call must run on the main thread.
        paymentViewModel.loading.setValue(Boolean.FALSE);
        paymentViewModel.handleError((Throwable) obj);
        paymentViewModel.disposeSubscription(paymentViewModel.subscription);
    }
}
