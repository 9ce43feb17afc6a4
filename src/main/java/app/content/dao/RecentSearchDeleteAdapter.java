package app.content.dao;

import app.data.model.CacheKey;

import n4.d_2;
import n4.p_2;
import s4.e_2;

/**
 * Deletes the single row whose _id equals the key's version. No other field of the CacheKey is
 * bound.
 */
public final class RecentSearchDeleteAdapter extends d_2 {
    public RecentSearchDeleteAdapter(p_2 database) {
        super(database);
    }

    @Override
    public final void d(e_2 statement, Object o) {
        statement.M(1, ((CacheKey) o).version);
    }

    @Override
    public final String b() {
        return "DELETE FROM `recent_search_table` WHERE `_id` = ?";
    }

}
