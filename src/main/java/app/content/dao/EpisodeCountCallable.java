/*
 * Runs a single-value query and returns its first column as an Integer, serving as the Callable
 * behind a LiveData. The same statement is executed again on every invalidation and is released
 * only when this object is finalized.
 */
package app.content.dao;

import android.database.Cursor;

import java.util.concurrent.Callable;
import androidx.room.RoomSQLiteQuery;

@SuppressWarnings("unchecked")
public final class EpisodeCountCallable implements Callable {
  public final RoomSQLiteQuery statement;

  public final EpisodeDaoImpl dao;

  public EpisodeCountCallable(EpisodeDaoImpl dao, RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public final void finalize() {
    statement.release();
  }

  @Override
  public final Object call() throws Exception {
    final Cursor _cursor = p4.c_2.b(dao.database, statement, false);
    try {
      final Integer _result;
      // An empty result or a NULL first column both yield null rather than zero.
      if (_cursor.moveToFirst()) {
        final Integer _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }
}
