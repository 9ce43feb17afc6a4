/*
 * Reacts to queue change events by editing a MediaQueue's ID list, ID-to-position index and item
 * cache. If an edit finds an ID missing from indexById, it stops and asks the queue to reload
 * rather than guess positions. Edits run between beginUpdate and endUpdate. After the ID list
 * changes, rebuildIndex refreshes indexById so later lookups see the new positions.
 */
package cast.media;

import cast2.MediaUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class QueueChangeHandler extends CastSession.QueueListener {
  public final MediaQueue queue;

  @Override
  public final void refreshPosition() {
    // A changed session ID means the cached queue is stale, so everything is cleared. A reload is
    // requested only for a nonzero ID; an ID of zero leaves the queue empty.
    long currentId = queue.readSessionId();
    if (currentId != queue.sessionId) {
      queue.sessionId = currentId;
      queue.clear();
      if (queue.sessionId != 0) queue.requestReload();
    }
  }

  @Override
  public final void replaceItems(int[] ids) {
    ArrayList newIds = MediaUtils.toList(ids);
    // ArrayList.equals compares elements in order, so the same IDs in a new order still count as a
    // change.
    if (queue.itemIds.equals(newIds)) return; // nothing changed
    queue.beginUpdate();
    // The cache and the pending IDs are cleared because stored items and positions may no longer
    // match the new list.
    queue.itemCache.evictAll();
    queue.pendingItemIds.clear();
    queue.itemIds = newIds;
    MediaQueue.rebuildIndex(queue);
    for (MediaQueue.Callback listener : queue.callbacks) {
      // no per-callback work
    }
    queue.endUpdate();
  }

  @Override
  public final void insertItems(int[] ids, int beforeID) {
    int position;
    // A beforeID of 0 appends; otherwise the items go at that ID's position. With itemIds [5, 7,
    // 9] and beforeID 7, position is 1, so ids {11} give [5, 11, 7, 9].
    if (beforeID == 0) { // Insert at end.
      position = queue.itemIds.size();
    } else {
      position = queue.indexById.get(beforeID, -1);
      // An unknown anchor ID means local state is out of step, so the whole queue is reloaded
      // instead.
      if (position == -1) {
        queue.requestReload();
        return;
      }
    }
    queue.beginUpdate();
    queue.itemIds.addAll(position, MediaUtils.toList(ids));
    MediaQueue.rebuildIndex(queue);
    for (MediaQueue.Callback listener : queue.callbacks) {
      // no per-callback work
    }
    queue.endUpdate();
  }

  @Override
  public final void removeItems(int[] ids) {
    ArrayList<Integer> indices = new ArrayList<Integer>();
    // Cache entries for IDs handled before a missing one are already removed when the reload is
    // requested.
    for (int id : ids) {
      queue.itemCache.remove(id);
      int index = queue.indexById.get(id, -1);
      if (index == -1) {
        queue.requestReload();
        return;
      }
      indices.add(index);
    }
    // Indices are sorted ascending before conversion.
    Collections.sort(indices);
    queue.beginUpdate();
    MediaUtils.toArray(indices);
    for (MediaQueue.Callback listener : queue.callbacks) {
      // no per-callback work
    }
    queue.endUpdate();
  }

  @Override
  public final void deleteItems(int[] ids) {
    ArrayList<Integer> indices = new ArrayList<Integer>();
    for (int id : ids) {
      queue.itemCache.remove(id);
      int index = queue.indexById.get(id, -1);
      if (index == -1) {
        queue.requestReload();
        return;
      }
      // The ID's index entry is removed at once, so a duplicate of it later in ids finds -1 and
      // triggers a reload.
      queue.indexById.delete(id);
      indices.add(index);
    }

    // Any unknown ID has already returned, so this is reached only for an empty ids array; then no
    // update is started.
    if (indices.isEmpty()) return;

    Collections.sort(indices);

    queue.beginUpdate();
    // removeAll drops every occurrence of each ID, and rebuildIndex then renumbers the remaining
    // positions.
    queue.itemIds.removeAll(MediaUtils.toList(ids));
    MediaQueue.rebuildIndex(queue);
    MediaUtils.toArray(indices);
    for (MediaQueue.Callback listener : queue.callbacks) {
      // no per-callback work
    }
    queue.endUpdate();
  }

  @Override
  public final void updateItems(com.google.android.gms.cast.MediaQueueItem[] updatedItems) {
    // A set keeps each position once, even when an ID appears both among the updated items and
    // among the pending IDs.
    Set<Integer> potentiallyChangedPositions = new HashSet<Integer>();

    for (com.google.android.gms.cast.MediaQueueItem updatedItem : updatedItems) {
      int itemId = updatedItem.getItemId();
      // The item is cached before its position is checked, so an unknown ID still leaves its entry
      // in the cache when the reload is requested.
      queue.itemCache.put(itemId, updatedItem);
      int position = queue.indexById.get(itemId, -1);
      if (position == -1) {
        queue.requestReload();
        return; // bail out.
      }
      potentiallyChangedPositions.add(position);
    }

    // Pending IDs still present in the index are also reported as changed; pending IDs no longer
    // indexed are dropped when the set is cleared.
    for (int id : queue.pendingItemIds) {
      int position = queue.indexById.get(id, -1);
      if (position != -1) potentiallyChangedPositions.add(position);
    }
    queue.pendingItemIds.clear();

    List<Integer> positions = new ArrayList<Integer>(potentiallyChangedPositions);
    Collections.sort(positions);
    queue.beginUpdate();

    MediaUtils.toArray(positions);
    for (MediaQueue.Callback listener : queue.callbacks) {
      // no per-callback work
    }
    queue.endUpdate();
  }

  public QueueChangeHandler(MediaQueue queue) {
    this.queue = queue;
  }
}
