/*
 * Tracks one pending request per instance: its id, its callback and a RequestTimeoutTask posted on
 * a main-looper Handler. replaceRequest installs a request and restarts the timer. completeRequest
 * and clearRequest end it through finishRequest, which notifies the callback and returns to the
 * idle id -1. One static LOCK guards the state of every instance.
 */
package cast2;

import android.os.Looper;

import android.os.Handler;

import java.util.Locale;

import tasks.RequestTimeoutTask;

public final class RequestTracker {
    public static final Logger LOGGER = new Logger("RequestTracker");
    /**
     * Static, so every tracker shares this one lock.
     */
    public static final Object LOCK = new Object();
    public RequestCallback callback;
    public long currentRequestId;
    public final Handler handler;
    public RequestTimeoutTask timeoutTask;
    public final long timeoutMs;

    public RequestTracker(long timeoutMs) {
        this.timeoutMs = timeoutMs;
        // -1 marks no pending request, so an id of -1 is never treated as current.
        this.currentRequestId = -1;
        this.handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Example: tracking 5 and then 6 calls onRequestReplaced(5) on the first callback, then
     * cancels the old timer and starts one for 6 after timeoutMs.
     */
    public final void replaceRequest(long requestId, RequestCallback callback) {
        RequestCallback previousCallback;
        long previousRequestId;
        synchronized (LOCK) {
            previousCallback = this.callback;
            previousRequestId = this.currentRequestId;
            this.currentRequestId = requestId;
            this.callback = callback;
        }
        // The replaced request is reported outside the lock.
        if (previousCallback != null) {
            previousCallback.onRequestReplaced(previousRequestId);
        }
        synchronized (LOCK) {
            if (this.timeoutTask != null) {
                this.handler.removeCallbacks(this.timeoutTask);
            }
            this.timeoutTask = new RequestTimeoutTask(this, 1);
            this.handler.postDelayed(this.timeoutTask, this.timeoutMs);
        }
    }

    /**
     * The name the request classes use for replaceRequest.
     */
    public final void track(long requestId, RequestCallback callback) {
        replaceRequest(requestId, callback);
    }

    public final boolean isCurrentRequest(long requestId) {
        boolean z;
        synchronized (LOCK) {
            z = this.currentRequestId != -1 && this.currentRequestId == requestId;
        }
        return z;
    }

    public final void completeRequest(EventInfo eventInfo, int statusCode, long requestId) {
        synchronized (LOCK) {
            // A late result for an id that was replaced or cleared is ignored; after 5 is replaced
            // by 6, completeRequest for 5 does nothing.
            if (this.currentRequestId == -1 || this.currentRequestId != requestId) {
                return;
            }
            finishRequest(String.format(Locale.ROOT, "request %d completed", new Object[]{Long.valueOf(requestId)}), statusCode, eventInfo);
        }
    }

    /**
     * Ends whatever request is pending with a null event and returns true, or returns false when
     * idle.
     */
    public final boolean clearRequest(int statusCode) {
        synchronized (LOCK) {
            if (this.currentRequestId != -1) {
                finishRequest(String.format(Locale.ROOT, "clearing request %d", new Object[]{Long.valueOf(this.currentRequestId)}), statusCode, null);
                return true;
            }
            return false;
        }
    }

    public final void finishRequest(String logMessage, int statusCode, EventInfo eventInfo) {
        LOGGER.debug(logMessage);
        synchronized (LOCK) {
            if (this.callback != null) {
                // Unlike the replaced-request report, this callback runs while LOCK is held.
                this.callback.onRequestFinished(eventInfo, statusCode, this.currentRequestId);
            }
            this.currentRequestId = -1;
            this.callback = null;
            // Java monitors are reentrant, so taking LOCK again here does not block.
            synchronized (LOCK) {
                if (this.timeoutTask != null) {
                    this.handler.removeCallbacks(this.timeoutTask);
                    this.timeoutTask = null;
                }
            }
        }
    }
}
