/*
 * Sends a SKIP_AD message for the channel's current media session and tracks the reply in the
 * skip-ad tracker under the same request ID.
 */
package cast.media;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import cast2.CastException;
import cast2.MediaChannel;

public final class SkipAdRequest extends PendingRequest {
  public final CastSession session2;

  public SkipAdRequest(CastSession castSession) {
    super(castSession, false);
    this.session2 = castSession;
  }

  @Override
  public final void performRequest() throws CastException {
    MediaChannel events = session2.mediaChannel;
    cast2.RequestCallback callback = getCallback();
    JSONObject json = new JSONObject();

    long id = events.nextRequestId();
    try {
      json.put("requestId", id);
      json.put("type", "SKIP_AD");
      // Unlike GET_STATUS, mediaSessionId is added without checking whether a media status exists.
      json.put("mediaSessionId", events.getMediaSessionId());
    } catch (JSONException e) {
      // A JSON failure is logged, and the message is still sent with whatever fields were set
      // before the failure.
      events.logger.e(String.format(Locale.ROOT, "Error creating SkipAd message: %s", e.getMessage()));
    }
    events.sendMessage(id, json.toString());
    events.skipAdTracker.track(id, callback);
  }
}
