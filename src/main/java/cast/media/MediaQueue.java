package cast.media;

import android.util.LruCache;
import android.util.SparseIntArray;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import cast2.MediaChannel;

/**
 * The local copy of a Cast session's media queue that QueueChangeHandler keeps up to date: the
 * item ids in queue order, their positions, and the items fetched so far.
 */
public final class MediaQueue {

    /**
     * The Cast SDK's MediaQueue.Callback, told of each change to this queue.
     */
    public abstract static class Callback extends com.google.android.gms.cast.framework.media.MediaQueue.Callback {
    }

    public final CastSession session;
    /** The media session the queue belongs to; 0 for none. */
    public long sessionId;
    public List<Integer> itemIds = new ArrayList<>();
    /** Position of each item id in itemIds. */
    public final SparseIntArray indexById = new SparseIntArray();
    /** The same index as indexById. */
    public final SparseIntArray indexByItemId = indexById;
    public final LruCache<Integer, MediaQueueItem> itemCache = new LruCache<>(20);
    /** Ids of items asked for and not yet received. */
    public final Deque<Integer> pendingItemIds = new ArrayDeque<>();
    public final List<Callback> callbacks = new CopyOnWriteArrayList<>();

    public MediaQueue(CastSession session) {
        this.session = session;
    }

    /**
     * The current media session's id from the last media status, or 0.
     */
    public final long readSessionId() {
        MediaStatus status = this.session.getMediaStatus();
        return status == null ? 0 : MediaChannel.mediaSessionIdOf(status);
    }

    /**
     * Drops every item and tells the callbacks the queue was reloaded.
     */
    public final void clear() {
        beginUpdate();
        this.itemIds.clear();
        this.indexById.clear();
        this.itemCache.evictAll();
        this.pendingItemIds.clear();
        for (Callback callback : this.callbacks)
            callback.itemsReloaded();
        endUpdate();
    }

    /**
     * Asks the receiver for the queue's item ids again.
     */
    public final void requestReload() {
        CastSession.execute(new QueueGetItemIdsRequest(this.session));
    }

    public final void beginUpdate() {
        for (Callback callback : this.callbacks)
            callback.mediaQueueWillChange();
    }

    public final void endUpdate() {
        for (Callback callback : this.callbacks)
            callback.mediaQueueChanged();
    }

    /**
     * Rebuilds indexById from itemIds.
     */
    public static void rebuildIndex(MediaQueue queue) {
        queue.indexById.clear();
        for (int i = 0; i < queue.itemIds.size(); i++)
            queue.indexById.put(queue.itemIds.get(i), i);
    }
}
