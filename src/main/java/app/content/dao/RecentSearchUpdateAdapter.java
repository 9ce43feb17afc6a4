package app.content.dao;

import app.data.model.CacheKey;

import n4.d_2;
import n4.p_2;
import s4.e_2;

/**
 * Matches the row by version and rewrites all three columns. version is bound both to SET _id and
 * to the WHERE clause, so _id never changes.
 */
public final class RecentSearchUpdateAdapter extends d_2 {
    public RecentSearchUpdateAdapter(p_2 database) {
        super(database);
    }

    @Override
    public final void d(e_2 statement, Object o) {
        CacheKey entity = (CacheKey) o;
        statement.M(1, entity.version);
        if (entity.key == null) {
            statement.j0(2);
        } else {
            statement.o(2, entity.key);
        }
        statement.M(3, entity.timestamp);
        statement.M(4, entity.version);
    }

    @Override
    public final String b() {
        // OR ABORT makes a constraint conflict fail this statement and undo its own changes.
        return "UPDATE OR ABORT `recent_search_table` SET `_id` = ?,`searchText` = ?,`time` = ? WHERE `_id` = ?";
    }
}
