/*
 * Removes several queue items by passing the stored id array to the media channel's
 * queueRemoveItems with the request's callback. The constructor keeps the caller's array itself,
 * so changes made to it before performRequest runs are sent.
 */
package cast.media;

import cast2.CastException;

import org.json.JSONObject;

public final class QueueRemoveRequest extends PendingRequest {
    public final CastSession session6;
    public final int[] itemIds;
    public final JSONObject customData;

    @Override
    public final void performRequest() throws CastException {
        this.session6.mediaChannel.queueRemoveItems(this.getCallback(), this.itemIds, this.customData);
    }

    public QueueRemoveRequest(CastSession session, int[] itemsToRemove) {
        super(session, false);

        this.session6 = session;
        this.itemIds = itemsToRemove;
        this.customData = null;
    }
}
