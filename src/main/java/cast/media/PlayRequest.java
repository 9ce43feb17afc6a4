/*
 * Sends one queueUpdate on the session's media channel with the request's callback and fixed
 * arguments, passing 1 as the fourth argument where MediaRequest passes -1.
 */
package cast.media;

import cast2.CastException;

import org.json.JSONObject;

public final class PlayRequest extends PendingRequest {
    public final CastSession session8;
    public final JSONObject customData;

    @Override
    public final void performRequest() throws CastException {
        this.session8.mediaChannel.queueUpdate(this.getCallback(), 0, -1L, 1, null, this.customData);
    }

    public PlayRequest(CastSession session) {
        super(session, false);

        this.session8 = session;
        this.customData = null;
    }
}
