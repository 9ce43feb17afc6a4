/*
 * Keeps a download table, inherited from DownloadTable, and mirrors its writes into a DAO reached
 * through the repository passed in. Reads come only from the table. putAction writes the table row
 * first and then parses the request data as JSON to build the DAO entry. The other write methods
 * change the DAO first and then the table, and each method calls ensureInitialized before touching
 * the database. SQLite errors, and JSON errors in putAction, leave as DatabaseException.
 */
package app.download;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteException;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import api.ContentRepository;

import app.data.model.DownloadEntity;
import app.database.DatabaseException;
import app.database.DatabaseProvider;

import com.google.android.exoplayer2.offline.Download;
import offline.DownloadRecordCursor;
import offline.DownloadTable;

public final class DownloadStore extends DownloadTable {

    public ContentRepository manager;

    public DownloadStore(DatabaseProvider databaseProvider, ContentRepository webSeries1Dao) {
        super(databaseProvider);
        manager = webSeries1Dao;
    }

    public final Download getAction(String id) throws DatabaseException {
        ensureInitialized();
        // If several rows share the id, the one with the earliest start_time_ms is returned. The
        // cursor closes on leaving the try, and null comes back when no row matches.
        try (Cursor cursor = databaseProvider.getReadableDatabase().query(tableName, DownloadTable.COLUMNS, "id = ?", new String[]{id}, null, null, "start_time_ms ASC")) {
            if (cursor.getCount() == 0) {
                return null;
            }
            cursor.moveToNext();
            return DownloadTable.readDownload(cursor);
        } catch (SQLiteException e) {
            throw new DatabaseException(e);
        }
    }

    public final DownloadRecordCursor getActionsByState(int... states) throws DatabaseException {
        ensureInitialized();
        String selection = DownloadTable.getStateQuery(states);
        try {
            // The cursor is not closed here; the returned TableCursor owns it and the caller must
            // close it. The selection comes from getStateQuery, and rows are ordered by
            // start_time_ms ascending.
            Cursor cursor = databaseProvider.getReadableDatabase().query(tableName, DownloadTable.COLUMNS, selection, null, null, null, "start_time_ms ASC");
            return new DownloadTable.TableCursor(cursor);
        } catch (SQLiteException e) {
            throw new DatabaseException(e);
        }
    }

    public final void putAction(Download action) throws DatabaseException {
        ensureInitialized();
        try {
            // A SQLite failure here stops the method before any JSON is parsed or the DAO is
            // touched.
            putDownloadInternal(action, databaseProvider.getWritableDatabase());
        } catch (SQLiteException e) {
            throw new DatabaseException(e);
        }

        // The request data carries the item's metadata as JSON
        byte[] itemSelectionKey = action.request.data;

        DownloadEntity mainItem = new DownloadEntity();
        // The data must be UTF-8 JSON with every key read below. A missing key or a wrong type
        // raises JSONException, which is rethrown as a DatabaseException. The table row is then kept
        // but no DAO entry is written.
        String ms = new String(itemSelectionKey, StandardCharsets.UTF_8);

        try {
            JSONObject jsonObject = new JSONObject(ms);

            mainItem.id = jsonObject.getString("remoteId");
            mainItem.localPath = jsonObject.getString("title");
            // A JSON true becomes 1 and false becomes 0. For data holding "hasSeason":true and
            // "size":1048576, the entry gets hasSeason 1 and contentLength 1048576.
            mainItem.hasSeason = jsonObject.getBoolean("hasSeason") ? 1 : 0;
            mainItem.episodeId = jsonObject.getString("episodeId");
            mainItem.contentId = jsonObject.getString("contentId");
            mainItem.seasonId = jsonObject.getString("seasonId");
            mainItem.mimeType = jsonObject.getString("mime");
            // uri and videoId come from the request itself, not from the JSON.
            mainItem.uri = action.request.uri.toString();
            mainItem.videoId = action.request.id;
            mainItem.keyType = jsonObject.getString("keyType");
            mainItem.mediaTitle = jsonObject.getString("keyDetails");
            mainItem.contentLength =jsonObject.getLong("size");
            mainItem.state = action.state;
            mainItem.startTimeMs = action.startTimeMs;
            mainItem.stopReason = action.stopReason;
            mainItem.failureReason = action.failureReason;
            // Progress is copied as it stands at this call, so later progress needs another
            // putAction to reach this entry.
            mainItem.percentDownloaded = action.getPercentDownloaded();
            mainItem.bytesDownloaded = action.getBytesDownloaded();
            mainItem.updateTimeMs = action.updateTimeMs;
            manager.cinemaDao.downloadDao.insertDownload(mainItem);

        } catch (JSONException e) {
            throw new DatabaseException(new SQLException("Invalid download request data", e));
        }

    }

