/*
 * A stand-in for the Paytm All-in-One SDK, which is not served: whether the Paytm app is there.
 */
package paytm;

import android.content.Context;

/** Whether the Paytm app is installed: never, here. */
public final class PaytmAppCheck {

    private PaytmAppCheck() {
    }

    public static boolean isPaytmInstalled(Context context) {
        return false;
    }
}
