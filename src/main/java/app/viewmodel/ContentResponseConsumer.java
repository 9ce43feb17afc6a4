/*
 * Handles the reply to a payment request for PurchaseViewModel. Loading is hidden first, then the
 * ResultWrapper is split into a response or a Throwable. A failed call goes to handleError and
 * skips the response checks. Otherwise the response's code and error flag choose between posting
 * the payment data, showing the server message and showing a code-based error.
 */
package app.viewmodel;

import app.api.response.BaseResponse;
import app.api.response.PaymentResponse;
import app.callback.Event;
import app.callback.ResultWrapper;

/**
 * Same flow as the plan-list result. A successful payment response is posted to paymentLiveData as
 * an Event, and paymentDisposable is emitted on every path.
 */
public final class ContentResponseConsumer implements vl.c_2 {
    public final PurchaseViewModel viewModel;

    public ContentResponseConsumer(PurchaseViewModel purchaseViewModel) {
        this.viewModel = purchaseViewModel;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        ResultWrapper resultWrapper = (ResultWrapper) obj;
        // Hidden before anything else, so the loading state ends even when handleError,
        // showMessage or showError runs next.
        PurchaseViewModel.hideLoading(this.viewModel);
        BaseViewModel baseViewModel = this.viewModel;
        BaseResponse unwrapResponse;
        if (resultWrapper.isSuccess()) {
            unwrapResponse = (BaseResponse) resultWrapper.value;
        } else {
            baseViewModel.handleError((Throwable) resultWrapper.value);
            unwrapResponse = null;
        }
        if (unwrapResponse != null) {
            // A nonzero code wins over the error flag: code 3 with error true goes to
            // showError(3), never to showMessage.
            int code = unwrapResponse.code;
            if (code == 0) {
                if (!unwrapResponse.error) {
                    PaymentResponse paymentResponse = (PaymentResponse) unwrapResponse;
                    PurchaseViewModel purchaseViewModel = this.viewModel;
                    String url = paymentResponse.data.redirectUrl;
                    purchaseViewModel.getClass();
                    // postValue lets this callback run off the main thread; observers receive the
                    // whole data object, redirectUrl included, inside the Event.
                    this.viewModel.paymentLiveData.postValue(new Event(paymentResponse.data));
                } else {
                    this.viewModel.showMessage(unwrapResponse.message);
                }
            } else {
                this.viewModel.showError(code);
            }
        }
        PurchaseViewModel purchaseViewModel = this.viewModel;
        purchaseViewModel.emit(purchaseViewModel.paymentDisposable);
    }
}
