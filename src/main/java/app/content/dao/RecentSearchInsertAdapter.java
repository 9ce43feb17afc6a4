package app.content.dao;

import app.data.model.CacheKey;

import n4.d_2;
import n4.p_2;
import s4.e_2;

/**
 * Binds a CacheKey as _id, searchText and time. nullif turns a version of 0 into NULL for _id: 0
 * binds NULL, while 7 binds 7.
 */
public final class RecentSearchInsertAdapter extends d_2 {
    public RecentSearchInsertAdapter(p_2 database) {
        super(database);
    }

    @Override
    public final void d(e_2 statement, Object o) {
        CacheKey entity = (CacheKey) o;
        statement.M(1, entity.version);
        if (entity.key == null) {
            // A null key binds SQL NULL for searchText, not an empty string.
            statement.j0(2);
        } else {
            statement.o(2, entity.key);
        }
        statement.M(3, entity.timestamp);
    }

    @Override
    public final String b() {
        // OR IGNORE skips a row that breaks a constraint instead of raising an error.
        return "INSERT OR IGNORE INTO `recent_search_table` (`_id`,`searchText`,`time`) VALUES (nullif(?, 0),?,?)";
    }
}
