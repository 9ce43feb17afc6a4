/*
 * When a consumed Event carries true, posts a subscription-expired notification whose tap opens
 * MoreActivity with action code 4000; null or false does nothing. The app name comes from the
 * razorpay R class, while the subject and body come from the app's own R class.
 */
package app.screens;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.lifecycle.Observer;

import app.callback.Event;
import animation.listeners.AppUtils;

import com.galrano.android.MoreActivity;
import com.razorpay.R;

public final class SubscriptionExpiredObserver implements Observer {
    public final MovieDetailsFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        Boolean subscriptionExpired = (Boolean) ((Event) obj).consume();
        // The null check comes before unboxing, so a null payload cannot throw.
        if (subscriptionExpired != null && subscriptionExpired) {
            MovieDetailsFragment movieDetailsFragment = this.fragment;
            Intent intent = new Intent(movieDetailsFragment.activity, MoreActivity.class);

            intent.putExtra("action", 4000);
            Log.d(MovieDetailsFragment.TAG, "showing notification");
            String title = movieDetailsFragment.getString(R.string.app_name);
            String subject = movieDetailsFragment.getString(com.galrano.android.R.string.subscription_expired);
            String content = movieDetailsFragment.getString(com.galrano.android.R.string.subscription_expired_desc);
            // FLAG_IMMUTABLE from Android 12 on
            PendingIntent pendingIntent = Build.VERSION.SDK_INT >= 31
                    ? PendingIntent.getActivity(movieDetailsFragment.activity, 0, intent, PendingIntent.FLAG_IMMUTABLE)
                    : PendingIntent.getActivity(movieDetailsFragment.activity, 0, intent, 0);
            // Posted on "channel_Subscription" with id 51, which differs from the id 1000 that the
            // purchase-thanks notification uses on the same channel.
            AppUtils.showNotification(movieDetailsFragment.activity, "channel_Subscription", 51, title, subject, content, pendingIntent);
        }
    }

    public SubscriptionExpiredObserver(MovieDetailsFragment fragment) {
        this.fragment = fragment;
    }
}
