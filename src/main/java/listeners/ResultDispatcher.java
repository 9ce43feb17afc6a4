package listeners;

import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.a_2;

/** Hears the answer to a purchase acknowledgement and logs it. */
public final class ResultDispatcher implements AcknowledgePurchaseResponseListener {

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult result) {
        h(new a_2(result));
    }

    /** Logs the acknowledgement result. */
    public void h(a_2 result) {
        Log.d("GpayBillingClientLifecycle", "acknowledgePurchase: " + result.a + " " + result.b);
    }
}
