/*
 * Sets up the application once per process. It forces the dark theme, registers five notification
 * channels on API 26 and above, and opens an on-disk media cache in the app's cache directory.
 * getGpayBillingLifecycle lazily creates one GpayBillingClientLifecycle, stores it in that class's
 * static INSTANCE, and returns that same object on every later call.
 */
package com.galrano.android;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

import java.io.File;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDexApplication;

import app.database.LegacyDatabaseHelper;

import com.galrano.android.gpaybilling.GpayBillingClientLifecycle;

import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

public class GalraNoApplication extends MultiDexApplication {

    public SimpleCache cache;

    /**
     * Reads INSTANCE without locking for the common case where it already exists, then checks
     * again inside the class lock so that two threads arriving together build only one instance.
     */
    public final GpayBillingClientLifecycle getGpayBillingLifecycle() {
        if (GpayBillingClientLifecycle.INSTANCE == null) {
            synchronized (GpayBillingClientLifecycle.class) {
                if (GpayBillingClientLifecycle.INSTANCE == null) {
                    GpayBillingClientLifecycle.INSTANCE = new GpayBillingClientLifecycle(this);
                }
            }
        }
        return GpayBillingClientLifecycle.INSTANCE;
    }


    @Override
    public final void onCreate() {
        super.onCreate();

        // Applies to every activity, whatever the system theme setting, and is set before any
        // activity is created.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);

        // NotificationChannel exists only from API 26 (O), so no channels are created below that
        // level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String name = getString(R.string.notificationDownload);
            String descriptionText = getString(R.string.notificationDownloadDetail);
            int importance = NotificationManager.IMPORTANCE_HIGH;
            // The id string identifies the channel to the system. Name and description come from
            // string resources and are the text shown to the user.
            NotificationChannel channel = new NotificationChannel("channel_Download", name, importance);
            channel.setDescription(descriptionText);

            name = getString(R.string.notificationMarketing);
            descriptionText = getString(R.string.notificationMarketingDetail);
            importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel marketingNotification = new NotificationChannel("channel_Marketing", name, importance);
            marketingNotification.setDescription(descriptionText);

            name = getString(R.string.notificationSubscription);
            descriptionText = getString(R.string.notificationSubscriptionDetail);
            importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel notificationChannel = new NotificationChannel("channel_Subscription", name, importance);
            notificationChannel.setDescription(descriptionText);

            name = getString(R.string.notificationConfig);
            descriptionText = getString(R.string.notificationConfigDetail);
            importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel configChannel = new NotificationChannel("channel_Config", name, importance);
            configChannel.setDescription(descriptionText);

            name = getString(R.string.contents);
            descriptionText = getString(R.string.notificationContent);
            importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel channelContent = new NotificationChannel("channel_Content", name, importance);
            channelContent.setDescription(descriptionText);

            // Register the channels with the system

            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            // This block runs on every process start, and creating a channel whose id already
            // exists does not add a duplicate.
            notificationManager.createNotificationChannel(configChannel);
            notificationManager.createNotificationChannel(notificationChannel);
            notificationManager.createNotificationChannel(marketingNotification);
            notificationManager.createNotificationChannel(channelContent);
            notificationManager.createNotificationChannel(channel);
        }

        // NoOpCacheEvictor never removes entries, so cached media stays on disk with no size limit
        // until it is deleted explicitly.
        final NoOpCacheEvictor config = new NoOpCacheEvictor();

        // SimpleCache allows only one instance per directory at a time, and the null check keeps
        // this field from building a second one for "media". LegacyDatabaseHelper is passed as the
        // database provider that SimpleCache uses for its index.
        if (cache == null) {
            cache = new SimpleCache(new File(getCacheDir(), "media"), config, new LegacyDatabaseHelper(this));
        }
    }
}
