/*
 * Runs one of several deferred jobs chosen by an integer mode, and each branch casts the shared
 * target and argument to the types it expects. Mode 0 sends a one-time install event to
 * "<applicationId>/activities" and records the success time in shared preferences. Mode 1 restarts
 * a repeating indexing timer, mode 2 logs a login heartbeat, and mode 3 saves a timestamped cache
 * key. Modes 4 to 7 forward decoder, update and state notifications to listeners, and any other
 * mode reports an app start trace record. Branches 0 to 2 first check CrashGuard and pass thrown
 * Throwables to it instead of letting them leave run.
 */
package app.tasks;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.perf.metrics.AppStartTrace;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import org.json.JSONException;
import org.json.JSONObject;

import internal.AttributionIds;
import internal.Logger;
import internal.CoreUtils;
import appevents.EventLogger;
import login.LoginHeartbeat;
import api.ContentRepository;
import app.data.model.CacheKey;
import runtime.NullChecks;
import payloads.EventPayloadBuilder;
import indexing.IndexingScheduler;

public final class EventRunnable implements Runnable {

    /**
     * Selects the branch in run; any value outside 0 to 7 falls to the default branch.
     */
    public final int mode;
    /**
     * Untyped so one class can serve every mode; a target or argument of the wrong type for the
     * mode fails with ClassCastException only when run executes.
     */
    public final Object target;
    public final Object argument;


