package app.content.dao;

import n4.p_2;
import n4.u_2;

/**
 * Removes every row of recent_search_table and takes no parameter to bind.
 */
public final class RecentSearchDeleteAllQuery extends u_2 {
    public RecentSearchDeleteAllQuery(p_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        return "DELETE FROM recent_search_table";
    }
}
