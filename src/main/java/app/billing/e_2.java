package app.billing;

import android.content.Context;

import android.app.Activity;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.a_2;

import playstore.PlayStoreBillingClient;

import java.util.ArrayList;
import java.util.List;

/**
 * Play Billing's client under the name the app uses: each call is handed on to a BillingClient, and
 * its results come back to the app's listeners as a_2. Google Play's billing service is not on this
 * machine: the client is its stand-in, PlayStoreBillingClient (stubs/playstore).
 */
public class e_2 {

    public final BillingClient client;

    public e_2(Context context, m_2 listener) {
        client = new PlayStoreBillingClient((result, purchases) -> listener.c(new a_2(result), purchases));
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

    /** Whether the client is connected (the library's name for N3). */
    public boolean isReady() {
        return client.isReady();
    }

    /** Acknowledges the purchase of the given token; the result reaches the listener. */
    public void acknowledgePurchase(String purchaseToken, AcknowledgePurchaseResponseListener listener) {
        client.acknowledgePurchase(
                AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build(), listener);
    }

    /** Consumes the purchase of the given token; the result reaches the listener. */
    public void consumeAsync(String purchaseToken, ConsumeResponseListener listener) {
        client.consumeAsync(ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build(), listener);
    }

    /** Asks for the purchases of a type ("inapp", "subs"); the list reaches the listener. */
    public void queryPurchasesAsync(String skuType, l_2 listener) {
        client.queryPurchasesAsync(skuType, (result, purchases) -> listener.d(purchases));
    }

    /** Asks for the details of the given SKUs; the result and list (null on failure) reach the listener. */
    public void querySkuDetailsAsync(String skuType, List<String> skus, k_2 listener) {
        client.querySkuDetailsAsync(SkuDetailsParams.newBuilder().setType(skuType).setSkusList(skus).build(),
                (result, details) -> listener.e(new a_2(result), details == null ? null : new ArrayList<>(details)));
    }

    /** Opens the purchase screen for the given parameters; returns the launch result. */
    public a_2 launchBillingFlow(Activity activity, BillingFlowParams params) {
        return new a_2(client.launchBillingFlow(activity, params));
    }
}
