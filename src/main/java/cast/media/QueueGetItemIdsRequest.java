/*
 * Asks for the ids of the current media session's queue items. It sends a QUEUE_GET_ITEM_IDS
 * message on the session's media channel and tracks the callback in the item-ids tracker under the
 * same request id.
 */
package cast.media;

import cast2.CastException;
import cast2.MediaChannel;
import cast2.RequestCallback;

import org.json.JSONException;
import org.json.JSONObject;

public final class QueueGetItemIdsRequest extends PendingRequest {
    public final CastSession session13;

    @Override
    public final void performRequest() throws CastException {
        MediaChannel channel = this.session13.mediaChannel;
        RequestCallback callback = this.getCallback();
        JSONObject message = new JSONObject();
        long requestId = channel.nextRequestId();
        try {
            message.put("requestId", requestId);
            message.put("type", "QUEUE_GET_ITEM_IDS");
            message.put("mediaSessionId", channel.getMediaSessionId());
        } catch (JSONException e) {}
        channel.sendMessage(requestId, message.toString());
        channel.queueItemIdsTracker.track(requestId, callback);
    }

    public QueueGetItemIdsRequest(CastSession session) {
        // Passes true to the base class, as QueueGetItemsRequest does, while the requests that
        // change playback or the queue pass false.
        super(session, true);
        this.session13 = session;
    }
}
