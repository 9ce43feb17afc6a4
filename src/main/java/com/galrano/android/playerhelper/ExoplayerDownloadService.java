package com.galrano.android.playerhelper;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.galrano.android.R;
import com.google.android.exoplayer2.offline.DownloadService;
import com.google.android.exoplayer2.scheduler.PlatformScheduler;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import util.PlatformUtil;

import offline.DownloadItem;

import app.download.DownloadManagerHolder;

import strings.DownloadStrings;

/**
 * Download service whose manager, notification helper and scheduler come from the overrides below.
 */
public class ExoplayerDownloadService extends DownloadService {
    @Override
    public final com.google.android.exoplayer2.offline.a_2 b() {
        // Must run before the next line reads DownloadManagerHolder.downloadManager.
        DownloadManagerHolder.initDownloads(this);
        com.google.android.exoplayer2.offline.a_2 downloadManager = DownloadManagerHolder.downloadManager;
        com.google.android.exoplayer2.ui.d_2 downloadNotificationHelper;
        // The notification helper is created once and shared.
        synchronized (DownloadManagerHolder.class) {
            if (DownloadManagerHolder.downloadNotificationHelper == null) {
                DownloadManagerHolder.downloadNotificationHelper = new com.google.android.exoplayer2.ui.d_2(this);
            }
            downloadNotificationHelper = DownloadManagerHolder.downloadNotificationHelper;
        }
        // Attaches a listener that posts a separate notification for each completed or failed
        // download.
        downloadManager.e.add(
                new DownloadNotificationListener(this, downloadNotificationHelper));
        return downloadManager;
    }

    /**
     * Builds the foreground notification from the current downloads; the title follows the order
     * downloading, then paused, then removing.
     */
    @Override
    public final Notification c(
            int taskState, List<DownloadItem> downloads) {
        com.google.android.exoplayer2.ui.d_2 downloadNotificationHelper;
        synchronized (DownloadManagerHolder.class) {
            if (DownloadManagerHolder.downloadNotificationHelper == null) {
                DownloadManagerHolder.downloadNotificationHelper = new com.google.android.exoplayer2.ui.d_2(this);
            }
            downloadNotificationHelper = DownloadManagerHolder.downloadNotificationHelper;
        }
        int titleResId;
        int downloadTaskCount = 0;
        boolean allDownloadPercentagesUnknown = true;
        float totalPercentage = 0;
        boolean haveDownloadedBytes = false;
        boolean haveDownloadTasks = false;
        boolean haveQueuedTasks = false;
        boolean haveRemoveTasks = false;
        for (int i = 0; i < downloads.size(); i++) {
            DownloadItem download = downloads.get(i);
            switch (download.state) {
                case 0:
                    haveQueuedTasks = true;
                    break;
                case 2:
                case 7:
                    // -1 marks an unknown percentage, so it is skipped, but the download still
                    // counts toward downloadTaskCount.
                    if (download.progress.percentDownloaded != -1.0F) {
                        totalPercentage += download.progress.percentDownloaded;
                        allDownloadPercentagesUnknown = false;
                    }
                    haveDownloadedBytes |= download.progress.bytesDownloaded > 0L;
                    downloadTaskCount++;
                    haveDownloadTasks = true;
                    break;
                case 5:
                    haveRemoveTasks = true;
                    break;
                default:
                    break;
            }
        }
        boolean showProgress;
        if (haveDownloadTasks) {
            titleResId = DownloadStrings.exo_download_downloading;
            showProgress = true;
        } else if (haveQueuedTasks && taskState != 0) {
            // Bit 2 is checked before bit 1, so the wifi title wins when both bits are set.
            if ((taskState & 2) != 0) {
                titleResId = DownloadStrings.exo_download_paused_for_wifi;
            } else if ((taskState & 1) != 0) {
                titleResId = DownloadStrings.exo_download_paused_for_network;
            } else {
                titleResId = DownloadStrings.exo_download_paused;
            }
            showProgress = false;
        } else {
            // 0 is used as the title id when nothing is downloading, paused or being removed.
            titleResId = haveRemoveTasks ? DownloadStrings.exo_download_removing : 0;
            showProgress = true;
        }
        int maxProgress = 0;
        int currentProgress = 0;
        boolean indeterminate = false;
        if (showProgress) {
            // Progress runs from 0 to 100 and is indeterminate unless downloads report
            // percentages.
            maxProgress = 100;
            indeterminate = true;
            if (haveDownloadTasks) {
                // Average over every active download. For example, 40 and 80 give 60, and 40 with
                // one unknown gives 20. haveDownloadTasks guarantees a non-zero divisor.
                currentProgress = (int) (totalPercentage / downloadTaskCount);
                // Indeterminate only when no download reports a percentage but some bytes have
                // arrived. With neither, the bar shows 0 of 100.
                indeterminate = allDownloadPercentagesUnknown && haveDownloadedBytes;
            }
        }
        return downloadNotificationHelper.a(
                this,
                R.drawable.download_content_now,
                null,
                titleResId,
                maxProgress,
                currentProgress,
                indeterminate,
                true,
                false);
    }

