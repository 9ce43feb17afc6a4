/*
 * Room data access for recent_search_table: each write runs in its own transaction on one shared
 * database, using adapters and shared statements built once in the constructor. queryById returns
 * an observable list that a RecentSearchListCallable fills. Statement-based deletes acquire their
 * statement before the transaction and release it in a finally block, so a failed write still
 * returns the statement for reuse.
 */
package app.content.dao;

import app.data.model.CacheKey;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class RecentSearchDao extends ContentDao2 {
    public final RecentSearchInsertAdapter insertAdapter;

    public final RecentSearchDeleteAdapter deleteAdapter;

    public final RecentSearchUpdateAdapter updateAdapter;

    public final RecentSearchDeleteAllQuery deleteAllStatement;

    public final RecentSearchDeleteOlderQuery deleteOlderStatement;

    public final RoomDatabase database;

    /**
     * Every adapter and statement is created here once and reused for every call.
     */
    public RecentSearchDao(final RoomDatabase database) {
        super();
        this.database = database;
        this.insertAdapter = new RecentSearchInsertAdapter(database);
        this.deleteAdapter = new RecentSearchDeleteAdapter(database);
        this.updateAdapter = new RecentSearchUpdateAdapter(database);
        this.deleteAllStatement = new RecentSearchDeleteAllQuery(database);
        this.deleteOlderStatement = new RecentSearchDeleteOlderQuery(database);
    }

    /**
     * Returns the number of rows updateAdapter changed, 0 when no row has the key's version as its
     * _id.
     */
    @Override
    public final int updateSearch(Object o) {
        CacheKey key = (CacheKey) o;
        database.assertNotSuspendingTransaction();
        int _result = 0;
        database.beginTransaction();
        try {
            _result += updateAdapter.handle(key);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return _result;
    }

    /**
     * Returns the new row id, or -1 when INSERT OR IGNORE skips a conflicting row.
     */
    @Override
    public final long insertSearch(Object o) {
        CacheKey key = (CacheKey) o;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            final long _result = insertAdapter.insertAndReturnId(key);
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Wraps the inherited upsertSearch in one transaction, so its steps commit together or not at
     * all.
     */
    @Override
    public final long upsertSearch(Object o) {
        CacheKey key = (CacheKey) o;
        database.beginTransaction();
        try {
            final long _result = super.upsertSearch(key);
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Clears the whole table in one transaction; the shared statement is released after the
     * transaction ends, even if the delete fails.
     */
    @Override
    public final void deleteAll() {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAllStatement.release(_stmt);
        }
    }

    /**
     * Returns the number of rows deleted for the key's version, so 0 means nothing matched.
     */
    @Override
    public final int deleteItem(CacheKey key) {
        database.assertNotSuspendingTransaction();
        int _result = 0;
        database.beginTransaction();
        try {
            _result += deleteAdapter.handle(key);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return _result;
    }

    /**
     * Despite its name, selects rows whose time is at or after the argument, capped at ten, with
     * no ORDER BY. The LiveData re-runs the callable when recent_search_table is invalidated. With
     * time 1000, a row at 1000 is included and one at 999 is not.
     */
    @Override
    public final LiveData queryById(final long time) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
                "SELECT * FROM recent_search_table  WHERE recent_search_table.time >= ? LIMIT 10", 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, time);
        return database.getInvalidationTracker().createLiveData(new String[] {"recent_search_table"}, false, new RecentSearchListCallable(this,
                _statement));
    }

    /**
     * Removes rows strictly older than the argument, the complement of queryById: with time 1000,
     * a row at 999 is deleted and one at 1000 stays.
     */
    @Override
    public final void deleteById(final long time) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deleteOlderStatement.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, time);
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteOlderStatement.release(_stmt);
        }
    }
}
