package callbacks;

import org.json.JSONException;
import org.json.JSONObject;

import app.viewmodel.PurchaseViewModel;

/**
 * What the Paytm payment of an order reports back to: the view model, the order and its token. A
 * payment that Paytm's page ends without is sent on as failed (the view model's startPayment,
 * updateOrder).
 */
public final class PaytmResultCallback {
    public final PurchaseViewModel viewModel;
    public String authToken;
    public String orderId;

    public PaytmResultCallback(PurchaseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /** Paytm's page was left, or could not be shown, without a payment. */
    public void onTransactionCancel(String message) {
        JSONObject payment = new JSONObject();
        try {
            payment.put("orderId", orderId);
            payment.put("error", message);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        viewModel.startPayment(payment);
    }
}
