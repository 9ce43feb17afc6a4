/*
 * Removes a single queue item. It wraps the stored id in a one-element array and passes it to the
 * media channel's queueRemoveItems with the request's callback, the same path QueueRemoveRequest
 * uses for several ids.
 */
package cast.media;

import cast2.CastException;

import org.json.JSONObject;

public final class QueueRemoveItemRequest extends PendingRequest {
    public final CastSession session10;
    public final int itemId;
    public final JSONObject customData;

    @Override
    public final void performRequest() throws CastException {
        this.session10.mediaChannel.queueRemoveItems(this.getCallback(), new int[]{this.itemId}, this.customData);
    }

    public QueueRemoveItemRequest(CastSession session, int itemToRemove) {
        super(session, false);

        this.session10 = session;
        this.itemId = itemToRemove;
        this.customData = null;
    }
}
