/*
 * Dispatches one of seven small jobs by mode, and each branch casts target and argument to the
 * types it expects. Branches forward an event to its handler, pass a queried event and button text
 * on with a zero-length float array, report audio errors and video size changes to listeners, hand
 * a DownloadService to a static helper, fail outright, or lazily open the performance shared
 * preferences.
 */
package app.tasks;

import android.content.Context;

import com.google.android.exoplayer2.offline.DownloadService;

import java.util.HashSet;

import runtime.NullChecks;
import text.StringUtils;

public final class TaskRunnable implements Runnable {

    /**
     * Any value other than 0 to 5 runs the default branch.
     */
    public final int mode;
    public final Object target;
    public final Object argument;


    public TaskRunnable(int mode, Object target, Object argument) {
        this.mode = mode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (mode) {

            case 0: {
                EventHandler this$0 = (EventHandler) target;
                Events.Event event = (Events.Event) argument;
                // Only the handler is checked; the event is passed on as it is, null included.
                NullChecks.checkParameter(this$0, "this$0");
                this$0.handle(event);
                break;
            }

            case 1: {
                String queriedEvent = (String) target;
                String buttonText = (String) argument;
                NullChecks.checkParameter(queriedEvent, "$queriedEvent");
                NullChecks.checkParameter(buttonText, "$buttonText");
                HashSet hashSet = suggestions.PredictionListener.registered;
                suggestions.PredictionListener.Companion.processResult(queriedEvent, buttonText, new float[0]);
                break;
            }

            case 2: {
                audio.AudioEventListener.Dispatcher wrapper = (audio.AudioEventListener.Dispatcher) target;
                Exception ex = (Exception) this.argument;
                audio.AudioEventListener this$0 = wrapper.listener;
                int actionCode = util.Platform.SDK_INT;
                this$0.onAudioError(ex);
                break;
            }

            case 3: {
                DownloadService.a_2 wrapper = (DownloadService.a_2) target;
                DownloadService downloadService = (DownloadService) this.argument;
                // The static helper receives the service together with a value read from the
                // wrapper.
                DownloadService.a(downloadService, wrapper.b.n);
                break;
            }

            case 4: {
                StringUtils.fail(target);
                // throw null raises NullPointerException, so this branch never completes normally
                // even if fail returns.
                throw null;
            }

            case 5: {
                video.VideoEventListener.Dispatcher wrapper = (video.VideoEventListener.Dispatcher) target;
                video.VideoSize ex = (video.VideoSize) argument;
                video.VideoEventListener this$0 = wrapper.listener;
                int actionCode = util.Platform.SDK_INT;
                this$0.onVideoSizeChanged(ex);
                break;
            }

            default: {
                perfconfig.PerfPreferences this$0 = (perfconfig.PerfPreferences) target;
                Context appContext = (Context) argument;
                // Opens the preferences once: later runs find the field set and keep it, and a
                // null context leaves the field null for a later attempt.
                if (this$0.preferences == null && appContext != null) {
                    this$0.preferences = appContext.getSharedPreferences("FirebasePerfSharedPrefs", Context.MODE_PRIVATE);
                }
                break;
            }


        }
    }
}
