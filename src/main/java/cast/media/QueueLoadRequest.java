/*
 * Validates a queue of media items, a start index, a repeat mode and an optional play position. It
 * sends them as one QUEUE_LOAD JSON message and registers the callback in the channel's queue-load
 * tracker. The item, index and position checks run before a request ID is taken, so invalid input
 * throws IllegalArgumentException without using an ID. The repeat mode is checked later, after the
 * ID has been tracked.
 */
package cast.media;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.google.android.gms.cast.MediaQueueItem;
import cast2.MediaChannel;
import cast2.MediaUtils;
import castutil.RepeatModeUtils;
import text.StringFormatter;

public final class QueueLoadRequest extends PendingRequest {
  public final CastSession session4;
  public final MediaQueueItem[] items;
  public final int startIndex;
  public final int repeatMode;
  /**
   * -1 means no position, and currentTime is then left out of the message; any other negative
   * value is rejected.
   */
  public final long playPosition;
  public final JSONObject customData;

  @Override
  public final void performRequest() {
    MediaChannel events = session4.mediaChannel;

    cast2.RequestCallback callback = getCallback();
    MediaQueueItem[] items = this.items;
    int startIndex = this.startIndex;
    int repeatMode = this.repeatMode;
    long playPosition = this.playPosition;
    JSONObject customData = this.customData;

    if (items == null || items.length == 0) {
      throw new IllegalArgumentException("items must not be null or empty.");
    }

    // startIndex must name one of the items: with 3 items, 0 to 2 pass and 3 throws.
    if (startIndex < 0 || startIndex >= items.length) {
      throw new IllegalArgumentException(StringFormatter.concat(31, "Invalid startIndex: ", startIndex));
    }

    // -1 passes as "no position", 0 passes, and -5 throws.
    if (playPosition != -1 && playPosition < 0) {
      throw new IllegalArgumentException(new StringBuilder(54).append("playPosition can not be negative: ").append(playPosition).toString());
    }

    JSONObject jsonObject = new JSONObject();
    long requestId = events.nextRequestId();
    // Registered before the message is sent, so a reply carrying requestId can find the callback.
    events.queueLoadTracker.track(requestId, callback);
    JSONArray jsonArray;
    try {
      jsonObject.put("requestId", requestId);
      jsonObject.put("type", "QUEUE_LOAD");
      jsonArray = new JSONArray();

      for (int i = 0; i < items.length; i++) {
        // Each item is serialised by its own toJson in the given order, which is the order
        // startIndex counts in.
        jsonArray.put(i, items[i].toJson());
      }

      jsonObject.put("items", jsonArray);
      // A repeat mode with no string form yields null and is rejected.
      String stringRepeatMode = RepeatModeUtils.toRepeatModeString(repeatMode);
      if (stringRepeatMode == null) {
        throw new IllegalArgumentException(new StringBuilder(32).append("Invalid repeat mode: ").append(repeatMode).toString());
      }

      jsonObject.put("repeatMode", stringRepeatMode);
      jsonObject.put("startIndex", startIndex);
      if (playPosition != -1) {
        jsonObject.put("currentTime", MediaUtils.toJsonTime(playPosition));
      }
      if (customData != null) {
        jsonObject.put("customData", customData);
      }
    } catch (JSONException e) {
    }

    events.sendMessage(requestId, jsonObject.toString());
  }

  public QueueLoadRequest(CastSession castSession, MediaQueueItem[] items, int startIndex,
                   int repeatMode, long playPosition) {
    super(castSession, false);
    this.session4 = castSession;
    this.items = items;
    this.startIndex = startIndex;
    this.repeatMode = repeatMode;
    this.playPosition = playPosition;
    customData = null;
  }
}
