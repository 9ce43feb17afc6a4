/*
 * Pairs each episode row with its download record inside one transaction. A first pass over the
 * cursor records every non-null episode _id as a key with a null value, and
 * EpisodeDaoImpl.loadDownloads is given that map. After a rewind, a second pass builds one
 * ContentFooter per row from an EpisodesEntity and the value the map then holds for that id.
 */
package app.content.dao;

import android.database.Cursor;

import app.content.model.ContentFooter;
import app.data.db.CursorHelper;
import app.data.db.DbUtils;
import androidx.room.RoomSQLiteQuery;
import app.data.converter.ContentConverters;
import app.data.model.DownloadEntity;
import app.data.model.EpisodesEntity;
import app.util.EventParams;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class SeasonEpisodesQuery implements Callable {
  public final EpisodeDaoImpl dao;

  public final RoomSQLiteQuery query;

  public SeasonEpisodesQuery(EpisodeDaoImpl dao, RoomSQLiteQuery query)
  {
    this.dao = dao;
    this.query = query;
  }

  @Override
    public final Object call() throws Exception{
    final ArrayList _result;
    // Beginning the transaction before the cursor keeps the episode read and the download read in
    // loadDownloads in one transaction; endTransaction in the outer finally runs even when either
    // throws.
    dao.database.beginTransaction();
    try {
    final Cursor _cursor = DbUtils.query(dao.database, query, true);
    
    try{
      final int _cursorIndexOfId = CursorHelper.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfName = CursorHelper.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDuration = CursorHelper.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfDescription = CursorHelper.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfCast = CursorHelper.getColumnIndexOrThrow(_cursor, "cast");
      final int _cursorIndexOfLandscapePosterId = CursorHelper.getColumnIndexOrThrow(_cursor, "landscapePosterId");
      final int _cursorIndexOfSeasonId = CursorHelper.getColumnIndexOrThrow(_cursor, "seasonId");
      final int _cursorIndexOfContentId = CursorHelper.getColumnIndexOrThrow(_cursor, "contentId");
      final EventParams<String, DownloadEntity> _tmpEventsMap = new EventParams<>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final String _tmpKey;
          _tmpKey = _cursor.getString(_cursorIndexOfId);
          // Keys are stored with null values; duplicate ids collapse to one key, so loadDownloads
          // sees each id once.
          _tmpEventsMap.put(_tmpKey, null);
        }
      }
      // Rewinds so the second loop starts again from the first row; otherwise it would see no rows
      // and return an empty list.
      _cursor.moveToPosition(-1);
      dao.loadDownloads(_tmpEventsMap);
      _result = new ArrayList(_cursor.getCount());;
      
    while(_cursor.moveToNext()) {
          final ContentFooter _item;
          final EpisodesEntity _tmpEpisode;
          // Only when every one of the eight columns is NULL does the row yield a null episode.
          if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDuration) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfCast) && _cursor.isNull(_cursorIndexOfLandscapePosterId) && _cursor.isNull(_cursorIndexOfSeasonId) && _cursor.isNull(_cursorIndexOfContentId)){
            _tmpEpisode = null;
          } else {
            _tmpEpisode = new EpisodesEntity();
            if (_cursor.isNull(_cursorIndexOfId)){
              _tmpEpisode.id = null;
            } else _tmpEpisode.id = _cursor.getString(_cursorIndexOfId);
            if (_cursor.isNull(_cursorIndexOfName)){
              _tmpEpisode.name = null;
            } else _tmpEpisode.name = _cursor.getString(_cursorIndexOfName);
            if (_cursor.isNull(_cursorIndexOfDuration)){
              _tmpEpisode.duration = null;
            } else _tmpEpisode.duration = _cursor.getString(_cursorIndexOfDuration);
            if (_cursor.isNull(_cursorIndexOfDescription)){
              _tmpEpisode.description = null;
            } else _tmpEpisode.description = _cursor.getString(_cursorIndexOfDescription);
            // cast is converted from its text form by ContentConverters.toCastList, with a NULL
            // column passed as null.
            _tmpEpisode.cast = ContentConverters.toCastList(_cursor.isNull(_cursorIndexOfCast) ? null : _cursor.getString(_cursorIndexOfCast));
            if (_cursor.isNull(_cursorIndexOfLandscapePosterId)){
              _tmpEpisode.landscapePosterId = null;
            } else _tmpEpisode.landscapePosterId = _cursor.getString(_cursorIndexOfLandscapePosterId);
            if (_cursor.isNull(_cursorIndexOfSeasonId)){
              _tmpEpisode.seasonId = null;
            } else _tmpEpisode.seasonId = _cursor.getString(_cursorIndexOfSeasonId);
            if (_cursor.isNull(_cursorIndexOfContentId)){
              _tmpEpisode.contentId = null;
            } else _tmpEpisode.contentId = _cursor.getString(_cursorIndexOfContentId);
          }
          final DownloadEntity _tmpDownload;
          // A null episode id gives a null download; otherwise the download is whatever the map
          // holds for the id, which stays null unless loadDownloads stored a value.
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpDownload = null;
          } else  {
            final String _tmpKey;
            _tmpKey = _cursor.getString(_cursorIndexOfId);
            _tmpDownload = _tmpEventsMap.getOrDefault(_tmpKey, null);
          }
          // Either field of ContentFooter may be null, so readers must check both.
          _item = new ContentFooter();
          _item.episode = _tmpEpisode;
          _item.download = _tmpDownload;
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
   * Releases the statement to Room's pool on finalization rather than per call.
   */
  @Override
  public final void finalize() {
    query.release();
  }
}
