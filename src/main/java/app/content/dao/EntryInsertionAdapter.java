/*
 * Writes one DownloadEntity as a new downloads_new row. Room takes the INSERT from createQuery and
 * calls bind to fill its 19 placeholders from the entity's fields, in the column order of that
 * INSERT. Nullable text fields become SQL NULL and numbers are bound directly. Because of OR
 * IGNORE, a row that breaks a uniqueness constraint is dropped without an error.
 */
package app.content.dao;

import app.data.model.DownloadEntity;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class EntryInsertionAdapter extends EntityInsertionAdapter {
    public EntryInsertionAdapter(RoomDatabase roomBuilder) {
        super(roomBuilder);
    }

    /**
     * Placeholder numbers must stay in step with the column list in createQuery; swapping two
     * binds of compatible types would store each value in the other's column without any error.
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
        // localPath is written to the title column.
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
        // The float percentage is widened to double for binding.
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
        // mediaTitle goes to keyDetails, the last of the 19 columns.
        String str10 = downloadEntity.mediaTitle;
        if (str10 == null) {
            sqlStatement.bindNull(19);
        } else {
            sqlStatement.bindString(19, str10);
        }
    }

    /**
     * There are exactly 19 placeholders, one per listed column: index 1 is _id and 19 is
     * keyDetails.
     */
    @Override
    public final String createQuery() {
        return "INSERT OR IGNORE INTO `downloads_new` (`_id`,`mime_type`,`title`,`uri`,`keyType`,`videoId`,`state`,`start_time_ms`,`update_time_ms`,`content_length`,`stop_reason`,`failure_reason`,`percent_downloaded`,`bytes_downloaded`,`episodeid`,`contentid`,`seasonid`,`hasSeason`,`keyDetails`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
