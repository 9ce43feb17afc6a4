/*
 * Binds a cache key into an update that rewrites one recent_search_table row, found by the key's
 * version.
 */
package app.content.dao;

import app.data.model.CacheKey;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class RecentSearchUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public RecentSearchUpdateAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object o) {
        CacheKey entity = (CacheKey) o;
        statement.bindLong(1, entity.version);
        if (entity.key == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.key);
        }
        statement.bindLong(3, entity.timestamp);
        // The version is bound twice, at index 1 as the new _id and at index 4 in the WHERE
        // clause, so the row keeps its id. For version 7, text and time are replaced in the row
        // whose _id is 7.
        statement.bindLong(4, entity.version);
    }

    @Override
    public final String createQuery() {
        // OR ABORT makes a constraint conflict abort this statement.
        return "UPDATE OR ABORT `recent_search_table` SET `_id` = ?,`searchText` = ?,`time` = ? WHERE `_id` = ?";
    }
}
