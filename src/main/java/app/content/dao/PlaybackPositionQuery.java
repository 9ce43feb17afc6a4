/*
 * Reads each row of a statement prepared by WatchDaoImpl into an Image holding contentid, date,
 * seasonId, episodeId and position, and returns them as a list in cursor order.
 */
package app.content.dao;

import android.database.Cursor;

import app.data.db.CursorHelper;
import app.data.db.DbUtils;
import androidx.room.RoomSQLiteQuery;
import app.data.model.Image;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class PlaybackPositionQuery implements Callable {
  public final WatchDaoImpl dao;

  public final RoomSQLiteQuery query;

  public PlaybackPositionQuery(WatchDaoImpl dao, RoomSQLiteQuery query)
  {
    this.dao = dao;
    this.query = query;
  }

  @Override
    public final Object call() throws Exception{
    final ArrayList _result;
    // The read runs inside a transaction that is marked successful only after every row is copied;
    // endTransaction in the outer finally runs even if the query throws.
    dao.database.beginTransaction();
    try {
    final Cursor _cursor = DbUtils.query(dao.database, query, false);
    
    try{
      final int _cursorIndexOfContentId = CursorHelper.getColumnIndexOrThrow(_cursor, "contentid");
      final int _cursorIndexOfDate = CursorHelper.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfSeasonId = CursorHelper.getColumnIndexOrThrow(_cursor, "seasonId");
      final int _cursorIndexOfEpisodeId = CursorHelper.getColumnIndexOrThrow(_cursor, "episodeId");
      final int _cursorIndexOfPosition = CursorHelper.getColumnIndexOrThrow(_cursor, "position");
      _result = new ArrayList(_cursor.getCount());;
      
    // One Image is added per row; an empty cursor still ends in a successful transaction and
    // returns an empty list.
    while(_cursor.moveToNext()) {
          final Image _item;
          _item = new Image();
          ;
          if (_cursor.isNull(_cursorIndexOfContentId)){
            _item.contentId = null;
          } else _item.contentId = _cursor.getString(_cursorIndexOfContentId);
          // date is read as a long and position as an int, both without a NULL check; the three id
          // columns keep NULL as null.
          _item.date = _cursor.getLong(_cursorIndexOfDate);
          if (_cursor.isNull(_cursorIndexOfSeasonId)){
            _item.seasonId = null;
          } else _item.seasonId = _cursor.getString(_cursorIndexOfSeasonId);
          if (_cursor.isNull(_cursorIndexOfEpisodeId)){
            _item.episodeId = null;
          } else _item.episodeId = _cursor.getString(_cursorIndexOfEpisodeId);
          _item.position = _cursor.getInt(_cursorIndexOfPosition);
          _result.add(_item);
        }
      dao.database.setTransactionSuccessful();
        } finally{
          _cursor.close();
        }
    } finally {
      dao.database.endTransaction();
    }
    
    return _result;
  }

  /**
   * Releases the statement to Room's pool only when this object is finalized, so repeated calls
   * can reuse it.
   */
  @Override
  public final void finalize() {
    query.release();
  }
}
