/*
 * Runs the download table's reads and writes against one Room database. The constructor builds an
 * insertion adapter, an update adapter and four shared statements, all tied to that database. Each
 * write opens a transaction, runs its statement, marks success and ends the transaction in
 * finally, so an exception leaves the change rolled back. The one read maps every matching row
 * into a DownloadEntity list without a transaction.
 */
package app.content.dao;

import android.database.Cursor;

import app.data.model.DownloadEntity;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import p4.b_2;
import p4.c_2;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DownloadDaoImpl extends DownloadDao {
    public final RoomDatabase database;
    public final EntryInsertionAdapter entryInsertionAdapter;
    public final EntryUpdateAdapter entryUpdateAdapter;
    public final UpdateStateQuery updateStateQuery;
    public final UpdateStopReasonQuery updateStopReasonQuery;
    public final UpdateStopReasonByVideoIdQuery updateStopReasonByVideoIdQuery;
    public final DeleteByVideoIdQuery deleteByVideoIdQuery;

    /**
     * Each statement object lives as long as the DAO; methods take it with acquire and hand it
     * back with release, so Room can reuse the compiled SQL between calls.
     */
    public DownloadDaoImpl(RoomDatabase database) {
        super();
        this.database = database;
        this.entryInsertionAdapter = new EntryInsertionAdapter(database);
        new AtomicBoolean(false);
        this.entryUpdateAdapter = new EntryUpdateAdapter(database);
        this.updateStateQuery = new UpdateStateQuery(database);
        this.updateStopReasonQuery = new UpdateStopReasonQuery(database);
        this.updateStopReasonByVideoIdQuery = new UpdateStopReasonByVideoIdQuery(database);
        this.deleteByVideoIdQuery = new DeleteByVideoIdQuery(database);
    }

    /**
     * The base class passes an untyped object, so anything but a DownloadEntity throws
     * ClassCastException before a transaction opens. The count is the number of rows whose videoId
     * matched the update adapter's WHERE clause; 0 means nothing was written.
     */
    @Override // persistence.BaseDao
    public final int updateEntity(Object obj) {
        DownloadEntity downloadEntity = (DownloadEntity) obj;
        // Runs before beginTransaction so a call from inside a suspending Room transaction fails
        // before anything is opened.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            int i = this.entryUpdateAdapter.handle(downloadEntity) + 0;
            // Only reached if handle returned; when it throws, endTransaction runs without this
            // mark and rolls the update back.
            this.database.setTransactionSuccessful();
            return i;
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * The insert is INSERT OR IGNORE, so a row that breaks a uniqueness constraint is skipped and
     * -1 comes back instead of a row id.
     */
    @Override // persistence.BaseDao
    public final long insertEntity(Object obj) {
        DownloadEntity downloadEntity = (DownloadEntity) obj;
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            long insertAndReturnRowId = this.entryInsertionAdapter.insertAndReturnId(downloadEntity);
            this.database.setTransactionSuccessful();
            return insertAndReturnRowId;
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Delegates to the base class's version and only adds the transaction, so whatever it writes
     * commits together or rolls back together if it throws.
     */
    @Override // persistence.BaseDao
    public final long insertAndReturnId(Object obj) {
        DownloadEntity downloadEntity = (DownloadEntity) obj;
        this.database.beginTransaction();
        try {
            long insertAndReturnId = super.insertAndReturnId(downloadEntity);
            this.database.setTransactionSuccessful();
            return insertAndReturnId;
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * A null id is bound as SQL NULL, and videoId=NULL is never true, so nothing is deleted and 0
     * is returned; otherwise every row with that videoId goes.
     */
    @Override // app.content.dao.DownloadDao
    public final int deleteByVideoId(String str) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.deleteByVideoIdQuery.acquire();
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        this.database.beginTransaction();
        try {
            int executeUpdateDelete = acquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return executeUpdateDelete;
        } finally {
            this.database.endTransaction();
            // Released after endTransaction, in finally, so the shared statement is returned
            // whether the delete succeeded or threw.
            this.deleteByVideoIdQuery.release(acquire);
        }
    }

    /**
     * Returns only rows in state 3 for the given content id, one new entity per row in cursor
     * order. A null id binds NULL, which matches no row, so the result is an empty list.
     */
    @Override // app.content.dao.DownloadDao
    public final ArrayList getDownloadsByContentId(String str) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM downloads_new where downloads_new.contentid = ? AND downloads_new.state = 3", 1);
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor query = c_2.b(this.database, acquire, false);
        try {
            // Each column name is passed to b_2.b once before the loop, and the results serve as
            // cursor positions for every row.
            int columnIndex = b_2.b(query, "_id");
            int columnIndex2 = b_2.b(query, "mime_type");
            int columnIndex3 = b_2.b(query, "title");
            int columnIndex4 = b_2.b(query, "uri");
            int columnIndex5 = b_2.b(query, "keyType");
            int columnIndex6 = b_2.b(query, "videoId");
            int columnIndex7 = b_2.b(query, "state");
            int columnIndex8 = b_2.b(query, "start_time_ms");
            int columnIndex9 = b_2.b(query, "update_time_ms");
            int columnIndex10 = b_2.b(query, "content_length");
            int columnIndex11 = b_2.b(query, "stop_reason");
            int columnIndex12 = b_2.b(query, "failure_reason");
            int columnIndex13 = b_2.b(query, "percent_downloaded");
            int columnIndex14 = b_2.b(query, "bytes_downloaded");
            int columnIndex15 = b_2.b(query, "episodeid");
            int columnIndex16 = b_2.b(query, "contentid");
            int columnIndex17 = b_2.b(query, "seasonid");
            int columnIndex18 = b_2.b(query, "hasSeason");
            int columnIndex19 = b_2.b(query, "keyDetails");
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                DownloadEntity downloadEntity = new DownloadEntity();
                // Text columns are checked for NULL and left null on the entity; numeric columns
                // below are read directly.
                if (query.isNull(columnIndex)) {
                    downloadEntity.id = null;
                } else {
                    downloadEntity.id = query.getString(columnIndex);
                }
                if (query.isNull(columnIndex2)) {
                    downloadEntity.mimeType = null;
                } else {
                    downloadEntity.mimeType = query.getString(columnIndex2);
                }
                // The title column is stored in localPath, and further down keyDetails in
                // mediaTitle; both adapters write those fields back to the same columns, so the
                // pairing round-trips.
                if (query.isNull(columnIndex3)) {
                    downloadEntity.localPath = null;
                } else {
                    downloadEntity.localPath = query.getString(columnIndex3);
                }
                if (query.isNull(columnIndex4)) {
                    downloadEntity.uri = null;
                } else {
                    downloadEntity.uri = query.getString(columnIndex4);
                }
                if (query.isNull(columnIndex5)) {
                    downloadEntity.keyType = null;
                } else {
                    downloadEntity.keyType = query.getString(columnIndex5);
                }
                if (query.isNull(columnIndex6)) {
                    downloadEntity.videoId = null;
                } else {
                    downloadEntity.videoId = query.getString(columnIndex6);
                }
                downloadEntity.state = query.getInt(columnIndex7);
                downloadEntity.startTimeMs = query.getLong(columnIndex8);
                downloadEntity.updateTimeMs = query.getLong(columnIndex9);
                downloadEntity.contentLength = query.getLong(columnIndex10);
                downloadEntity.stopReason = query.getInt(columnIndex11);
                downloadEntity.failureReason = query.getInt(columnIndex12);
                // Read as float, while the adapters bind it with bindDouble.
                downloadEntity.percentDownloaded = query.getFloat(columnIndex13);
                downloadEntity.bytesDownloaded = query.getLong(columnIndex14);
                if (query.isNull(columnIndex15)) {
                    downloadEntity.episodeId = null;
                } else {
                    downloadEntity.episodeId = query.getString(columnIndex15);
                }
                if (query.isNull(columnIndex16)) {
                    downloadEntity.contentId = null;
                } else {
                    downloadEntity.contentId = query.getString(columnIndex16);
                }
                if (query.isNull(columnIndex17)) {
                    downloadEntity.seasonId = null;
                } else {
                    downloadEntity.seasonId = query.getString(columnIndex17);
                }
                downloadEntity.hasSeason = query.getInt(columnIndex18);
                if (query.isNull(columnIndex19)) {
                    downloadEntity.mediaTitle = null;
                } else {
                    downloadEntity.mediaTitle = query.getString(columnIndex19);
                }
                arrayList.add(downloadEntity);
            }
            return arrayList;
        } finally {
            // Closing the cursor and releasing the query in finally also happens when a column
            // read throws.
            query.close();
            acquire.release();
        }
    }

    /**
     * Binds 0 as the new state and 2 as the state to match, so with rows in states 2, 2 and 3 it
     * sets the first two to 0 and returns 2.
     */
    @Override // app.content.dao.DownloadDao
    public final int requeueDownloads() {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.updateStateQuery.acquire();
        acquire.bindLong(1, 0);
        acquire.bindLong(2, 2);
        this.database.beginTransaction();
        try {
            int executeUpdateDelete = acquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return executeUpdateDelete;
        } finally {
            this.database.endTransaction();
            this.updateStateQuery.release(acquire);
        }
    }

    /**
     * Same path as updateEntity without the cast; rows are matched by the entity's current
     * videoId, so changing that field before the call targets other rows.
     */
    @Override // app.content.dao.DownloadDao
    public final int updateDownload(DownloadEntity downloadEntity) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            int i = this.entryUpdateAdapter.handle(downloadEntity) + 0;
            this.database.setTransactionSuccessful();
            return i;
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Sets stop_reason on rows in state 3 or 4 only; updateStopReason(5) over rows in states 3, 4
     * and 1 changes two rows and returns 2.
     */
    @Override
    public final int updateStopReason(int i) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.updateStopReasonQuery.acquire();
        acquire.bindLong(1, i);
        this.database.beginTransaction();
        try {
            int executeUpdateDelete = acquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return executeUpdateDelete;
        } finally {
            this.database.endTransaction();
            this.updateStopReasonQuery.release(acquire);
        }
    }

    /**
     * Parameter 1 is the stop reason and parameter 2 the video id, matching the placeholder order
     * in the SQL.
     */
    @Override
    public final int updateStopReasonByVideoId(int i, String str) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.updateStopReasonByVideoIdQuery.acquire();
        acquire.bindLong(1, i);
        acquire.bindString(2, str);
        this.database.beginTransaction();
        try {
            int executeUpdateDelete = acquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return executeUpdateDelete;
        } finally {
            this.database.endTransaction();
            this.updateStopReasonByVideoIdQuery.release(acquire);
        }
    }
}
