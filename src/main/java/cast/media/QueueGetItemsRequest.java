/*
 * Fetches full queue items for a set of ids. performRequest turns the id array given to the
 * constructor into a QUEUE_GET_ITEMS message for the current media session, sends it, and tracks
 * the callback in the channel's items tracker.
 */
package cast.media;

import cast2.CastException;
import cast2.MediaChannel;
import cast2.RequestCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class QueueGetItemsRequest extends PendingRequest {
    public final CastSession session14;
    public final int[] itemIds;

    @Override
    public final void performRequest() throws CastException {
        MediaChannel channel = this.session14.mediaChannel;
        RequestCallback callback = this.getCallback();
        int[] itemIds = this.itemIds;
        JSONObject message = new JSONObject();
        long requestId = channel.nextRequestId();
        try {
            message.put("requestId", requestId);
            message.put("type", "QUEUE_GET_ITEMS");
            message.put("mediaSessionId", channel.getMediaSessionId());
            JSONArray array = new JSONArray();
            // Ids keep their array order, so {5, 7} becomes "itemIds":[5,7]. An empty array sends
            // an empty list, and a null array throws a NullPointerException here.
            for (int id : itemIds) {
                array.put(id);
            }
            message.put("itemIds", array);
        } catch (JSONException e) {}
        channel.sendMessage(requestId, message.toString());
        channel.queueItemsTracker.track(requestId, callback);
    }

    public QueueGetItemsRequest(CastSession session, int[] itemsToFetch) {
        super(session, true);

        this.session14 = session;
        this.itemIds = itemsToFetch;
    }
}
