/*
 * Moves one queue item to a new position by sending a QUEUE_REORDER message. performRequest first
 * finds the item's current index, from the session's MediaQueue or else from the media status
 * queue. It then either completes at once with a status (unknown item, negative index or no move),
 * or turns the target index into the id of the item to insert before and sends the message,
 * tracking the callback in the reorder tracker. It must run on the main thread.
 */
package cast.media;

import com.google.android.gms.common.api.Status;

import java.util.Locale;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;
import cast2.CastException;
import cast2.MediaChannel;
import cast2.RequestCallback;
import util.Checks;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class QueueMoveItemRequest extends PendingRequest {
    public final CastSession session12;
    public final int itemId;
    public final int newIndex;
    public final JSONObject customData;

    @Override
    public final void performRequest() throws CastException {
        //  Get the index using the itemId
        CastSession session = this.session12;
        Checks.checkMainThread("Must be called from the main thread.");
        MediaQueue queue;
        // Only the read of session.mediaQueue is locked; lookups in the queue happen after the
        // lock is released.
        synchronized (session.lock) {
            Checks.checkMainThread("Must be called from the main thread.");
            queue = session.mediaQueue;
        }
        Checks.checkMainThread("Must be called from the main thread.");
        // A missing id yields -1 as the default, the same value the status fallback below leaves
        // on failure.
        int currentIndex = queue.indexByItemId.get(this.itemId, -1);

        //  If the current index cannot be found, look it up in the media status queue
        if (currentIndex == -1) {
            MediaStatus info = session.getMediaStatus();
            Checks.checkNotNull(info);

            // If the id is not in the status list either, currentIndex stays -1 and the request
            // completes with an error below.
            for(int i = 0; i < info.getQueueItems().size(); ++i) {
                MediaQueueItem item = info.getQueueItems().get(i);
                Checks.checkNotNull(item);

                if (item.getItemId() == this.itemId) {
                    currentIndex = i;
                    break;
                }
            }
        }

        int newIndex = this.newIndex;
        // An unknown item id completes with status 2001 and sends nothing.
        if (currentIndex == -1) {
            Status status = new Status(2001, String.format(Locale.ROOT, "Invalid request: Invalid itemId %d.", this.itemId));
            this.setResult(new StatusResult(status));

        } else if (newIndex < 0) {
            Status status = new Status(2001, String.format(Locale.ROOT, "Invalid request: Invalid newIndex %d.", this.newIndex));
            this.setResult(new StatusResult(status));

        } else if (currentIndex == newIndex) {
            // Moving an item to the index it already has succeeds with status 0 and sends no
            // message.
            Status status = new Status(0, null);
            this.setResult(new StatusResult(status));

        } else {
            //  Adjusting index for insertBefore value
            if ((newIndex > currentIndex)) {
                // Moving forward skips one extra slot, because the moved item still occupies its
                // old index. With ids [10,20,30,40], moving 10 from 0 to 2 makes newIndex 3, so
                // insertBefore is 40 and the order becomes [20,30,10,40]. Moving 40 from 3 to 1
                // leaves newIndex at 1, so insertBefore is 20, giving [10,40,20,30].
                ++newIndex;
            }

            //  Get the ID for the newIndex
            session = this.session12;
            Checks.checkMainThread("Must be called from the main thread.");
            synchronized (session.lock) {
                Checks.checkMainThread("Must be called from the main thread.");
                queue = session.mediaQueue;
            }
            Checks.checkMainThread("Must be called from the main thread.");
            int insertBefore = 0;
            // An index past the end leaves insertBefore at 0. In the example, moving 10 to index 3
            // gives newIndex 4, finds no id in either list, and sends no insertBefore key.
            if (newIndex >= 0 && newIndex < queue.itemIds.size()) {
                insertBefore = (Integer) queue.itemIds.get(newIndex);
            }
            // The status list is consulted when the MediaQueue has no id at that index or holds 0
            // there.
            if (insertBefore == 0) {
                MediaStatus info = session.getMediaStatus();
                if (info != null) {
                    MediaQueueItem item = null;
                    if (newIndex >= 0 && newIndex < info.getQueueItems().size()) {
                        item = info.getQueueItems().get(newIndex);
                    }
                    if (item != null) {
                        insertBefore = item.getItemId();
                    }
                }
            }

            //  Move
            MediaChannel channel = this.session12.mediaChannel;
            RequestCallback callback = this.getCallback();
            // The message carries only the moved item's id.
            int[] itemIds = {this.itemId};
            JSONObject customData = this.customData;
            JSONObject message = new JSONObject();
            long requestId = channel.nextRequestId();
            try {
                message.put("requestId", requestId);
                message.put("type", "QUEUE_REORDER");
                message.put("mediaSessionId", channel.getMediaSessionId());
                JSONArray array = new JSONArray();
                for (int i = 0; i < itemIds.length; i++) {
                    array.put(i, itemIds[i]);
                }
                message.put("itemIds", array);
                if (insertBefore != 0) {
                    message.put("insertBefore", insertBefore);
                }
                if (customData != null) {
                    message.put("customData", customData);
                }
            } catch (JSONException e) {}
            channel.sendMessage(requestId, message.toString());
            channel.queueReorderTracker.track(requestId, callback);
        }
    }

    public QueueMoveItemRequest(CastSession session, int itemToMove, int positionToMoveTo) {
        super(session, false);

        this.session12 = session;
        this.itemId = itemToMove;
        this.newIndex = positionToMoveTo;
        this.customData = null;
    }
}
