/*
 * Shows a thank-you notification for a subscription whose expiry timestamp arrives as an event
 * from PaymentConfirmationFragment's resendAlias stream.
 */
package app.screens;

import androidx.lifecycle.Observer;

import animation.listeners.AppUtils;
import app.callback.Event;
import com.razorpay.R;

import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

final class SubscriptionObserver2 implements Observer<Event<Long>>
{

    final PaymentConfirmationFragment fragment;

    SubscriptionObserver2(PaymentConfirmationFragment paymentConfirmationFragment) {
        this.fragment = paymentConfirmationFragment;
    }

    public void onChanged(Event<Long> event) {
        Long l = (Long) event.consume();
        if (l != null) {
            AppUtils.resolveLocale(this.fragment.activity);
            String expiryDate;
            try {
                // The value is read as milliseconds since the epoch and written as day, full month
                // name and four-digit year, joined by hyphens.
                expiryDate = new SimpleDateFormat("dd-MMMM-yyyy").format(new Date(l.longValue()));
            } catch (Exception e) {
                e.printStackTrace();
                // On a formatting failure the notification still goes out, and MessageFormat
                // prints the null date as "null".
                expiryDate = null;
            }
            AppUtils.showNotification(this.fragment.activity, "channel_Subscription", 1000, this.fragment.getString(R.string.app_name), this.fragment.getString(com.galrano.android.R.string.thanks_subscription), MessageFormat.format(this.fragment.getString(com.galrano.android.R.string.thanks_subscription_message), new Object[]{expiryDate}), null);
        }
    }
}
