/*
 * Finishes the purchase screen once a consumed Event carries a Boolean result; null does nothing.
 * On true it logs the purchase to analytics, consumes the stored Play token, clears default
 * preferences, returns RESULT_OK and finishes. It then posts a thank-you notification that
 * contains the subscription end date.
 */
package app.screens;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.lifecycle.Observer;

import analytics.Analytics;
import animation.listeners.AppUtils;
import app.callback.Event;
import billing.ConsumeListener;

import com.galrano.android.gpaybilling.GpayBillingClientLifecycle;
import com.razorpay.R;

import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class SubscriptionResultObserver implements Observer {
    public final PriceFragment subscriptionScreen;

    @Override
    public final void onChanged(Object obj) {
        Boolean success = (Boolean) ((Event) obj).consume();
        if (success != null) {
            if (success) {

                // The stored amount is divided by 100 before logging, e.g. 49950 is logged as 499.5.
                // All three analytics calls use this same divided value.
                subscriptionScreen.logPurchaseFirebase(String.valueOf(subscriptionScreen.order.amount / 100.0), subscriptionScreen.order.orderId, subscriptionScreen.order.currency);
                subscriptionScreen.logPurchaseFacebook(subscriptionScreen.order.packageId, String.valueOf(subscriptionScreen.order.amount / 100.0), subscriptionScreen.order.currency);

                String packageId = subscriptionScreen.order.packageId;
                String amount = String.valueOf(subscriptionScreen.order.amount / 100.0);
                String currency = subscriptionScreen.order.currency;
                // The parameters carry the package id and currency. The amount goes in separately
                // as the event value, parsed back to a Double from its string form.
                v.b_2 params = new v.b_2<>();
                params.put("SUBSCRIPTION_ID", packageId);
                params.put("fb_currency", currency);
                Analytics.getInstance();
                Double value = Double.valueOf(amount);
                Analytics.logEvent("Subscribe", params, value, subscriptionScreen.activity);

                Intent intent = new Intent();
                intent.putExtra("type", 3);
                String token = subscriptionScreen.purchaseViewModel.purchaseToken;
                GpayBillingClientLifecycle gpayBillingClientLifecycle = subscriptionScreen.gpayLifecycle;
                Log.d("com.galrano.android.gpaybilling.GpayBillingClientLifecycle", "consumeTheProduct");
                // Consumption runs asynchronously and is skipped when there is no token. The
                // ConsumeListener is bound to the same lifecycle object.
                if (token != null) {
                    gpayBillingClientLifecycle.billingClient.consumeAsync(token, new ConsumeListener(gpayBillingClientLifecycle));
                }
                // Clearing removes every default preference, including the "skuname" entry that
                // PurchaseQueryObserver reads.
                PreferenceManager.getDefaultSharedPreferences(subscriptionScreen.activity).edit().clear().apply();
                subscriptionScreen.activity.setResult(Activity.RESULT_OK, intent);
                // finish() only schedules the activity's end, so the notification code below still
                // runs during this call.
                subscriptionScreen.activity.finish();

                String title = subscriptionScreen.getString(R.string.app_name);
                String subject = subscriptionScreen.getString(com.galrano.android.R.string.thanks_subscription);
                String content = subscriptionScreen.getString(com.galrano.android.R.string.thanks_subscription_message);
                // subscriptionEndDate is used as milliseconds since the epoch, as java.util.Date
                // expects.
                long expiryTime = subscriptionScreen.purchaseViewModel.subscriptionEndDate;
                AppUtils.resolveCountryCode(subscriptionScreen.activity);
                Date expiryDate = new Date(expiryTime);
                String formattedDate;
                // The month name follows the default locale. If formatting fails, the date becomes
                // null.
                try {
                    formattedDate = new SimpleDateFormat("dd-MMMM-yyyy").format(expiryDate);
                } catch (Exception e) {
                    e.printStackTrace();
                    formattedDate = null;
                }
                // MessageFormat fills the first placeholder in the message string with the
                // formatted date, and a null date is rendered as the text "null".
                String msg = MessageFormat.format(content, formattedDate);
                AppUtils.showNotification(subscriptionScreen.activity, "channel_Subscription", 1000, title, subject, msg, null);
            } else {
                // On failure, returns result code -5 with no data intent and skips analytics,
                // consumption and preference clearing.
                subscriptionScreen.activity.setResult(-5);
                subscriptionScreen.activity.finish();
            }
        }
    }

    public SubscriptionResultObserver(PriceFragment subscriptionScreen) {
        this.subscriptionScreen = subscriptionScreen;
    }
}