    @Override
    public final PlatformScheduler d() {
        // PlatformScheduler relies on JobScheduler, which exists from API 21, so older devices get
        // no scheduler.
        if (PlatformUtil.SDK_INT >= 21) {
            return new PlatformScheduler(this);
        } else {
            return null;
        }
    }
    public static final class DownloadNotificationListener implements com.google.android.exoplayer2.offline.a_2.c_2 {

        public final com.google.android.exoplayer2.ui.d_2 notificationHelper;
        public final Context appContext;
        public int nextNotificationId;

        public DownloadNotificationListener(Context context, com.google.android.exoplayer2.ui.d_2 notificationHelper) {
            appContext = context.getApplicationContext();
            this.notificationHelper = notificationHelper;
            // Each finished download takes the next id, so its notification does not replace an
            // earlier one.
            nextNotificationId = 2;
        }

        @Override
        public void f(DownloadItem download) {
            String title = "";

            // A failed parse or a missing key is caught, and the notification is still posted with
            // the initial title.
            String json = PlatformUtil.bytesToString(download.request.data);
            try {
                JSONObject jsonData = new JSONObject(json);
                title = jsonData.getString("contentName") + "  -  " + jsonData.getString("title");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Notification notification;

            // Only state 3 (completed) and state 4 (failed) post a notification; all other states
            // return early.
            if (download.state == 3) {

                notification = notificationHelper.a(
                        appContext,
                        R.drawable.ic_download_done,
                        title,
                        DownloadStrings.exo_download_completed,
                        0,
                        0,
                        false,
                        false,
                        true);
            } else if (download.state == 4) {
                notification = notificationHelper.a(
                        appContext,
                        R.drawable.ic_download_done,
                        title,
                        DownloadStrings.exo_download_failed,
                        0,
                        0,
                        false,
                        false,
                        true);
            } else {
                return;
            }
            int notificationId = nextNotificationId++;
            NotificationManager notificationManager =
                    (NotificationManager) appContext.getSystemService(NOTIFICATION_SERVICE);
            if (notification != null) {
                notificationManager.notify(notificationId, notification);
            } else {
                notificationManager.cancel(notificationId);
            }
        }

        @Override
        public void e() {
            // Do nothing.
        }

        @Override
        public void d() {
            // Do nothing.
        }

        @Override
        public void c() {
            // Do nothing.
        }

        @Override
        public void a(com.google.android.exoplayer2.offline.a_2 downloadManager, boolean waitingForRequirements) {
            // Do nothing.
        }

        @Override
        public void g(com.google.android.exoplayer2.offline.a_2 downloadManager) {
            // Do nothing.
        }

        @Override
        public void b(DownloadItem download) {
            // Do nothing.
        }
    }

}
