/*
 * Supplies the SQL for a shared statement that removes every row of recent_search_table, with no
 * argument to bind.
 */
package app.content.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class RecentSearchDeleteAllQuery extends SharedSQLiteStatement {
    public RecentSearchDeleteAllQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM recent_search_table";
    }
}
