package cast2;

import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.api.PendingResult;

import org.json.JSONObject;

import java.util.concurrent.TimeUnit;

/**
 * The Cast media channel as the app's media request classes use it. Their own messages go out
 * through the session's sendMessage on the media namespace, and queue and track commands through
 * the session's RemoteMediaClient. The SDK's RemoteMediaClient reads the receiver's replies on
 * that namespace, so a tracked message request finishes when its message has been sent.
 */
public final class MediaChannel {
    /** The namespace of the Cast media messages. */
    public static final String NAMESPACE = "urn:x-cast:com.google.cast.media";

    public final Logger logger = new Logger("MediaControlChannel");
    public final CastSession session;
    public final RequestTracker statusTracker = newTracker();
    public final RequestTracker skipAdTracker = newTracker();
    public final RequestTracker queueLoadTracker = newTracker();
    public final RequestTracker pauseTracker = newTracker();
    public final RequestTracker queueItemIdsTracker = newTracker();
    public final RequestTracker queueItemsTracker = newTracker();
    public final RequestTracker queueInsertTracker = newTracker();
    public final RequestTracker queueReorderTracker = newTracker();
    private long lastRequestId;

    public MediaChannel(CastSession session) {
        this.session = session;
    }

    private static RequestTracker newTracker() {
        return new RequestTracker(TimeUnit.DAYS.toMillis(1));
    }

    public final synchronized long nextRequestId() {
        return ++this.lastRequestId;
    }

    /**
     * The receiver's last media status, or null before the first one.
     */
    public final MediaStatus getMediaStatus() {
        RemoteMediaClient client = this.session.getRemoteMediaClient();
        return client == null ? null : client.getMediaStatus();
    }

    /**
     * The current media session's id; without one, a CastException.
     */
    public final long getMediaSessionId() throws CastException {
        MediaStatus status = getMediaStatus();
        if (status == null)
            throw new CastException();
        return mediaSessionIdOf(status);
    }

    /**
     * The media session id that the status carries (its "mediaSessionId").
     */
    public static long mediaSessionIdOf(MediaStatus status) {
        return status.toJson().optLong("mediaSessionId");
    }

    /**
     * Sends one media message. The request tracked under requestId finishes with the send's status.
     */
    public final void sendMessage(long requestId, String message) {
        this.session.sendMessage(NAMESPACE, message).setResultCallback(status -> finish(requestId, status.getStatusCode()));
    }

    /**
     * A queue update: a repeat mode if given, else a jump of one item forward (1) or back (-1),
     * else a jump to the item (at currentTime if that is not -1).
     */
    public final void queueUpdate(RequestCallback callback, int itemId, long currentTime, int jump, Integer repeatMode, JSONObject customData) throws CastException {
        RemoteMediaClient client = client();
        if (repeatMode != null)
            report(callback, client.queueSetRepeatMode(repeatMode, customData));
        else if (jump > 0)
            report(callback, client.queueNext(customData));
        else if (jump < 0)
            report(callback, client.queuePrev(customData));
        else if (currentTime == -1L)
            report(callback, client.queueJumpToItem(itemId, customData));
        else
            report(callback, client.queueJumpToItem(itemId, currentTime, customData));
    }

    public final void queueRemoveItems(RequestCallback callback, int[] itemIds, JSONObject customData) throws CastException {
        report(callback, client().queueRemoveItems(itemIds, customData));
    }

    public final void setActiveMediaTracks(RequestCallback callback, long[] trackIds) throws CastException {
        report(callback, client().setActiveMediaTracks(trackIds));
    }

    private RemoteMediaClient client() throws CastException {
        RemoteMediaClient client = this.session.getRemoteMediaClient();
        if (client == null)
            throw new CastException();
        return client;
    }

    private void report(RequestCallback callback, PendingResult<RemoteMediaClient.MediaChannelResult> result) {
        long requestId = nextRequestId();
        result.setResultCallback(r -> callback.onRequestFinished(null, r.getStatus().getStatusCode(), requestId));
    }

    private void finish(long requestId, int statusCode) {
        for (RequestTracker tracker : new RequestTracker[] {statusTracker, skipAdTracker, queueLoadTracker, pauseTracker,
                queueItemIdsTracker, queueItemsTracker, queueInsertTracker, queueReorderTracker}) {
            tracker.completeRequest(null, statusCode, requestId);
        }
    }
}
