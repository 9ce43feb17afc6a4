/*
 * Whenever the observed value changes, whatever it is, checks SharedPreferences for a pending SKU
 * record. If one exists, it asks the fragment's billing client to query purchases, with the
 * GpayBillingClientLifecycle as the result listener.
 */
package app.screens;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.Observer;

import com.galrano.android.gpaybilling.GpayBillingClientLifecycle;
import com.google.android.gms.internal.play_billing.zzb;

public final class PurchaseQueryObserver implements Observer {
    public final PriceFragment subscriptionScreen;

    @Override
    public final void onChanged(Object obj) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(subscriptionScreen.activity);
        // Query purchases only when a value is stored under the saved SKU name
        if (preferences.getString(preferences.getString("skuname", null), null) != null) {
            GpayBillingClientLifecycle gpayBillingClientLifecycle = subscriptionScreen.gpayLifecycle;
            if (!gpayBillingClientLifecycle.billingClient.N3()) {
                Log.e("com.galrano.android.gpaybilling.GpayBillingClientLifecycle",
                        "queryPurchases: BillingClient is not ready");
            }
            // The "inapp" type limits the query to one-time products rather than subscriptions.
            // Results arrive asynchronously at the lifecycle object passed as the listener.
            gpayBillingClientLifecycle.billingClient.queryPurchasesAsync("inapp", gpayBillingClientLifecycle);
        }
    }

    public PurchaseQueryObserver(PriceFragment purchaseScreen) {
        this.subscriptionScreen = purchaseScreen;
    }
}
