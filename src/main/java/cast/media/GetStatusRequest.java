/*
 * Sends a GET_STATUS media message over the session's media channel as a pending request. It then
 * registers this request's callback with the channel's status tracker under the same request ID,
 * so the reply can complete this result.
 */
package cast.media;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.android.gms.cast.MediaStatus;
import cast2.CastException;
import cast2.MediaChannel;

public final class GetStatusRequest extends PendingRequest {
  /**
   * Holds the same session as the base class; performRequest reads the media channel from it.
   */
  public final CastSession session3;

  public GetStatusRequest(CastSession castSession) {
    super(castSession, false);
    this.session3 = castSession;
  }

  @Override
  public final void performRequest() throws CastException {
    MediaChannel events = session3.mediaChannel;
    cast2.RequestCallback callback = getCallback();
    JSONObject json = new JSONObject();

    // One ID ties together the JSON body, the sent message and the tracker entry.
    long requestID = events.nextRequestId();
    try {
      json.put("requestId", requestID);
      json.put("type", "GET_STATUS");
      MediaStatus sessionInfo2 = events.getMediaStatus();
      // mediaSessionId is added only when the channel already holds a media status; with none, the
      // request asks for status without naming a session.
      if (sessionInfo2 != null) {
        json.put("mediaSessionId", events.getMediaSessionId());
      }
    } catch (JSONException e) {
    }
    events.sendMessage(requestID, json.toString());
    events.statusTracker.track(requestID, callback);
  }
}
