package app.content.dao;

import app.data.model.CacheKey;

import n4.p_2;
import n4.r_2;
import n4.s_2;
import s4.e_2;

/**
 * Each write runs its statement between database.c() and database.i(). l() is called only after
 * the statement returns normally, and i() sits in a finally so it runs on every path.
 */
public final class RecentSearchDao extends ContentDao2 {
    public final RecentSearchInsertAdapter insertAdapter;

    public final RecentSearchDeleteAdapter deleteAdapter;

    public final RecentSearchUpdateAdapter updateAdapter;

    public final RecentSearchDeleteAllQuery deleteAllStatement;

    public final RecentSearchDeleteOlderQuery deleteOlderStatement;

    public final p_2 database;

    public RecentSearchDao(final p_2 database) {
        super();
        this.database = database;
        this.insertAdapter = new RecentSearchInsertAdapter(database);
        this.deleteAdapter = new RecentSearchDeleteAdapter(database);
        this.updateAdapter = new RecentSearchUpdateAdapter(database);
        this.deleteAllStatement = new RecentSearchDeleteAllQuery(database);
        this.deleteOlderStatement = new RecentSearchDeleteOlderQuery(database);
    }

    @Override
    public final int updateSearch(Object o) {
        // The cast throws ClassCastException for anything but a CacheKey, before any database call
        // is made.
        CacheKey key = (CacheKey) o;
        database.b();
        int _result = 0;
        database.c();
        try {
            _result += updateAdapter.e(key);
            database.l();
        } finally {
            database.i();
        }
        return _result;
    }

    @Override
    public final long insertSearch(Object o) {
        CacheKey key = (CacheKey) o;
        database.b();
        database.c();
        try {
            final long _result = insertAdapter.g(key);
            database.l();
            return _result;
        } finally {
            database.i();
        }
    }

    @Override
    public final long upsertSearch(Object o) {
        CacheKey key = (CacheKey) o;
        // The super call runs between c() and l(), so an exception from it skips l() but still
        // reaches i().
        database.c();
        try {
            final long _result = super.upsertSearch(key);
            database.l();
            return _result;
        } finally {
            database.i();
        }
    }

    @Override
    public final void deleteAll() {
        database.b();
        final e_2 _stmt = deleteAllStatement.a();
        database.c();
        try {
            _stmt.s();
            database.l();
        } finally {
            database.i();
            // The statement taken from a() is handed back through c(_stmt) after i(), on both the
            // normal and the exception path.
            deleteAllStatement.c(_stmt);
        }
    }

    @Override
    public final int deleteItem(CacheKey key) {
        database.b();
        int _result = 0;
        database.c();
        try {
            _result += deleteAdapter.e(key);
            database.l();
        } finally {
            database.i();
        }
        return _result;
    }

    @Override
    public final s_2 queryById(final long time) {
        final r_2 _statement = r_2.i(1,
                "SELECT * FROM recent_search_table  WHERE recent_search_table.time >= ? LIMIT 10");
        int _argIndex = 1;
        _statement.M(_argIndex, time);
        return database.e.b(new String[] {"recent_search_table"}, false, new RecentSearchListCallable(this,
                _statement));
    }

    @Override
    public final void deleteById(final long time) {
        database.b();
        final e_2 _stmt = deleteOlderStatement.a();
        int _argIndex = 1;
        // Pairs with queryById: with time 1000, a row at 999 is deleted while a row at 1000 is
        // kept and can still be returned there.
        _stmt.M(_argIndex, time);
        database.c();
        try {
            _stmt.s();
            database.l();
        } finally {
            database.i();
            deleteOlderStatement.c(_stmt);
        }
    }
}