    public EventRunnable(int mode, Object target, Object argument) {
        this.mode = mode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (mode)
        {

            case 0: {
                Context applicationContext = (Context) target;
                String applicationId = (String) argument;
                NullChecks.checkParameter(applicationContext, "$applicationContext");
                NullChecks.checkParameter(applicationId, "$applicationId");
                TaskExecutor taskExecutor = TaskExecutor.INSTANCE;
                taskExecutor.getClass();
                // When the guard reports TaskExecutor as disabled, the whole install ping is
                // skipped.
                if (crash.CrashGuard.isDisabled(taskExecutor)) {
                    break;
                }
                try {
                    try {
                        AttributionIds attributionIdentifiers = AttributionIds.cached;
                        AttributionIds identifiers = AttributionIds.Companion.fromContext(applicationContext);
                        SharedPreferences sharedPreferences =
                                applicationContext.getSharedPreferences("com.facebook.sdk.attributionTracking", 0);
                        // The key is per application, e.g. id "123" gives "ping123", so each app
                        // id keeps its own last-ping time, and 0 means none is stored yet.
                        String pingKey = NullChecks.concat("ping", applicationId);
                        long lastPing = sharedPreferences.getLong(pingKey, 0);
                        JSONObject jSONObject;
                        try {
                            HashMap hashMap = EventPayloadBuilder.typeNames;
                            jSONObject = EventPayloadBuilder.build(EventPayloadBuilder.ActivityType.MOBILE_INSTALL_EVENT, identifiers,
                                    device.DeviceIds.getAnonymousId(applicationContext),
                                    TaskExecutor.getEventUsageFlag(applicationContext), applicationContext);
                        } catch (JSONException e) {
                            // Payload build failures leave this block as SdkException rather than
                            // the checked JSONException.
                            throw new SdkException("An error occurred while publishing install.", e);
                        }
                        ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = EventLogger.executor;
                        String installReferrer = EventLogger.Companion.getInstallReferrer();
                        // The referrer is added only when one is known; otherwise the payload has
                        // no such key.
                        if (installReferrer != null) {
                            jSONObject.put("install_referrer", installReferrer);
                        }
                        // For id "123" the path becomes "123/activities".
                        String path = String.format("%s/activities", Arrays.copyOf(new Object[]{applicationId}, 1));
                        NullChecks.checkExpression(path, "java.lang.String.format(format, *args)");
                        TaskExecutor.shared.getClass();
                        String tag1 = ApiRequest.TAG;
                        ApiRequest request = ApiRequest.Factory.newPost(null, path, jSONObject, null);
                        // Only the first successful install ping is recorded.
                        if (lastPing == 0 && request.execute().error == null) {
                            SharedPreferences.Editor edit = sharedPreferences.edit();
                            // Stores wall-clock milliseconds; apply writes to disk asynchronously.
                            edit.putLong(pingKey, System.currentTimeMillis());
                            edit.apply();
                            Logger.Companion logger = Logger.companion;
                            LogCategory behavior = LogCategory.APP_EVENTS;
                            String TAG = TaskExecutor.TAG;
                            NullChecks.checkExpression(TAG, "TAG");
                            logger.log(behavior, TAG, "MOBILE_APP_INSTALL has been logged");
                        }
                    } catch (Exception ignored) {
                        // Any Exception from building, sending or recording the ping is dropped
                        // here, so the caller sees no failure.
                        CoreUtils utility = CoreUtils.INSTANCE;
                    }
                } catch (Throwable throwable) {
                    // Throwables that get past the inner handler are reported to the crash guard
                    // for TaskExecutor.
                    crash.CrashGuard.handleThrowable(taskExecutor, throwable);
                }

                break;
            }

            case 1: {
                IndexingScheduler this$0 = (IndexingScheduler) target;
                TimerTask indexingTask = (TimerTask) argument;
                String TAG = IndexingScheduler.TAG;
                if (crash.CrashGuard.isDisabled(IndexingScheduler.class)) {
                    return;
                }
                try {
                    NullChecks.checkParameter(this$0, "this$0");
                    NullChecks.checkParameter(indexingTask, "$indexingTask");
                    try {
                        Timer timer = this$0.timer;
                        // Cancelling the old timer before creating a new one keeps only one
                        // indexing schedule running.
                        if (timer != null) {
                            timer.cancel();
                        }
                        this$0.previousResult = null;
                        Timer timer2 = new Timer();
                        // Runs at once, then every 1000 ms. A TimerTask can be scheduled only
                        // once, so a task that was already scheduled or cancelled throws
                        // IllegalStateException, which the catch below logs.
                        timer2.scheduleAtFixedRate(indexingTask, 0L, 1000L);
                        this$0.timer = timer2;
                    } catch (Exception exception) {
                        Log.e(IndexingScheduler.TAG, "Error scheduling indexing job", exception);
                    }

                } catch (Throwable throwable) {
                    crash.CrashGuard.handleThrowable(IndexingScheduler.class, throwable);
                }
                break;
            }

            case 2: {
                LoginHeartbeat this$0 = (LoginHeartbeat) target;
                Bundle bundle = (Bundle) this.argument;
                ScheduledExecutorService scheduledExecutorService = LoginHeartbeat.scheduler;
                // Same guard pattern as the other branches: when disabled, no heartbeat is logged,
                // and any Throwable from logging goes to the guard.
                if (crash.CrashGuard.isDisabled(LoginHeartbeat.class)) {
                    break;
                }
                try {
                    NullChecks.checkParameter(this$0, "this$0");
                    NullChecks.checkParameter(bundle, "$bundle");
                    this$0.logger.logEvent(bundle, "fb_mobile_login_heartbeat");
                } catch (Throwable th) {
                    crash.CrashGuard.handleThrowable(LoginHeartbeat.class, th);
                }

                break;
            }

            case 3: {
                ContentRepository mytarget = (ContentRepository) target;
                String key = (String) argument;
                int i = ContentRepository.defaultFlag;

                mytarget.getClass();

                CacheKey cacheKey = new CacheKey();
                // Only the first character is upper-cased, e.g. "home" becomes "Home"; an empty
                // key throws StringIndexOutOfBoundsException, and this branch has no guard.
                cacheKey.key = key.substring(0, 1).toUpperCase() + key.substring(1);
                // Whole seconds, truncated from milliseconds.
                cacheKey.timestamp = System.currentTimeMillis() / 1000;

                mytarget.database.entries.save(cacheKey);
                break;
            }

            case 4: {
                audio.AudioEventListener.Dispatcher wrapper = (audio.AudioEventListener.Dispatcher) target;
                decoder.DecoderStats ex = (decoder.DecoderStats) this.argument;
                wrapper.getClass();

                // Takes the stats' lock before handing them to the listener.
                synchronized (ex) {
                }

                audio.AudioEventListener this$0 = wrapper.listener;
                int actionCode = util.Platform.SDK_INT;
                this$0.onAudioDisabled(ex);
                break;
            }

            case 5: {
                media.StateReceiver.Update wrapper = (media.StateReceiver.Update) target;
                media.StateReceiver this$0 = (media.StateReceiver) this.argument;
                // Here target carries the data and argument is the recipient, the reverse of the
                // listener branches.
                this$0.onUpdate(wrapper.first, wrapper.second);
                break;
            }

            case 6: {
                util.StateObserver source = (util.StateObserver) target;
                util.StateObserver.Listener callback = (util.StateObserver.Listener) argument;

                int volumeLevel;
                // The state is read under the source's lock, but the callback runs after the lock
                // is released, so listener code never runs while holding it.
                synchronized (source.lock) {
                    volumeLevel = source.state;
                }
                callback.onStateChanged(volumeLevel);
                break;
            }

            case 7: {
                video.VideoEventListener.Dispatcher wrapper = (video.VideoEventListener.Dispatcher) target;
                decoder.DecoderStats ex = (decoder.DecoderStats) argument;
                wrapper.getClass();

                // Takes the stats' lock before handing them to the listener.
                synchronized (ex) {
                }

                video.VideoEventListener this$0 = wrapper.listener;
                int actionCode = util.Platform.SDK_INT;
                this$0.onVideoDisabled(ex);
                break;
            }

            default: {
                // Every mode not matched above ends here: the builder's record is built and
                // submitted tagged FOREGROUND_BACKGROUND.
                AppStartTrace this$0 = (AppStartTrace) target;
                perfmetrics.TraceRecord.Builder callback = (perfmetrics.TraceRecord.Builder) argument;
                this$0.b.d((perfmetrics.TraceRecord) callback.build(), perfmetrics.ProcessState.FOREGROUND_BACKGROUND);
                break;
            }
        }
    }
}
