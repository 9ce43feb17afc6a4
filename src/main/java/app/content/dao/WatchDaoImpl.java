/*
 * Stores watch records of type Image in the WatchEntity table. Single-row insert and update each
 * run one adapter statement in its own transaction, and observeWatches returns LiveData that Room
 * refreshes when WatchEntity changes.
 */
package app.content.dao;

import app.data.model.Image;

import java.util.concurrent.atomic.AtomicBoolean;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

@SuppressWarnings("unchecked")
public final class WatchDaoImpl extends WatchDao {
  public final RoomDatabase database;

  public final WatchInsertAdapter insertAdapter;

  public final WatchUpdateAdapter updateAdapter;

  public WatchDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.insertAdapter = new WatchInsertAdapter(__db);
    new AtomicBoolean(false);
    this.updateAdapter = new WatchUpdateAdapter(__db);
  }

  @Override
  public int updateSearch(final Object item) {
    // The argument must be an Image; any other type fails the cast with ClassCastException before
    // a transaction starts.
    final Image watch = (Image) item;
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Returns how many rows with the same contentid were updated, 0 if none.
      final int _tmp = 0 + updateAdapter.handle(watch);
      database.setTransactionSuccessful();
      return _tmp;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public long insertSearch(final Object item) {
    final Image watch = (Image) item;
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // OR IGNORE in the insert means -1 comes back when the row is not inserted.
      final long _result = insertAdapter.insertAndReturnId(watch);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public LiveData observeWatches() {
    // Highest date first; the query takes no arguments.
    final String _sql = "SELECT * from WatchEntity ORDER BY date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return database.getInvalidationTracker().createLiveData(new String[] {"WatchEntity"}, true, new PlaybackPositionQuery(this, _statement));
  }
}
