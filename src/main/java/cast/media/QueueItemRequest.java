/*
 * Sends one queueUpdate on the session's media channel with the request's callback. It passes the
 * stored item id as the fifth argument, where PlayRequest and MediaRequest pass null, and 0 as the
 * fourth.
 */
package cast.media;

import cast2.CastException;

import org.json.JSONObject;

public final class QueueItemRequest extends PendingRequest {
    public final CastSession session9;
    public final int itemId;
    public final JSONObject customData;

    @Override
    public final void performRequest() throws CastException {
        this.session9.mediaChannel.queueUpdate(this.getCallback(), 0, -1L, 0, this.itemId, this.customData);
    }

    public QueueItemRequest(CastSession session, int itemId) {
        super(session, false);

        this.session9 = session;
        this.itemId = itemId;
        this.customData = null;
    }
}
