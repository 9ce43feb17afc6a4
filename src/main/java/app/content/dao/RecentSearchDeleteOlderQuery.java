/*
 * Supplies the SQL for a shared statement deleting rows whose time is below its one bound
 * argument; a row equal to it stays.
 */
package app.content.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class RecentSearchDeleteOlderQuery extends SharedSQLiteStatement {
    public RecentSearchDeleteOlderQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM recent_search_table WHERE recent_search_table.time < ?";
    }
}
