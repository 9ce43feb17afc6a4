/*
 * Turns a wrapped order-update reply into view-model state: loading is hidden first, then a code-0
 * reply is applied or shown as an error and its outcome posted, while any other code goes to
 * handleErrorCode.
 */
package app.viewmodel;

import app.api.response.SubscriptionResponse;
import app.callback.Event;
import app.callback.ResultWrapper;

/**
 * Handles the server's answer to a Play purchase's order update, as startPayment's consumer does:
 * a processed answer posts paymentResultEvent, and orderDisposable is disposed on every path.
 */
public final class PaymentResultConsumer implements vl.c_2 {
    public final PurchaseViewModel viewModel;

    public PaymentResultConsumer(PurchaseViewModel purchaseViewModel) {
        this.viewModel = purchaseViewModel;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        PurchaseViewModel.hideLoading(viewModel);
        SubscriptionResponse response = PurchaseViewModel.unwrapPlanResult(viewModel, (ResultWrapper) obj);
        // A null unwrapped response skips all handling and goes straight to the dispose below.
        if (response != null) {
            if (response.code == 0) {
                if (!response.error) {
                    PurchaseViewModel.applyPaymentDetails(viewModel, response.subscription);
                } else {
                    viewModel.showError(response.message);
                }
                // The end date is kept whenever a subscription is present, even on a reply flagged
                // as an error.
                if (response.subscription != null) {
                    viewModel.subscriptionEndDate = response.subscription.subscriptionEndDate;
                }
                // Code 0 with error true shows the message and posts FALSE; without the error flag
                // it posts TRUE.
                viewModel.paymentResultEvent.postValue(new Event<>(!response.error));
            } else {
                viewModel.handleErrorCode(response.code);
            }
        }
        viewModel.disposeSubscription(viewModel.orderDisposable);
    }
}
