/*
 * Builds the download stack once per process and keeps its parts in static fields: a database
 * helper, a disk cache in the app's files directory, an authenticated HTTP request factory, the
 * download manager and a tracker that wraps it. initDownloads calls the lazy getters in dependency
 * order: the database before the cache, the cache and request factory before the manager, and the
 * manager before the tracker. Each lazy getter builds its object on the first call and returns
 * that same instance afterwards, under the class lock, so concurrent first calls cannot build two
 * copies.
 */
package app.download;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.tushentertainment.proprietory.common.AppSecureUtils;

import animation.listeners.AppUtils;

import java.io.File;
import java.io.IOException;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.concurrent.Executors;

import datasource.DataChannel;
import datasource.OpenCallback;
import datasource.HttpRequest;

import cache.CachingDataChannel;
import cache.ContentCache;
import cache.DiskCache;
import cache.KeepAllEvictor;

import api.ContentRepository;

import app.database.DatabaseHelper;
import app.database.DatabaseProvider;

import offline.ActionFileUpgrader;

import util.Checks;

public final class DownloadManagerHolder {

    public static DatabaseHelper databaseProvider;
    public static HttpRequest.Factory httpDataSourceFactory;
    public static DiskCache downloadCache;
    public static DownloadTracker downloadService;
    public static com.google.android.exoplayer2.offline.DownloadManager downloadManager;
    public static com.google.android.exoplayer2.ui.DownloadNotificationHelper downloadNotificationHelper;
    public static CachingDataChannel.Factory downloadManagerConfig;
    /** downloadService and databaseProvider, under the names the screens read them by. */
    public static DownloadTracker repository;
    public static PlaybackRegistry playbackRegistry;
    public static DatabaseHelper databaseHelper;

    public static synchronized void initialize(Context context) {
        initDownloads(context);
    }

    /**
     * Each call makes a new factory, and getHttpDataSourceFactory keeps only the first one. The
     * versionCode header comes from the installed package info, and the Authorization token is
     * read once, at creation.
     */
    public static synchronized AuthenticatedRequestFactory createRequestInfo(Context context) {
        PackageInfo pInfo = null;
        try {
            pInfo = context.getApplicationContext().getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        int versionCode = pInfo.versionCode;
        context.getApplicationContext();
        /*setup request*/
        String auth = AppSecureUtils.getDownloadKey();
        return new AuthenticatedRequestFactory("SampleApp-Mobile", versionCode, auth);
    }

    /**
     * Built on the first call only. Reads go to the download cache, upstream goes through the
     * shared HTTP factory, and cacheReadOnly is set. The caller's context is swapped for the
     * application context before anything keeps it.
     */
    public static synchronized DataChannel.Factory getDownloadManagerConfig(Context context) {
        if (downloadManagerConfig == null) {
            context = context.getApplicationContext();
            OpenCallback.Factory downloadFetchDataSourceFactory = new OpenCallback.Factory(context, getHttpDataSourceFactory(context));
            ContentCache downloadCache = getDownloadCache(context);
            CachingDataChannel.Factory config = new CachingDataChannel.Factory();
            config.cache = downloadCache;
            config.upstreamFactory = downloadFetchDataSourceFactory;
            config.cacheReadOnly = true;
            config.flags = 2;
            downloadManagerConfig = config;
        }
        return downloadManagerConfig;
    }

    public static synchronized DatabaseProvider getDatabaseProvider(Context context) {
        if (databaseProvider == null) {
            databaseProvider = new DatabaseHelper(context);
            databaseHelper = databaseProvider;
        }
        return databaseProvider;
    }

    /**
     * Content lives in a "downloads" folder inside getFilesDir, with the database helper as its
     * store, so getDatabaseProvider may run here first. This is the same class lock that the
     * synchronized static methods take, so the nested block re-enters it without blocking.
     */
    public static ContentCache getDownloadCache(Context context) {
        synchronized (DownloadManagerHolder.class) {
            if (downloadCache == null) {
                File downloadContentDirectory;
                synchronized (DownloadManagerHolder.class) {
                    downloadContentDirectory = new File(context.getFilesDir(), "downloads");
                }
                downloadCache = new DiskCache(downloadContentDirectory, new KeepAllEvictor(), getDatabaseProvider(context));
            }
            return downloadCache;
        }
    }

    public static synchronized HttpRequest.Factory getHttpDataSourceFactory(Context context) {
        if (httpDataSourceFactory == null) {
            // Installs a process-wide default cookie handler that accepts cookies only from the
            // server that set them. This happens once, together with the first factory creation.
            CookieManager cookieManager = new CookieManager();
            cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
            CookieHandler.setDefault(cookieManager);

            httpDataSourceFactory = createRequestInfo(context);

        }
        return httpDataSourceFactory;
    }

    public static synchronized void initDownloads(Context context) {

        if (downloadManager == null) {

            ContentRepository viewModel = AppUtils.createDatabaseViewModel(context);
            DatabaseProvider databaseProvider = getDatabaseProvider(context);
            DownloadStore downloadIndex = new DownloadStore(databaseProvider, viewModel);

            // Legacy action files are merged into the index before the manager is created, so they
            // are present when the manager reads it. The "actions" file is passed with
            // addNewDownloadsAsCompleted false, and the "tracked_actions" file with true.
            upgradeActionFile(
                    context,
                     "actions",
                    downloadIndex,
                    false);
            upgradeActionFile(
                    context,
                    "tracked_actions",
                    downloadIndex,
                    true);

            downloadManager = DownloadManagers.create(

                    context,

                    getDownloadCache(context),

                    getHttpDataSourceFactory(context),
                    Executors.newFixedThreadPool(6)
                    ,downloadIndex

            );
            // The limit equals the reported processor count, so 8 cores give a limit of 8. The
            // manager's own pool above is fixed at six threads.
            int maxParallelDownloads = Runtime.getRuntime().availableProcessors();
            Checks.checkArgument(maxParallelDownloads > 0);
            // Hand the new parallel download limit to the manager's internal handler
            if (downloadManager.getMaxParallelDownloads() != maxParallelDownloads) {
                downloadManager.setMaxParallelDownloads(maxParallelDownloads);
            }

            // The tracker shares the request factory and the manager. repository and
            // playbackRegistry then point at this same object.
            downloadService = new DownloadTracker(context,
                    getHttpDataSourceFactory(context),
                    downloadManager
            );
            repository = downloadService;
            playbackRegistry = downloadService;
        }
    }


    /**
     * An IOException is caught here and not rethrown, so an unreadable file does not stop
     * initDownloads. The other file and the manager setup still run.
     */
    public static void upgradeActionFile(
            Context context, String fileName, DownloadStore downloadIndex, boolean addNewDownloadsAsCompleted) {
        try {
            File downloadsDir;
            synchronized (DownloadManagerHolder.class) {
                downloadsDir = context.getFilesDir();
            }
            ActionFileUpgrader.upgrade(
                    new File(downloadsDir, fileName), downloadIndex, addNewDownloadsAsCompleted);
        } catch (IOException e) {
            androidx.compose.ui.platform.s_2.z("c", "Failed to upgrade action file: " + fileName, e);
        }
    }

}
