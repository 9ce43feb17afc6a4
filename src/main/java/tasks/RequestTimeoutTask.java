package tasks;

import com.google.android.gms.cast.CastStatusCodes;

import cast2.RequestTracker;

/**
 * Posted by a RequestTracker for its newest request: when it runs, the request still pending (if
 * any) finishes with CastStatusCodes.TIMEOUT.
 */
public final class RequestTimeoutTask implements Runnable {
    public final RequestTracker tracker;
    public final int kind;

    public RequestTimeoutTask(RequestTracker tracker, int kind) {
        this.tracker = tracker;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.tracker.clearRequest(CastStatusCodes.TIMEOUT);
    }
}
