/*
 * Provides full-text search over ContentsFts as LiveData: observeById binds the search text into a
 * pooled statement, which SearchResultsCallable then owns and re-runs each time ContentsFts
 * changes.
 */
package app.content.dao;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

@SuppressWarnings("unchecked")
public final class ContentSearchDaoImpl implements FlowByIdSource {
  public final RoomDatabase database;

  public ContentSearchDaoImpl(RoomDatabase __db) {
    this.database = __db;
  }

  @Override
  public LiveData observeById(final String query) {
    final String _sql = "SELECT *, rowid  FROM ContentsFts WHERE ContentsFts MATCH ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (query == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, query);
    }
    // false runs the callable without a surrounding transaction.
    return database.getInvalidationTracker().createLiveData(new String[] {"ContentsFts"}, false, new SearchResultsCallable(this, _statement));
  }
}
