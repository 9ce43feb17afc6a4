package app.content.dao;

import app.data.model.DownloadEntity;
import n4.d_2;
import n4.p_2;
import s4.e_2;

/**
 * Binds a DownloadEntity to the INSERT in b(). Indexes 1 to 19 follow the column list in that SQL,
 * so adding or reordering a column means changing both together.
 */
public final class EntryInsertionAdapter extends d_2 {
    public EntryInsertionAdapter(p_2 roomBuilder) {
        super(roomBuilder);
    }

    @Override
    public final void d(e_2 sqlStatement, Object obj) {
        DownloadEntity downloadEntity = (DownloadEntity) obj;
        String str = downloadEntity.id;
        if (str == null) {
            sqlStatement.j0(1);
        } else {
            sqlStatement.o(1, str);
        }
        String str2 = downloadEntity.mimeType;
        if (str2 == null) {
            sqlStatement.j0(2);
        } else {
            sqlStatement.o(2, str2);
        }
        // localPath is written to the `title` column at index 3.
        String str3 = downloadEntity.localPath;
        if (str3 == null) {
            sqlStatement.j0(3);
        } else {
            sqlStatement.o(3, str3);
        }
        String str4 = downloadEntity.uri;
        if (str4 == null) {
            sqlStatement.j0(4);
        } else {
            sqlStatement.o(4, str4);
        }
        String str5 = downloadEntity.keyType;
        if (str5 == null) {
            sqlStatement.j0(5);
        } else {
            sqlStatement.o(5, str5);
        }
        String str6 = downloadEntity.videoId;
        if (str6 == null) {
            sqlStatement.j0(6);
        } else {
            sqlStatement.o(6, str6);
        }
        sqlStatement.M(7, downloadEntity.state);
        sqlStatement.M(8, downloadEntity.startTimeMs);
        sqlStatement.M(9, downloadEntity.updateTimeMs);
        sqlStatement.M(10, downloadEntity.contentLength);
        sqlStatement.M(11, downloadEntity.stopReason);
        sqlStatement.M(12, downloadEntity.failureReason);
        // e0 takes the value before the index, the reverse argument order of M and o.
        sqlStatement.e0(downloadEntity.percentDownloaded, 13);
        sqlStatement.M(14, downloadEntity.bytesDownloaded);
        String str7 = downloadEntity.episodeId;
        if (str7 == null) {
            sqlStatement.j0(15);
        } else {
            sqlStatement.o(15, str7);
        }
        String str8 = downloadEntity.contentId;
        if (str8 == null) {
            sqlStatement.j0(16);
        } else {
            sqlStatement.o(16, str8);
        }
        String str9 = downloadEntity.seasonId;
        if (str9 == null) {
            sqlStatement.j0(17);
        } else {
            sqlStatement.o(17, str9);
        }
        sqlStatement.M(18, downloadEntity.hasSeason);
        // mediaTitle is written to the `keyDetails` column at index 19, where
        // getDownloadsByContentId reads it back.
        String str10 = downloadEntity.mediaTitle;
        if (str10 == null) {
            sqlStatement.j0(19);
        } else {
            sqlStatement.o(19, str10);
        }
    }

    @Override
    public final String b() {
        return "INSERT OR IGNORE INTO `downloads_new` (`_id`,`mime_type`,`title`,`uri`,`keyType`,`videoId`,`state`,`start_time_ms`,`update_time_ms`,`content_length`,`stop_reason`,`failure_reason`,`percent_downloaded`,`bytes_downloaded`,`episodeid`,`contentid`,`seasonid`,`hasSeason`,`keyDetails`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
