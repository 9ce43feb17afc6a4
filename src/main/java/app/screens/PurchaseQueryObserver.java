package app.screens;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.Observer;

import com.galrano.android.gpaybilling.GpayBillingClientLifecycle;
import com.google.android.gms.internal.play_billing.zzaf;
import com.google.android.gms.internal.play_billing.zzb;

/**
 * Re-queries in-app purchases, but only when a saved SKU entry exists. Every failure path below
 * still calls processPurchases, so the purchase flow always gets an answer.
 */
public final class PurchaseQueryObserver implements Observer {
    public final PriceFragment subscriptionScreen;

    @Override
    public final void onChanged(Object obj) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(subscriptionScreen.activity);
        // Query purchases only when a value is stored under the saved SKU name
        if (preferences.getString(preferences.getString("skuname", null), null) != null) {
            GpayBillingClientLifecycle gpayBillingClientLifecycle = subscriptionScreen.gpayLifecycle;
            // This check only logs. The identical check just below does the handling.
            if (!gpayBillingClientLifecycle.billingClient.N3()) {
                Log.e("com.galrano.android.gpaybilling.GpayBillingClientLifecycle",
                        "queryPurchases: BillingClient is not ready");
            }
            s5.e_2 billingClient = gpayBillingClientLifecycle.billingClient;
            if (!billingClient.N3()) {
                // The not-ready case is recorded through q before processPurchases receives the
                // zzaf.zzk() list.
                billingClient.q.a(aj.z_2.T(2, 9, com.android.billingclient.api.b_2.k));
                gpayBillingClientLifecycle.processPurchases(zzaf.zzk());
            } else if (TextUtils.isEmpty("inapp")) {
                zzb.zzk("BillingClient", "Please provide a valid product type.");
                billingClient.q.a(aj.z_2.T(50, 9, com.android.billingclient.api.b_2.f));
                gpayBillingClientLifecycle.processPurchases(zzaf.zzk());
            } else if (billingClient.T3(new s5.t_2(billingClient, gpayBillingClientLifecycle), 30000L,
                    new s5.k0_2(0, billingClient, gpayBillingClientLifecycle), billingClient.P3()) == null) {
                com.android.billingclient.api.a_2 billingResult = billingClient.R3();
                billingClient.q.a(aj.z_2.T(25, 9, billingResult));
                gpayBillingClientLifecycle.processPurchases(zzaf.zzk());
            }
        }
    }

    public PurchaseQueryObserver(PriceFragment purchaseScreen) {
        this.subscriptionScreen = purchaseScreen;
    }
}
