/*
 * A stand-in for Facebook's deferred app-link fetch (facebook-applinks), which is not served: no
 * link is ever pending.
 */
package l7;

import android.content.Context;

import app.callback.FetchCallback;

/**
 * Stand-in for the Facebook deferred app-link fetch: no link is ever pending, so the callback
 * receives null.
 */
public final class FetchTask implements Runnable {
    public final Context context;
    public final String applicationId;
    public final FetchCallback callback;

    public FetchTask(Context context, String applicationId, FetchCallback callback) {
        this.context = context;
        this.applicationId = applicationId;
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onDeferredAppLinkDataFetched(null);
    }
}
