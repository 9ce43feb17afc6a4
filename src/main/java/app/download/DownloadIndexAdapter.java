/*
 * Adapts the app's DownloadStore to ExoPlayer's WritableDownloadIndex, which DownloadManagers
 * hands to a DownloadManager. Each override forwards to one store method and turns the store's
 * DatabaseException into the DatabaseIOException the interface declares, through asIOException.
 * The adapter keeps no download state of its own.
 */
package app.download;

import android.database.SQLException;

import app.database.DatabaseException;

import com.google.android.exoplayer2.database.DatabaseIOException;
import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadCursor;
import com.google.android.exoplayer2.offline.WritableDownloadIndex;

/**
 * The app's DownloadStore as the WritableDownloadIndex that ExoPlayer's DownloadManager takes: each
 * call is handed on to the store's method for it.
 */
public final class DownloadIndexAdapter implements WritableDownloadIndex {
    /**
     * Every read and write goes straight to this store; the adapter caches nothing.
     */
    public final DownloadStore store;

    public DownloadIndexAdapter(DownloadStore store) {
        this.store = store;
    }

    @Override
    public Download getDownload(String id) throws DatabaseIOException {
        try {
            return store.getAction(id);
        } catch (DatabaseException e) {
            throw asIOException(e);
        }
    }

    @Override
    public DownloadCursor getDownloads(int... states) throws DatabaseIOException {
        try {
            // The states array is passed through unchanged, including when it is empty; the store
            // decides which rows match.
            return store.getActionsByState(states);
        } catch (DatabaseException e) {
            throw asIOException(e);
        }
    }

    @Override
    public void putDownload(Download download) throws DatabaseIOException {
        try {
            store.putAction(download);
        } catch (DatabaseException e) {
            throw asIOException(e);
        }
    }

    @Override
    public void removeDownload(String id) throws DatabaseIOException {
        try {
            store.removeAction(id);
        } catch (DatabaseException e) {
            throw asIOException(e);
        }
    }

    @Override
    public void setDownloadingStatesToQueued() throws DatabaseIOException {
        try {
            // The manager calls this when it starts, so downloads left in the downloading state
            // are moved back to queued.
            store.resetActions();
        } catch (DatabaseException e) {
            throw asIOException(e);
        }
    }

    @Override
    public void setStatesToRemoving() throws DatabaseIOException {
        try {
            store.markAllCompleted();
        } catch (DatabaseException e) {
            throw asIOException(e);
        }
    }

    @Override
    public void setStopReason(int stopReason) throws DatabaseIOException {
        try {
            store.setStopReason(stopReason);
        } catch (DatabaseException e) {
            throw asIOException(e);
        }
    }

    @Override
    public void setStopReason(String id, int stopReason) throws DatabaseIOException {
        try {
            // The store takes the stop reason first and the id second, so the two arguments swap
            // places here.
            store.setStopReasonForId(stopReason, id);
        } catch (DatabaseException e) {
            throw asIOException(e);
        }
    }

    private static DatabaseIOException asIOException(DatabaseException e) {
        // Precondition: the DatabaseException's cause must be an SQLException, since the cause is
        // cast to that type before it is wrapped.
        return new DatabaseIOException((SQLException) e.getCause());
    }
}
