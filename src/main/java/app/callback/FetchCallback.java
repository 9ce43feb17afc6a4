package app.callback;

/**
 * Receives the result of the deferred app-link fetch that MainActivity starts (Facebook's
 * AppLinkData completion handler). The app takes no action on it.
 */
public final class FetchCallback {
    /** Called with the deferred link's data, or null when none is pending. */
    public void onDeferredAppLinkDataFetched(Object appLinkData) {
    }
}
