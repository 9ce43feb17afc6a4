/*
 * A stand-in for the Paytm All-in-One SDK, which is not served: it starts a Paytm payment. No
 * Paytm app or page is reached from here, so the web flow opens nothing, no payment is made, and
 * the order's callback hears that the payment page could not be shown.
 */
package paytm;

import android.app.Activity;
import android.content.Context;

import callbacks.PaytmResultCallback;
import orders.PaytmOrderData;

/** Starts the payment of an order. */
public class PaytmInvoker {
    public final PaytmOrderData order;
    public final PaytmResultCallback callback;
    public boolean appInvokeEnabled;

    public PaytmInvoker(PaytmOrderData order, PaytmResultCallback callback) {
        this.order = order;
        this.callback = callback;
    }

    /** The installed Paytm app's version; none is installed here, so "0.0.0". */
    public static String getPaytmVersion(Context context) {
        return "0.0.0";
    }

    /** Compares two dotted version numbers: negative, zero or positive. */
    public static int compareVersions(String first, String second) {
        String[] a = first.split("\\.");
        String[] b = second.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? Integer.parseInt(a[i]) : 0;
            int y = i < b.length ? Integer.parseInt(b[i]) : 0;
            if (x != y) {
                return Integer.compare(x, y);
            }
        }
        return 0;
    }

    /** Would open Paytm's payment page; it can't be reached here, so the payment is cancelled. */
    public void openWebFlow(Activity activity) {
        callback.onTransactionCancel("Paytm's payment page could not be reached");
    }
}
