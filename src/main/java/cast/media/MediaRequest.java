/*
 * Sends one queueUpdate on the session's media channel with the request's callback and fixed
 * arguments; it matches PlayRequest except for the fourth argument, which is -1 here and 1 there.
 */
package cast.media;

import cast2.CastException;

import org.json.JSONObject;

public final class MediaRequest extends PendingRequest {
    public final CastSession session7;
    public final JSONObject customData;

    @Override
    public final void performRequest() throws CastException {
        this.session7.mediaChannel.queueUpdate(this.getCallback(), 0, -1L, -1, null, this.customData);
    }

    public MediaRequest(CastSession session) {
        super(session, false);

        this.session7 = session;
        this.customData = null;
    }
}
