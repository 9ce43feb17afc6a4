package callbacks;

import app.viewmodel.PurchaseViewModel;

/** What the Paytm payment of an order reports back to: the view model, the order and its token. */
public final class PaytmResultCallback {
    public final PurchaseViewModel viewModel;
    public String authToken;
    public String orderId;

    public PaytmResultCallback(PurchaseViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
