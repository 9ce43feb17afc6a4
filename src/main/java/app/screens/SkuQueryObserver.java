/*
 * Starts an in-app SKU details query for the ids carried by a one-time event, but only when the
 * Play Billing client is ready. A progress dialog is shown first and stored on PriceFragment, so
 * the result handler can dismiss it.
 */
package app.screens;

import android.app.ProgressDialog;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.Observer;

import app.callback.Event;
import com.galrano.android.gpaybilling.GpayBillingClientLifecycle;
import com.google.android.gms.internal.play_billing.zzb;
import com.razorpay.R;

import java.util.ArrayList;
import java.util.List;

public final class SkuQueryObserver implements Observer {
   public final PriceFragment priceFragment;

   @Override
   public final void onChanged(Object event) {
      List skus = (List)((Event)event).consume();
      // A null or empty list from consume() starts nothing.
      if (skus != null && skus.size() > 0) {
         app.billing.e_2 currentClient = this.priceFragment.gpayLifecycle.billingClient;
         // If the client is missing or not ready, the event is still consumed and dropped; nothing
         // here retries.
         if (currentClient != null && currentClient.isReady()) {
            int state = PriceFragment.DEFAULT_STATE;
            Log.d("GpayBillingClientLifecycle - PriceFragment", "can fetch skus");
            PriceFragment fragment = this.priceFragment;
            fragment.progressDialog = ProgressDialog.show(fragment.activity, fragment.getString(R.string.app_name), "Loading packges..");
            GpayBillingClientLifecycle lifecycle = this.priceFragment.gpayLifecycle;
            lifecycle.getClass();
            Log.d("com.galrano.android.gpaybilling.GpayBillingClientLifecycle", "querySkuDetails");
            // A copy is passed, so the query does not share the event's list.
            ArrayList skuList = new ArrayList(skus);
            Log.d("com.galrano.android.gpaybilling.GpayBillingClientLifecycle", "querySkuDetailsAsync");
            // "inapp" selects one-time products, and results go to the lifecycle object passed as
            // the listener.
            lifecycle.billingClient.querySkuDetailsAsync("inapp", skuList, lifecycle);
         }
      }

   }

   public SkuQueryObserver(PriceFragment fragment) {
      this.priceFragment = fragment;
   }
}
