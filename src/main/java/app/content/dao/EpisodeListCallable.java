/*
 * Maps every row of a bound episodes query into a list of EpisodesEntity objects and serves as the
 * Callable that Room re-runs for a LiveData. EpisodeDaoImpl.observeEpisodes creates it with a
 * statement already bound to a season id, and each call reads through that DAO's database.
 */
package app.content.dao;

import android.database.Cursor;

import app.data.model.EpisodesEntity;

import converter.Converters;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import androidx.room.RoomSQLiteQuery;

@SuppressWarnings("unchecked")
public final class EpisodeListCallable implements Callable {
  public final RoomSQLiteQuery statement;

  public final EpisodeDaoImpl dao;

  public EpisodeListCallable(EpisodeDaoImpl dao, RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public final void finalize() {
    // Release is tied to finalization rather than to call, because the LiveData may execute the
    // same statement again after every invalidation; releasing it earlier would return it to
    // Room's pool while still in use.
    statement.release();
  }

  @Override
  public final Object call() throws Exception {
    // The cursor is closed in finally after each run, but the statement stays bound, so the next
    // run queries the same season.
    final Cursor _cursor = p4.c_2.b(dao.database, statement, false);
    try {
      final int _cursorIndexOfId = p4.b_2.b(_cursor, "_id");
      final int _cursorIndexOfName = p4.b_2.b(_cursor, "name");
      final int _cursorIndexOfDuration = p4.b_2.b(_cursor, "duration");
      final int _cursorIndexOfDescription = p4.b_2.b(_cursor, "description");
      final int _cursorIndexOfCast = p4.b_2.b(_cursor, "cast");
      final int _cursorIndexOfLandscapePosterId = p4.b_2.b(_cursor, "landscapePosterId");
      final int _cursorIndexOfSeasonId = p4.b_2.b(_cursor, "seasonId");
      final int _cursorIndexOfContentId = p4.b_2.b(_cursor, "contentId");
      // Column positions are found once per run; each row then yields one entity, with NULL text
      // columns left as null.
      final List<EpisodesEntity> _result = new ArrayList<EpisodesEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final EpisodesEntity _item;
        _item = new EpisodesEntity();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getString(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _cursor.getString(_cursorIndexOfName);
        }
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _item.duration = null;
        } else {
          _item.duration = _cursor.getString(_cursorIndexOfDuration);
        }
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _item.description = null;
        } else {
          _item.description = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfCast)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfCast);
        }
        // cast is decoded from its stored string by Converters.stringToList, the inverse of what
        // the adapters write.
        _item.cast = Converters.stringToList(_tmp);
        if (_cursor.isNull(_cursorIndexOfLandscapePosterId)) {
          _item.landscapePosterId = null;
        } else {
          _item.landscapePosterId = _cursor.getString(_cursorIndexOfLandscapePosterId);
        }
        if (_cursor.isNull(_cursorIndexOfSeasonId)) {
          _item.seasonId = null;
        } else {
          _item.seasonId = _cursor.getString(_cursorIndexOfSeasonId);
        }
        if (_cursor.isNull(_cursorIndexOfContentId)) {
          _item.contentId = null;
        } else {
          _item.contentId = _cursor.getString(_cursorIndexOfContentId);
        }
        _result.add(_item);
      }
      // No matching rows give an empty list, not null.
      return _result;
    } finally {
      _cursor.close();
    }
  }
}
