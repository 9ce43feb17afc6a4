package cast.media;

import org.json.JSONException;
import org.json.JSONObject;

import cast.SessionInfo2;
import cast2.CastException;
import cast2.EventHolder;

/**
 * Asks the receiver for the current media status.
 */
public final class GetStatusRequest extends PendingRequest {
  public final CastSession session3;

  public GetStatusRequest(CastSession castSession) {
    super(castSession, false);
    this.session3 = castSession;
  }

  @Override
  public final void performRequest() throws CastException {
    EventHolder events = session3.eventHolder;
    cast2.RequestCallback callback = getCallback();
    JSONObject json = new JSONObject();

    long requestID = events.nextRequestId();
    try {
      json.put("requestId", requestID);
      json.put("type", "GET_STATUS");
      SessionInfo2 sessionInfo2 = events.sessionInfo;
      // mediaSessionId is added only when session info exists; otherwise only requestId and type
      // are sent.
      if (sessionInfo2 != null) {
        json.put("mediaSessionId", sessionInfo2.mediaSessionId);
      }
    } catch (JSONException e) {
    }
    events.sendMessage(requestID, json.toString());
    // Tracked under the same id that was sent, so the reply can be matched.
    events.statusTracker.track(requestID, callback);
  }
}
