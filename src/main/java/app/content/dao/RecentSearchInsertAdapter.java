/*
 * Binds a cache key into an insert into recent_search_table, filling the placeholders in the order
 * _id, searchText, time.
 */
package app.content.dao;

import app.data.model.CacheKey;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class RecentSearchInsertAdapter extends EntityInsertionAdapter {
    public RecentSearchInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object o) {
        CacheKey entity = (CacheKey) o;
        statement.bindLong(1, entity.version);
        // A null key is bound as SQL NULL, since bindString cannot take null.
        if (entity.key == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.key);
        }
        statement.bindLong(3, entity.timestamp);
    }

    @Override
    public final String createQuery() {
        // nullif turns a bound version of 0 into NULL, so 0 is never written as the id, while
        // version 5 stays 5. OR IGNORE skips a conflicting row instead of failing.
        return "INSERT OR IGNORE INTO `recent_search_table` (`_id`,`searchText`,`time`) VALUES (nullif(?, 0),?,?)";
    }
}
