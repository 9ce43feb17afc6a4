/*
 * The constructor used decides the path. For a PaymentViewModel, the reply is a ResultWrapper that
 * holds either a throwable or a ProviderResponse. Loading is cleared first, and subscription is
 * disposed last on every branch.
 */
package app.viewmodel;

import app.api.response.ProviderResponse;
import app.callback.ResultWrapper;

/**
 * Success path of two payment requests: a web payment's order update (handed on to
 * PaymentResultConsumer, then paymentDisposable is disposed) and the payment gateway list (posted
 * to the gateway sheet's items).
 */
public final class PaymentSuccessHandler implements vl.c_2 {
    public final PurchaseViewModel purchaseViewModel;
    public final PaymentViewModel paymentViewModel;

    public PaymentSuccessHandler(PurchaseViewModel purchaseViewModel) {
        this.purchaseViewModel = purchaseViewModel;
        this.paymentViewModel = null;
    }

    public PaymentSuccessHandler(PaymentViewModel paymentViewModel) {
        this.purchaseViewModel = null;
        this.paymentViewModel = paymentViewModel;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        if (purchaseViewModel != null) {
            new PaymentResultConsumer(purchaseViewModel).accept(obj);
            // PaymentResultConsumer disposes only orderDisposable, so the web payment's
            // paymentDisposable is released here, after that consumer returns.
            purchaseViewModel.disposeSubscription(purchaseViewModel.paymentDisposable);
            return;
        }
        ResultWrapper result = (ResultWrapper) obj;
        paymentViewModel.loading.setValue(Boolean.FALSE);
        if (!result.isSuccess()) {
            paymentViewModel.handleError((Throwable) result.value);
        } else {
            ProviderResponse response = (ProviderResponse) result.value;
            // A nonzero code wins over the error flag: a code of 5 goes to handleErrorCode even
            // when error is set. The message shows only when the code is zero and error is true.
            if (response.code != 0) {
                paymentViewModel.handleErrorCode(response.code);
            } else if (response.error) {
                paymentViewModel.showMessage(response.message);
            } else {
                paymentViewModel.items.setValue(response.providers);
            }
        }
        paymentViewModel.disposeSubscription(paymentViewModel.subscription);
    }
}
