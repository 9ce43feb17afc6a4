package app.screens;

import android.app.ProgressDialog;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.Observer;

import app.analytics.BillingEventFactory;
import app.billing.BillingEventLogger;
import app.billing.BillingServiceClient;
import app.billing.SkuDetailsTask;
import app.billing.UpdateTask;
import app.callback.Event;
import com.galrano.android.gpaybilling.GpayBillingClientLifecycle;
import com.google.android.gms.internal.play_billing.zzb;
import com.razorpay.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts an in-app SKU details query when the price screen publishes a SKU list and the billing
 * client is ready.
 */
public final class SkuQueryObserver implements Observer {
   public final PriceFragment priceFragment;

   @Override
   public final void onChanged(Object event) {
      List skus = (List)((Event)event).consume();
      // A null or empty list skips the query and shows no dialog.
      if (skus != null && skus.size() > 0) {
         BillingServiceClient currentClient = this.priceFragment.gpayLifecycle.billingClient;
         if (currentClient != null && currentClient.isReady()) {
            int state = PriceFragment.DEFAULT_STATE;
            Log.d("GpayBillingClientLifecycle - PriceFragment", "can fetch skus");
            PriceFragment fragment = this.priceFragment;
            // ListObserver dismisses this dialog and clears the field when a SKU details list
            // arrives.
            fragment.progressDialog = ProgressDialog.show(fragment.activity, fragment.getString(R.string.app_name), "Loading packges..");
            GpayBillingClientLifecycle lifecycle = this.priceFragment.gpayLifecycle;
            lifecycle.getClass();
            Log.d("com.galrano.android.gpaybilling.GpayBillingClientLifecycle", "querySkuDetails");
            // The query gets its own copy, so later changes to the event's list do not reach it.
            ArrayList skuList = new ArrayList(skus);
            Log.d("com.galrano.android.gpaybilling.GpayBillingClientLifecycle", "querySkuDetailsAsync");
            BillingServiceClient billingClient = lifecycle.billingClient;
            // The client is checked again because it can disconnect after the check above. Each
            // failure branch logs an event and reports the failure with a null list.
            if (!billingClient.isReady()) {
               BillingEventLogger logger = billingClient.eventLogger;
               com.android.billingclient.api.a_2 disconnected = com.android.billingclient.api.b_2.k;
               logger.log(BillingEventFactory.failureEvent(2, 8, disconnected));
               lifecycle.onSkuDetailsResponse(disconnected, (List)null);
            } else if (TextUtils.isEmpty("inapp")) {
               zzb.zzk("BillingClient", "Please fix the input params. SKU type can't be empty.");
               BillingEventLogger logger = billingClient.eventLogger;
               com.android.billingclient.api.a_2 invalidType = com.android.billingclient.api.b_2.e;
               logger.log(BillingEventFactory.failureEvent(49, 8, invalidType));
               lifecycle.onSkuDetailsResponse(invalidType, (List)null);
            } else {
               SkuDetailsTask task = new SkuDetailsTask(billingClient, "inapp", skuList, lifecycle);
               // The task is submitted with a 30000 ms limit, which is 30 seconds.
               Object pending = billingClient.submitTask(task, 30000L, new UpdateTask(0, billingClient, lifecycle), billingClient.resultHandler());
               // A null result means the task was not submitted. The client's connection result is
               // then reported as the failure.
               if (pending == null) {
                  com.android.billingclient.api.a_2 failure = billingClient.connectionResult();
                  billingClient.eventLogger.log(BillingEventFactory.failureEvent(25, 8, failure));
                  lifecycle.onSkuDetailsResponse(failure, (List)null);
               }
            }
         }
      }

   }

   public SkuQueryObserver(PriceFragment fragment) {
      this.priceFragment = fragment;
   }
}
