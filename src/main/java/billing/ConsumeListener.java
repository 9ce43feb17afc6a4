/*
 * Turns Play Billing's consume callback into a log line: the two-argument onConsumeResponse wraps
 * the BillingResult in a_2 and hands it to the one-argument overload, which writes that wrapper's
 * a and b fields under the GpayBillingClientLifecycle tag.
 */
package billing;

import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.a_2;
import com.galrano.android.gpaybilling.GpayBillingClientLifecycle;

/** Hears the answer to consuming a purchase and logs it. */
public final class ConsumeListener implements ConsumeResponseListener {

    public final GpayBillingClientLifecycle lifecycle;

    public ConsumeListener(GpayBillingClientLifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override
    public void onConsumeResponse(BillingResult result, String purchaseToken) {
        // The purchase token is dropped here, so only the wrapped result reaches the log.
        onConsumeResponse(new a_2(result));
    }

    /** Logs the consume result. */
    public void onConsumeResponse(a_2 result) {
        Log.d("GpayBillingClientLifecycle", "consumeTheProduct: " + result.a + " " + result.b);
    }
}
