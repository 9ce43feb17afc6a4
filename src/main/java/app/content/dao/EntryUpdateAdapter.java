/*
 * Overwrites existing downloads_new rows with a DownloadEntity's fields, finding them by videoId.
 * Room takes the UPDATE from createQuery and calls bind, which fills the 19 SET placeholders in
 * column order and then a 20th for the WHERE clause, again from videoId. Every row sharing that
 * videoId is rewritten, and since videoId is set to the value it was matched on, this path never
 * moves a row to a new videoId. OR ABORT stops the statement and undoes its changes when a
 * constraint fails.
 */
package app.content.dao;

import app.data.model.DownloadEntity;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class EntryUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public EntryUpdateAdapter(RoomDatabase roomBuilder) {
        super(roomBuilder);
    }

    /**
     * Indices 1 to 19 must follow the SET list in createQuery and index 20 the WHERE clause;
     * handle reports how many rows matched, 0 when no row has this videoId.
     */
    @Override
    public final void bind(SupportSQLiteStatement sqlStatement, Object obj) {
        DownloadEntity downloadEntity = (DownloadEntity) obj;
        String str = downloadEntity.id;
        if (str == null) {
            sqlStatement.bindNull(1);
        } else {
            sqlStatement.bindString(1, str);
        }
        String str2 = downloadEntity.mimeType;
        if (str2 == null) {
            sqlStatement.bindNull(2);
        } else {
            sqlStatement.bindString(2, str2);
        }
        // localPath is stored in the title column, as in the insert adapter.
        String str3 = downloadEntity.localPath;
        if (str3 == null) {
            sqlStatement.bindNull(3);
        } else {
            sqlStatement.bindString(3, str3);
        }
        String str4 = downloadEntity.uri;
        if (str4 == null) {
            sqlStatement.bindNull(4);
        } else {
            sqlStatement.bindString(4, str4);
        }
        String str5 = downloadEntity.keyType;
        if (str5 == null) {
            sqlStatement.bindNull(5);
        } else {
            sqlStatement.bindString(5, str5);
        }
        // The value bound here is the same one the WHERE clause matches, so the key column keeps
        // its value.
        String str6 = downloadEntity.videoId;
        if (str6 == null) {
            sqlStatement.bindNull(6);
        } else {
            sqlStatement.bindString(6, str6);
        }
        sqlStatement.bindLong(7, downloadEntity.state);
        sqlStatement.bindLong(8, downloadEntity.startTimeMs);
        sqlStatement.bindLong(9, downloadEntity.updateTimeMs);
        sqlStatement.bindLong(10, downloadEntity.contentLength);
        sqlStatement.bindLong(11, downloadEntity.stopReason);
        sqlStatement.bindLong(12, downloadEntity.failureReason);
        sqlStatement.bindDouble(13, downloadEntity.percentDownloaded);
        sqlStatement.bindLong(14, downloadEntity.bytesDownloaded);
        String str7 = downloadEntity.episodeId;
        if (str7 == null) {
            sqlStatement.bindNull(15);
        } else {
            sqlStatement.bindString(15, str7);
        }
        String str8 = downloadEntity.contentId;
        if (str8 == null) {
            sqlStatement.bindNull(16);
        } else {
            sqlStatement.bindString(16, str8);
        }
        String str9 = downloadEntity.seasonId;
        if (str9 == null) {
            sqlStatement.bindNull(17);
        } else {
            sqlStatement.bindString(17, str9);
        }
        sqlStatement.bindLong(18, downloadEntity.hasSeason);
        // mediaTitle is written to keyDetails.
        String str10 = downloadEntity.mediaTitle;
        if (str10 == null) {
            sqlStatement.bindNull(19);
        } else {
            sqlStatement.bindString(19, str10);
        }
        // WHERE clause: match on videoId
        String str11 = downloadEntity.videoId;
        // A null videoId binds NULL, and videoId = NULL matches no row, so such an entity updates
        // nothing.
        if (str11 == null) {
            sqlStatement.bindNull(20);
        } else {
            sqlStatement.bindString(20, str11);
        }
    }

    @Override
    public final String createQuery() {
        return "UPDATE OR ABORT `downloads_new` SET `_id` = ?,`mime_type` = ?,`title` = ?,`uri` = ?,`keyType` = ?,`videoId` = ?,`state` = ?,`start_time_ms` = ?,`update_time_ms` = ?,`content_length` = ?,`stop_reason` = ?,`failure_reason` = ?,`percent_downloaded` = ?,`bytes_downloaded` = ?,`episodeid` = ?,`contentid` = ?,`seasonid` = ?,`hasSeason` = ?,`keyDetails` = ? WHERE `videoId` = ?";
    }
}
