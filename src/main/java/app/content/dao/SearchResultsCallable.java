/*
 * Turns each row of a ContentsFts MATCH query into a Credit and returns the list, serving as the
 * Callable that Room re-runs for the LiveData from ContentSearchDaoImpl.observeById. The statement
 * it is given stays bound and is executed again on every change to ContentsFts.
 */
package app.content.dao;

import android.database.Cursor;

import app.data.model.Credit;

import converter.Converters;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import androidx.room.RoomSQLiteQuery;

@SuppressWarnings("unchecked")
public final class SearchResultsCallable implements Callable {
  public final RoomSQLiteQuery statement;

  public final ContentSearchDaoImpl dao;

  public SearchResultsCallable(ContentSearchDaoImpl dao, RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public final void finalize() {
    // The statement returns to Room's pool only when this callable is finalized, since each
    // LiveData refresh reuses it.
    statement.release();
  }

  @Override
  public final Object call() throws Exception {
    final Cursor _cursor = p4.c_2.b(dao.database, statement, false);
    try {
      // Column positions are resolved once per run, including rowid, which the query selects
      // explicitly next to the FTS columns.
      final int _cursorIndexOfTitle = p4.b_2.b(_cursor, "title");
      final int _cursorIndexOfDirector = p4.b_2.b(_cursor, "director");
      final int _cursorIndexOfProduction = p4.b_2.b(_cursor, "production");
      final int _cursorIndexOfActors = p4.b_2.b(_cursor, "actors");
      final int _cursorIndexOfId = p4.b_2.b(_cursor, "_id");
      final int _cursorIndexOfRowid = p4.b_2.b(_cursor, "rowid");
      final List<Credit> _result = new ArrayList<Credit>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Credit _item;
        // Each Credit gets title as name and director as role.
        _item = new Credit();
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _item.name = null;
        } else {
          _item.name = _cursor.getString(_cursorIndexOfTitle);
        }
        if (_cursor.isNull(_cursorIndexOfDirector)) {
          _item.role = null;
        } else {
          _item.role = _cursor.getString(_cursorIndexOfDirector);
        }
        final String _tmpProduction;
        if (_cursor.isNull(_cursorIndexOfProduction)) {
          _tmpProduction = null;
        } else {
          _tmpProduction = _cursor.getString(_cursorIndexOfProduction);
        }
        final String _tmpActors;
        if (_cursor.isNull(_cursorIndexOfActors)) {
          _tmpActors = null;
        } else {
          _tmpActors = _cursor.getString(_cursorIndexOfActors);
        }
        // The actors text is decoded into a list by Converters.stringToList and stored in episode.
        _item.episode = Converters.stringToList(_tmpActors);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final int _tmpRowid;
        _tmpRowid = _cursor.getInt(_cursorIndexOfRowid);
        _result.add(_item);
      }
      // No match gives an empty list; the cursor is closed after every run.
      return _result;
    } finally {
      _cursor.close();
    }
  }
}
