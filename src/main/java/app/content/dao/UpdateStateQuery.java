/*
 * Holds reusable SQL moving every downloads_new row from one state to another: parameter 1 is the
 * new state, parameter 2 the old.
 */
package app.content.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateStateQuery extends SharedSQLiteStatement {
    public UpdateStateQuery(RoomDatabase roomBuilder) {
        super(roomBuilder);
    }

    @Override // n4.u_2
    public final String createQuery() {
        return "UPDATE downloads_new SET state = ? where downloads_new.state=?";
    }
}
