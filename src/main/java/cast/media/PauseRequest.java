/*
 * Builds a PAUSE message for the current media session and sends it on the session's media
 * channel. It then registers the pending request's callback with the channel's pause tracker under
 * the message's request id.
 */
package cast.media;

import cast2.CastException;
import cast2.MediaChannel;
import cast2.RequestCallback;

import org.json.JSONException;
import org.json.JSONObject;

public final class PauseRequest extends PendingRequest {
    public final CastSession session15;
    public final JSONObject customData;

    @Override
    public final void performRequest() throws CastException {
        MediaChannel channel = this.session15.mediaChannel;
        RequestCallback callback = this.getCallback();
        JSONObject customData = this.customData;
        JSONObject message = new JSONObject();
        // One id taken from the channel labels both the sent message and the tracker entry, so the
        // reply and the callback can be matched. A JSONException is swallowed, and the message is
        // still sent with whatever keys were set.
        long requestId = channel.nextRequestId();
        try {
            message.put("requestId", requestId);
            message.put("type", "PAUSE");
            message.put("mediaSessionId", channel.getMediaSessionId());
            if (customData != null) {
                message.put("customData", customData);
            }
        } catch (JSONException e) {}
        channel.sendMessage(requestId, message.toString());
        channel.pauseTracker.track(requestId, callback);
    }

    public PauseRequest(CastSession session) {
        super(session, false);

        this.session15 = session;
        this.customData = null;
    }
}
