/*
 * Holds reusable SQL setting stop_reason, bound first, on rows whose videoId is bound second, only
 * while their state is 3 or 4.
 */
package app.content.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateStopReasonByVideoIdQuery extends SharedSQLiteStatement {
    public UpdateStopReasonByVideoIdQuery(RoomDatabase roomBuilder) {
        super(roomBuilder);
    }

    @Override // n4.u_2
    public final String createQuery() {
        return "UPDATE downloads_new SET stop_reason = ? where state IN (3, 4) AND  downloads_new.videoId = ?";
    }
}
