/*
 * Runs media downloads as a foreground service and posts their notifications. getDownloadManager
 * initialises the shared manager in DownloadManagerHolder and attaches a listener that posts a
 * separate notification for each download that completes or fails. getForegroundNotification
 * builds the ongoing progress notification from the current download list, and getScheduler
 * supplies a platform job scheduler from API 21 up. Both notification paths use one
 * DownloadNotificationHelper kept in DownloadManagerHolder, created lazily under a lock on that
 * class.
 */
package com.galrano.android.playerhelper;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.galrano.android.R;
import com.google.android.exoplayer2.offline.DownloadService;
import com.google.android.exoplayer2.scheduler.PlatformScheduler;
import com.google.android.exoplayer2.ui.DownloadNotificationHelper;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import util.PlatformUtil;

import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadManager;

import app.download.DownloadManagerHolder;

import strings.DownloadStrings;

public class ExoplayerDownloadService extends DownloadService {
    /** The notification channel of the download notifications, which GalraNoApplication registers. */
    public static final String CHANNEL_ID = "channel_Download";

    /**
     * Foreground notification 1, updated every second, on the download channel. No channel id is
     * passed up, so the service creates no channel of its own over the app's.
     */
    public ExoplayerDownloadService() {
        // The foreground notification id 1 set here is why the listener's own ids start at 2.
        super(1, 1000L, null, 0, 0);
    }

    @Override
    public final DownloadManager getDownloadManager() {
        // Runs before the holder's downloadManager field is read on the next line, so that read
        // sees whatever initDownloads sets up.
        DownloadManagerHolder.initDownloads(this);
        DownloadManager downloadManager = DownloadManagerHolder.downloadManager;
        DownloadNotificationHelper downloadNotificationHelper;
        // The notification helper is created once and shared.
        synchronized (DownloadManagerHolder.class) {
            if (DownloadManagerHolder.downloadNotificationHelper == null) {
                DownloadManagerHolder.downloadNotificationHelper = new DownloadNotificationHelper(this, CHANNEL_ID);
            }
            downloadNotificationHelper = DownloadManagerHolder.downloadNotificationHelper;
        }
        // A new listener is attached on each call of this method, and each listener keeps its own
        // id counter starting at 2.
        downloadManager.addListener(
                new DownloadNotificationListener(this, downloadNotificationHelper));
        return downloadManager;
    }

    @Override
    public final Notification getForegroundNotification(
            List<Download> downloads, int taskState) {
        DownloadNotificationHelper downloadNotificationHelper;
        // Same lazy creation as in getDownloadManager, under the same lock, so whichever method
        // runs first creates the helper and both then use that one instance.
        synchronized (DownloadManagerHolder.class) {
            if (DownloadManagerHolder.downloadNotificationHelper == null) {
                DownloadManagerHolder.downloadNotificationHelper = new DownloadNotificationHelper(this, CHANNEL_ID);
            }
            downloadNotificationHelper = DownloadManagerHolder.downloadNotificationHelper;
        }
        // No content intent and no message are passed, so the notification shows only the icon and
        // the per-download progress the helper derives from the list and task state.
        return downloadNotificationHelper.buildProgressNotification(
                this, R.drawable.download_content_now, null, null, downloads, taskState);
    }

    @Override
    public final PlatformScheduler getScheduler() {
        // PlatformScheduler is built on JobScheduler, which exists from API 21; below that null is
        // returned and no scheduler is used, with job id 1 above that.
        if (PlatformUtil.SDK_INT >= 21) {
            return new PlatformScheduler(this, 1);
        } else {
            return null;
        }
    }
    /**
     * Turns each finished download into its own completed or failed notification, titled from the
     * JSON the download request carries.
     */
    public static final class DownloadNotificationListener implements DownloadManager.Listener {

        public final DownloadNotificationHelper notificationHelper;
        public final Context appContext;
        public int nextNotificationId;

        public DownloadNotificationListener(Context context, DownloadNotificationHelper notificationHelper) {
            appContext = context.getApplicationContext();
            this.notificationHelper = notificationHelper;
            nextNotificationId = 2;
        }

        @Override
        public void onDownloadChanged(DownloadManager downloadManager, Download download, Exception finalException) {
            String title = "";

            // The request data holds JSON; with contentName "Show" and title "Ep 3" the title
            // becomes "Show  -  Ep 3". If parsing fails or either key is missing, the stack trace
            // is printed and the title stays empty.
            String json = PlatformUtil.bytesToString(download.request.data);
            try {
                JSONObject jsonData = new JSONObject(json);
                title = jsonData.getString("contentName") + "  -  " + jsonData.getString("title");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Notification notification;

            // In ExoPlayer's Download, state 3 is completed and 4 is failed; every other state
            // returns before an id is used.
            if (download.state == 3) {

                notification = notificationHelper.buildDownloadCompletedNotification(
                        appContext, R.drawable.ic_download_done, null, title);
            } else if (download.state == 4) {
                notification = notificationHelper.buildDownloadFailedNotification(
                        appContext, R.drawable.ic_download_done, null, title);
            } else {
                return;
            }
            // Each finished download takes a new id, so a later notification does not replace an
            // earlier one.
            int notificationId = nextNotificationId++;
            NotificationManager notificationManager =
                    (NotificationManager) appContext.getSystemService(NOTIFICATION_SERVICE);
            // A null notification cancels whatever is posted under the id just taken instead of
            // posting.
            if (notification != null) {
                notificationManager.notify(notificationId, notification);
            } else {
                notificationManager.cancel(notificationId);
            }
        }

        public void e() {
            // Do nothing.
        }

        public void d() {
            // Do nothing.
        }

        public void c() {
            // Do nothing.
        }

        public void a(DownloadManager downloadManager, boolean waitingForRequirements) {
            // Do nothing.
        }

        public void g(DownloadManager downloadManager) {
            // Do nothing.
        }

        public void b(Download download) {
            // Do nothing.
        }
    }

}
