/*
 * Inserts media queue items. performRequest checks the items, serializes each with toJson into a
 * QUEUE_INSERT message for the current media session, sends it on the media channel and tracks the
 * callback in the insert tracker. The constructor stores the array and the insertBefore id as
 * given.
 */
package cast.media;

import com.google.android.gms.cast.MediaQueueItem;
import cast2.CastException;
import cast2.MediaChannel;
import cast2.RequestCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class QueueInsertRequest extends PendingRequest {
    public final CastSession session5;
    public final MediaQueueItem[] items;
    public final int insertBefore;
    public final JSONObject customData;

    @Override
    public final void performRequest() throws CastException {
        MediaChannel channel = this.session5.mediaChannel;
        RequestCallback callback = this.getCallback();
        MediaQueueItem[] items = this.items;
        int insertBefore = this.insertBefore;
        JSONObject customData = this.customData;

        // The check runs before a request id is taken, so null or empty input throws without
        // sending anything or using up an id.
        if (items == null || items.length == 0) {
            throw new IllegalArgumentException("itemsToInsert must not be null or empty.");
        }

        JSONObject message = new JSONObject();
        long requestId = channel.nextRequestId();
        try {
            message.put("requestId", requestId);
            message.put("type", "QUEUE_INSERT");
            message.put("mediaSessionId", channel.getMediaSessionId());
            JSONArray array = new JSONArray();
            for (int i = 0; i < items.length; i++) {
                // Each item lands at its own index, so order is kept; a null element throws a
                // NullPointerException, which the JSONException catch does not stop.
                array.put(i, items[i].toJson());
            }
            message.put("items", array);
            // An insertBefore of 0 leaves the key out of the message entirely; any other value is
            // sent as is.
            if (insertBefore != 0) {
                message.put("insertBefore", insertBefore);
            }
            if (customData != null) {
                message.put("customData", customData);
            }
        } catch (JSONException e) {}
        channel.sendMessage(requestId, message.toString());
        channel.queueInsertTracker.track(requestId, callback);
    }

    public QueueInsertRequest(CastSession session, MediaQueueItem[] toInsert, int insertAt) {
        super(session, false);

        this.session5 = session;
        this.items = toInsert;
        this.insertBefore = insertAt;

        this.customData = null;
    }
}
