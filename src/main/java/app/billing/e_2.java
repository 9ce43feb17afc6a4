package app.billing;

import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.a_2;

/**
 * Play Billing's client under the name the app uses: each call is handed on to the library's
 * BillingClient, and its results come back to the app's listeners as a_2.
 */
public class e_2 {

    public final BillingClient client;

    public e_2(Context context, m_2 listener) {
        client = BillingClient.newBuilder(context).enablePendingPurchases()
                .setListener((result, purchases) -> listener.c(new a_2(result), purchases)).build();
    }

    /** Whether the client is connected. */
    public boolean N3() {
        return client.isReady();
    }

    /** Starts the connection; the setup result reaches the listener. */
    public void O3(f_2 listener) {
        client.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult result) {
                listener.b(new a_2(result));
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    /** Ends the connection; the client can't be used again. */
    public void a() {
        client.endConnection();
    }
}
