/*
 * A stand-in for the Paytm All-in-One SDK, which is not served: the order a Paytm payment is for.
 */
package orders;

import java.util.HashMap;

/** The order's fields, kept under the SDK's parameter names. */
public class PaytmOrderData {
    public final HashMap<String, String> params = new HashMap<>();

    public PaytmOrderData(String orderId, String mid, String txnToken, String amount, String callbackUrl) {
        params.put("ORDER_ID", orderId);
        params.put("MID", mid);
        params.put("TXN_TOKEN", txnToken);
        params.put("TXN_AMOUNT", amount);
        params.put("CALLBACK_URL", callbackUrl);
    }
}
