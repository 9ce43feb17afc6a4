package app.content.dao;

import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * The raw query of ContentDaoImpl2.observeFiltered: rows mapped to ContentEntity as DetailsRawQuery
 * does.
 */
public final class FilteredRawQuery extends DetailsRawQuery {
    public FilteredRawQuery(ContentDaoImpl2 dao, SupportSQLiteQuery query) {
        super(dao, query);
    }
}
