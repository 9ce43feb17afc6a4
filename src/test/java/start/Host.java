package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.media.MediaCodecInfo.CodecProfileLevel;
import android.media.MediaFormat;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.mediarouter.media.MediaRouter;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.measurement.AppMeasurementService;
import com.google.firebase.messaging.FcmBroadcastProcessor;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaCodecList;

import app.core.ConfigPreferences;
import app.core.UserPreferences;
import app.download.DownloadManagerHolder;
import com.galrano.android.database.GalraNoRoomDatabase;

import request.RequestManager;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * What the device does at the app's start and Robolectric leaves out: the backend replacement
 * (stubs/backend), a new process's database, download objects, settings stores and request queue,
 * the AndroidKeyStore stand-in, the manifest's content providers and the H.264 decoder that every
 * device has (Play services' Cast module and a Cast device: {@link PlayServicesCast}); then runs the
 * main looper while the app's requests come back.
 */
public final class Host {
    private Host() {
    }

    public static Application start() throws Exception {
        backend.Backend.start();
        // A new process: the app's database and download objects are made anew, for this run's
        // application.
        GalraNoRoomDatabase.INSTANCE = null;
        DownloadManagerHolder.downloadManager = null;
        DownloadManagerHolder.downloadNotificationHelper = null;
        DownloadManagerHolder.databaseProvider = null;
        DownloadManagerHolder.downloadCache = null;
        DownloadManagerHolder.httpDataSourceFactory = null;
        DownloadManagerHolder.downloadManagerConfig = null;
        // ... and so are its settings stores and its request queue.
        UserPreferences.instance = null;
        ConfigPreferences.instance = null;
        RequestManager.instance = null;
        // ... and so are the Cast framework's context and the media router that it drives, which the
        // libraries keep for the process; Play services' Cast service is not bound until a test
        // installs it.
        forget(CastContext.class, CastContext.class);
        forget(MediaRouter.class, Class.forName("androidx.mediarouter.media.MediaRouter$GlobalMediaRouter"));
        PlayServicesCast.context = null;
        PlayServicesCast.installed = false;
        // ... and so is firebase-messaging's connection to the app's messaging service, which its
        // receiver makes as the first push comes.
        FcmBroadcastProcessor.reset();
        // Frames come as the clock moves, one per frame interval, as on a device; views that
        // animate on every frame then let time pass.
        ShadowChoreographer.setPaused(true);
        AndroidKeyStoreStandIn.install();
        CodecProfileLevel high = new CodecProfileLevel();
        high.profile = CodecProfileLevel.AVCProfileHigh;
        high.level = CodecProfileLevel.AVCLevel41;
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("c2.android.avc.decoder")
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
                        .setMediaFormat(MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 1920, 1080))
                        .setProfileLevels(new CodecProfileLevel[] {high})
                        .setColorFormats(new int[] {android.media.MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible})
                        .build())
                .build());
        Application app = RuntimeEnvironment.getApplication();
        // The manifest's normal permissions, which a device grants at install.
        shadowOf(app).grantPermissions(android.Manifest.permission.INTERNET,
                android.Manifest.permission.ACCESS_NETWORK_STATE, android.Manifest.permission.WAKE_LOCK);
        // A bound service of the app's own gets its binder, as on a device: the measurement library
        // binds its AppMeasurementService when Play services' one is not there.
        Intent measurement = new Intent("com.google.android.gms.measurement.START")
                .setComponent(new ComponentName(app, AppMeasurementService.class));
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(measurement, measurement.getComponent(),
                Robolectric.buildService(AppMeasurementService.class, measurement).create().get().onBind(measurement));
        ProviderInfo[] providers = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        for (ProviderInfo provider : providers == null ? new ProviderInfo[0] : providers) {
            Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class),
                    provider.authority);
        }
        return app;
    }

    /** Clears a library's process-wide instance of that type, which a new process has not made yet. */
    private static void forget(Class<?> owner, Class<?> type) throws IllegalAccessException {
        for (Field field : owner.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) && field.getType() == type) {
                field.setAccessible(true);
                field.set(null, null);
            }
        }
    }

    /** Runs the main looper for about the given time, so answers from other threads are delivered. */
    public static void run(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            Thread.sleep(16);
        } while (System.currentTimeMillis() < end);
    }

    /** Destroys the fragment's view and makes it again, the fragment and its view model kept (a return from the back stack). */
    public static void remakeView(Fragment fragment) {
        fragment.getParentFragmentManager().beginTransaction().detach(fragment).commitNow();
        fragment.getParentFragmentManager().beginTransaction().attach(fragment).commitNow();
    }

    /** Runs the main looper until done says so or about maxMillis pass; gives done's last answer. */
    public static boolean runUntil(BooleanSupplier done, long maxMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + maxMillis;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            run(16);
        }
        return done.getAsBoolean();
    }

    /** Whether the app has stored both a signed-in user's access token and the user's id. */
    public static boolean signedIn() {
        try {
            return !UserPreferences.instance.observeAccessToken().blockingFirst().isEmpty()
                    && !UserPreferences.instance.observeUserId().blockingFirst().isEmpty();
        } catch (RuntimeException noTokenStored) {
            return false;
        }
    }

    /** The first text view under view (itself included) that shows text, or null. */
    public static TextView findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
