/*
 * Supplies the reusable SQL that deletes every downloads_new row whose videoId equals the single
 * bound parameter, run by DownloadDaoImpl.
 */
package app.content.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteByVideoIdQuery extends SharedSQLiteStatement {
    public DeleteByVideoIdQuery(RoomDatabase roomBuilder) {
        super(roomBuilder);
    }

    @Override // n4.u_2
    public final String createQuery() {
        return "DELETE from downloads_new where downloads_new.videoId=?";
    }
}