    public final void removeAction(String hexKeyId) throws DatabaseException {

        ArrayList<DownloadEntity> data = new ArrayList<>();

        DownloadEntity mainItem = new DownloadEntity();


            mainItem.videoId = hexKeyId;
            data.add(mainItem);

            // The DAO entry is deleted before the table row, so if the table delete then fails,
            // the DAO entry is already gone.
            manager.cinemaDao.downloadDao.deleteDownload(hexKeyId);

        ensureInitialized();
        try {
            // An id with no row matches nothing and deletes nothing, without error.
            databaseProvider.getWritableDatabase()
                    .delete(tableName, "id = ?", new String[]{hexKeyId});
        } catch (SQLiteException e) {
            throw new DatabaseException(e);
        }
    }

    public final void resetActions() throws DatabaseException {
        manager.cinemaDao.downloadDao.resetDownloads();

        ensureInitialized();
        try {
            ContentValues values = new ContentValues();
            values.put("state", 0);
            // Only rows whose state is 2 are moved back to 0; rows in any other state keep theirs.
            databaseProvider.getWritableDatabase()
                    .update(tableName, values, "state = 2", null);
        } catch (SQLException e) {
            throw new DatabaseException(e);
        }
    }

    public final void markAllCompleted() throws DatabaseException {
        DownloadEntity mainItem = new DownloadEntity();
        // The entity only carries the values state 5 and failure reason 0 to the DAO.
        mainItem.state = 5;
        mainItem.failureReason = 0;
        manager.cinemaDao.downloadDao.markAllCompleted(mainItem);

        ensureInitialized();
        try {
            ContentValues values = new ContentValues();
            values.put("state", 5);
            values.put("failure_reason", 0);
            // With a null where clause, the update reaches every row, whatever its current state.
            databaseProvider.getWritableDatabase()
                    .update(
                            tableName,
                            values,
                            null,
                            null);
        } catch (SQLException e) {
            throw new DatabaseException(e);
        }
    }

    public final void setStopReason(int stopReason) throws DatabaseException {
        manager.cinemaDao.downloadDao.setStopReason(stopReason);
        ensureInitialized();
        try {
            ContentValues values = new ContentValues();
            values.put("stop_reason", stopReason);
            databaseProvider.getWritableDatabase()
                    .update(tableName, values, DownloadTable.WHERE_STOP_REASON_SET, null);
        } catch (SQLException e) {
            throw new DatabaseException(e);
        }
    }

    public final void setStopReasonForId(int stopReason, String hexKeyId) throws DatabaseException {
        manager.cinemaDao.downloadDao.setStopReasonForId(stopReason,hexKeyId);
        ensureInitialized();
        try {
            ContentValues values = new ContentValues();
            values.put("stop_reason", stopReason);
            databaseProvider.getWritableDatabase()
                    .update(tableName, values, DownloadTable.WHERE_STOP_REASON_SET + " AND id = ?", new String[]{hexKeyId});
        } catch (SQLException e) {
            throw new DatabaseException(e);
        }
    }

}
