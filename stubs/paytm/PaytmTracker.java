/*
 * A stand-in for the Paytm All-in-One SDK, which is not served: its event tracker, which writes to
 * the debug log here.
 */
package paytm;

import android.util.Log;

import orders.PaytmOrderData;

/** The SDK's event tracker. */
public class PaytmTracker {
    private static final PaytmTracker INSTANCE = new PaytmTracker();

    public static PaytmTracker getInstance() {
        return INSTANCE;
    }

    public void logEvent(String event, String category, String label, String value) {
        Log.d("PaytmTracker", event + " " + category + " " + label + " " + value);
    }

    public void logParams(String event, String category, String key, String value) {
        Log.d("PaytmTracker", event + " " + category + " " + key + "=" + value);
    }

    public void logError(String category, String message) {
        Log.e("PaytmTracker", category + " " + message);
    }

    /** The order's fields as one string. */
    public String describe(PaytmOrderData order) {
        return String.valueOf(order.params);
    }
}
