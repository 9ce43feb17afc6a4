/*
 * Deletes one recent search by matching the key's version against the _id column; the key's text
 * and timestamp play no part.
 */
package app.content.dao;

import app.data.model.CacheKey;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class RecentSearchDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    public RecentSearchDeleteAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object o) {
        // Binds only the version, to the single placeholder in createQuery.
        statement.bindLong(1, ((CacheKey) o).version);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `recent_search_table` WHERE `_id` = ?";
    }

}
