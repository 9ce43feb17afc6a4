/*
 * Notified when a tracked request finishes or another one replaces it.
 */
package cast2;

public interface RequestCallback {
    void onRequestFinished(EventInfo event, int statusCode, long requestId);

    void onRequestReplaced(long requestId);
}
