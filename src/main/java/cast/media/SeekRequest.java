/*
 * Sends one queueUpdate on the session's media channel with the item id as the first argument and
 * the position as the second. PlayRequest, MediaRequest and QueueItemRequest pass 0 and -1L in
 * those places.
 */
package cast.media;

import cast2.CastException;

import org.json.JSONObject;

public final class SeekRequest extends PendingRequest {
    public final CastSession session11;
    public final int itemId;
    public final long position;
    public final JSONObject customData;

    @Override
    public final void performRequest() throws CastException {
        this.session11.mediaChannel.queueUpdate(this.getCallback(), this.itemId, this.position, 0, null, this.customData);
    }

    public SeekRequest(CastSession session, int itemId, long position) {
        super(session, false);

        this.session11 = session;
        this.itemId = itemId;
        this.position = position;
        this.customData = null;
    }
}
