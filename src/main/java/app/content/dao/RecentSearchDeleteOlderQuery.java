package app.content.dao;

import n4.p_2;
import n4.u_2;

public final class RecentSearchDeleteOlderQuery extends u_2 {
    public RecentSearchDeleteOlderQuery(p_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        // The comparison is strictly less than, so a row whose time equals the bound value
        // survives.
        return "DELETE FROM recent_search_table WHERE recent_search_table.time < ?";
    }
}
