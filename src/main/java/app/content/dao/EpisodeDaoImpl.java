/*
 * Implements episode persistence on a Room database. Writes go through three statement adapters,
 * each call wrapped in its own transaction. Reads either run at once on the caller's thread or
 * return LiveData whose callables Room re-runs when the listed tables change. insert and
 * deleteMissing wrap the base class's logic in a transaction instead of using an adapter.
 * loadDownloads fills a map keyed by episode id with downloads_new rows, splitting large key sets
 * into batches that fit SQLite's bound-parameter limit.
 */
package app.content.dao;

import android.database.Cursor;

import app.data.model.DownloadEntity;
import app.data.model.EpisodesEntity;

import converter.Converters;

import sql.SqlUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

@SuppressWarnings("unchecked")
public final class EpisodeDaoImpl extends EpisodeDaoBase {
  /**
   * The one database that every adapter, query and callable here works against; the callables read
   * it back through this public field.
   */
  public final RoomDatabase database;

  public final EpisodeInsertAdapter insertAdapter;

  public final EpisodeDeleteAdapter deleteAdapter;

  public final EpisodeUpdateAdapter updateAdapter;

  /**
   * All three adapters are built on the same database, so their statements take part in the
   * transactions opened below.
   */
  public EpisodeDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.insertAdapter = new EpisodeInsertAdapter(__db);
    this.deleteAdapter = new EpisodeDeleteAdapter(__db);
    this.updateAdapter = new EpisodeUpdateAdapter(__db);
  }

  @Override
  public int update(final EpisodesEntity item) {
    final EpisodesEntity episode = (EpisodesEntity) item;
    // Room's check that this blocking call is not made while a suspending transaction is active.
    database.assertNotSuspendingTransaction();
    // The change is committed only if setTransactionSuccessful is reached; if the adapter throws,
    // endTransaction in finally rolls the update back.
    database.beginTransaction();
    try {
      // The adapter returns the number of rows changed: 0 when no row has the entity's id, for
      // example when the id is null.
      final int _tmp = 0 + updateAdapter.handle(episode);
      database.setTransactionSuccessful();
      return _tmp;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public long insertAndReturnId(final EpisodesEntity item) {
    final EpisodesEntity episode = (EpisodesEntity) item;
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // The insert statement uses OR IGNORE, so when the key already exists the row is left as is
      // and -1 comes back instead of a new rowid.
      final long _result = insertAdapter.insertAndReturnId(episode);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public long insert(final EpisodesEntity item) {
    final EpisodesEntity episode = (EpisodesEntity) item;
    // The base class's insert logic runs inside this transaction, so every statement it issues
    // commits together or, on an exception, rolls back together.
    database.beginTransaction();
    try {
      final long _result = super.insert(episode);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public long deleteMissing(final String seasonId, final ArrayList exclude) {
    database.beginTransaction();
    try {
      // Same pattern as insert: the base deleteMissing and everything it executes form one
      // transaction.
      final long _result = super.deleteMissing(seasonId, exclude);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public ArrayList<EpisodesEntity> getEpisodes(final String seasonId) {
    // Reads all episodes of one season synchronously; a null seasonId binds NULL, which the
    // equality test never matches, giving an empty list.
    final String _sql = "SELECT * FROM episodes  WHERE episodes.seasonId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (seasonId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, seasonId);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = p4.c_2.b(database, _statement, false);
    try {
      final int _cursorIndexOfId = p4.b_2.b(_cursor, "_id");
      final int _cursorIndexOfName = p4.b_2.b(_cursor, "name");
      final int _cursorIndexOfDuration = p4.b_2.b(_cursor, "duration");
      final int _cursorIndexOfDescription = p4.b_2.b(_cursor, "description");
      final int _cursorIndexOfCast = p4.b_2.b(_cursor, "cast");
      final int _cursorIndexOfLandscapePosterId = p4.b_2.b(_cursor, "landscapePosterId");
      final int _cursorIndexOfSeasonId = p4.b_2.b(_cursor, "seasonId");
      final int _cursorIndexOfContentId = p4.b_2.b(_cursor, "contentId");
      // The list is presized to the row count; each row becomes one EpisodesEntity, and NULL text
      // columns stay null rather than becoming empty strings.
      final ArrayList<EpisodesEntity> _result = new ArrayList<EpisodesEntity>(_cursor.getCount());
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
        // The cast column holds one string that Converters.stringToList turns back into the list
        // written by listToString in the insert and update adapters.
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
      return _result;
    } finally {
      // The statement is used only once here, so it goes back to Room's pool right away, after the
      // cursor is closed.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData observeEpisodes(final String seasonId) {
    // Same query as getEpisodes, but the statement outlives this call: EpisodeListCallable owns it
    // and re-executes it each time Room reports a change to episodes.
    final String _sql = "SELECT * FROM episodes  WHERE episodes.seasonId = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (seasonId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, seasonId);
    }
    return database.getInvalidationTracker().createLiveData(new String[] {"episodes"}, false, new EpisodeListCallable(this, _statement));
  }

  @Override
  public LiveData observeEpisodesForSeason(final String seasonId) {
    final String _sql = "SELECT * FROM episodes where episodes.seasonId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (seasonId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, seasonId);
    }
    // Watching both downloads_new and episodes refreshes the LiveData when either table changes;
    // true runs SeasonEpisodesQuery inside a transaction, so its reads see one consistent state.
    return database.getInvalidationTracker().createLiveData(new String[] {"downloads_new", "episodes"}, true, new SeasonEpisodesQuery(this, _statement));
  }

  @Override
  public LiveData observeEpisodesForCategory(final String contentId) {
    // count(*) always gives exactly one row, so EpisodeCountCallable yields 0 when no episode has
    // this contentId.
    final String _sql = "SELECT count(*) FROM episodes  WHERE episodes.contentId = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (contentId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, contentId);
    }
    return database.getInvalidationTracker().createLiveData(new String[] {"episodes"}, false, new EpisodeCountCallable(this, _statement));
  }

  @Override
  public int delete(final List<EpisodesEntity> episodes) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Each entity gets its own DELETE by id and the per-row counts are summed; an empty list
      // returns 0, and the whole batch commits or rolls back as one transaction.
      final int _tmp = 0 + deleteAdapter.handleMultiple(episodes);
      database.setTransactionSuccessful();
      return _tmp;
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Fills each key of _map with the downloads_new row whose episodeid equals it, replacing the
   * value in place; the result is delivered only by mutating the map passed in.
   */
  public final void loadDownloads(v.b_2<String, DownloadEntity> _map) {
    final Set<String> _tmpKeySet = _map.keySet();
    // An empty map returns at once and is left unchanged.
    if (_tmpKeySet.isEmpty()) return;
    // Large key sets are queried in chunks of at most 999 keys.
    if (_map.size() > 999) {
      // Example: 2500 keys are handled as inner maps of 999, 999 and 502 entries; each goes
      // through the recursive call, which takes the single-query path below because its size is at
      // most 999.
      v.b_2<String, DownloadEntity> _tmpInnerMap = new v.b_2<String, DownloadEntity>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Inner-map values start as null; after the recursive call, keys without a matching row
        // are still null, and putAll copies that null over their value in _map.
        _tmpInnerMap.put(_map.i(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        // A full batch is queried and merged back at once, then a fresh inner map starts the next
        // batch.
        if (_tmpIndex == 999) {
          loadDownloads(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new v.b_2<String, DownloadEntity>(999);
          _tmpIndex = 0;
        }
      }
      // The last, partial batch, such as the final 502 of 2500 keys, is flushed here.
      if (_tmpIndex > 0) {
        loadDownloads(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    // Names every downloads_new column explicitly and limits rows to the requested episode ids
    // through an IN list completed below.
    _stringBuilder.append("SELECT `_id`,`mime_type`,`title`,`uri`,`keyType`,`videoId`,`state`,`start_time_ms`,`update_time_ms`,`content_length`,`stop_reason`,`failure_reason`,`percent_downloaded`,`bytes_downloaded`,`episodeid`,`contentid`,`seasonid`,`hasSeason`,`keyDetails` FROM `downloads_new` WHERE `episodeid` IN (");
    final int _inputSize = _tmpKeySet.size();
    // Must add exactly _inputSize placeholders, matching _argCount and the number of binds in the
    // loop that follows.
    SqlUtils.appendPlaceholders(_inputSize, _stringBuilder);
    _stringBuilder.append(")");
    final int _argCount = 0 + _inputSize;
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Parameters are numbered from 1 in the key set's iteration order; that order does not matter
    // because rows are matched back by their episodeid value.
    int _argIndex = 1;
    for (String _item : _tmpKeySet) {
      // A null key binds NULL, which IN never matches, so such a key is not filled by this query.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = p4.c_2.b(database, _stmt, false);
    try {
      final int _itemKeyIndex = p4.b_2.a(_cursor, "episodeid");
      // The result has no episodeid column to match rows to keys.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = p4.b_2.b(_cursor, "_id");
      final int _cursorIndexOfMimeType = p4.b_2.b(_cursor, "mime_type");
      final int _cursorIndexOfTitle = p4.b_2.b(_cursor, "title");
      final int _cursorIndexOfUri = p4.b_2.b(_cursor, "uri");
      final int _cursorIndexOfKeyType = p4.b_2.b(_cursor, "keyType");
      final int _cursorIndexOfVideoId = p4.b_2.b(_cursor, "videoId");
      final int _cursorIndexOfState = p4.b_2.b(_cursor, "state");
      final int _cursorIndexOfStartTimeMs = p4.b_2.b(_cursor, "start_time_ms");
      final int _cursorIndexOfUpdateTimeMs = p4.b_2.b(_cursor, "update_time_ms");
      final int _cursorIndexOfContentLength = p4.b_2.b(_cursor, "content_length");
      final int _cursorIndexOfStopReason = p4.b_2.b(_cursor, "stop_reason");
      final int _cursorIndexOfFailureReason = p4.b_2.b(_cursor, "failure_reason");
      final int _cursorIndexOfPercentDownloaded = p4.b_2.b(_cursor, "percent_downloaded");
      final int _cursorIndexOfBytesDownloaded = p4.b_2.b(_cursor, "bytes_downloaded");
      final int _cursorIndexOfEpisodeid = p4.b_2.b(_cursor, "episodeid");
      final int _cursorIndexOfContentid = p4.b_2.b(_cursor, "contentid");
      final int _cursorIndexOfSeasonid = p4.b_2.b(_cursor, "seasonid");
      final int _cursorIndexOfHasSeason = p4.b_2.b(_cursor, "hasSeason");
      final int _cursorIndexOfKeyDetails = p4.b_2.b(_cursor, "keyDetails");
      while (_cursor.moveToNext()) {
        // Rows with a NULL episodeid cannot be tied to a key and are skipped.
        if(!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          // Only requested keys are filled; if several rows share an episodeid, each put
          // overwrites the last and the final row read wins.
          if (_map.containsKey(_tmpKey)) {
            final DownloadEntity _item_1;
            _item_1 = new DownloadEntity();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item_1.id = null;
            } else {
              _item_1.id = _cursor.getString(_cursorIndexOfId);
            }
            if (_cursor.isNull(_cursorIndexOfMimeType)) {
              _item_1.mimeType = null;
            } else {
              _item_1.mimeType = _cursor.getString(_cursorIndexOfMimeType);
            }
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _item_1.localPath = null;
            } else {
              _item_1.localPath = _cursor.getString(_cursorIndexOfTitle);
            }
            if (_cursor.isNull(_cursorIndexOfUri)) {
              _item_1.uri = null;
            } else {
              _item_1.uri = _cursor.getString(_cursorIndexOfUri);
            }
            if (_cursor.isNull(_cursorIndexOfKeyType)) {
              _item_1.keyType = null;
            } else {
              _item_1.keyType = _cursor.getString(_cursorIndexOfKeyType);
            }
            if (_cursor.isNull(_cursorIndexOfVideoId)) {
              _item_1.videoId = null;
            } else {
              _item_1.videoId = _cursor.getString(_cursorIndexOfVideoId);
            }
            // These numeric columns are read without a null check, unlike the text columns around
            // them.
            _item_1.state = _cursor.getInt(_cursorIndexOfState);
            _item_1.startTimeMs = _cursor.getLong(_cursorIndexOfStartTimeMs);
            _item_1.updateTimeMs = _cursor.getLong(_cursorIndexOfUpdateTimeMs);
            _item_1.contentLength = _cursor.getLong(_cursorIndexOfContentLength);
            _item_1.stopReason = _cursor.getInt(_cursorIndexOfStopReason);
            _item_1.failureReason = _cursor.getInt(_cursorIndexOfFailureReason);
            _item_1.percentDownloaded = _cursor.getFloat(_cursorIndexOfPercentDownloaded);
            _item_1.bytesDownloaded = _cursor.getLong(_cursorIndexOfBytesDownloaded);
            if (_cursor.isNull(_cursorIndexOfEpisodeid)) {
              _item_1.episodeId = null;
            } else {
              _item_1.episodeId = _cursor.getString(_cursorIndexOfEpisodeid);
            }
            if (_cursor.isNull(_cursorIndexOfContentid)) {
              _item_1.contentId = null;
            } else {
              _item_1.contentId = _cursor.getString(_cursorIndexOfContentid);
            }
            if (_cursor.isNull(_cursorIndexOfSeasonid)) {
              _item_1.seasonId = null;
            } else {
              _item_1.seasonId = _cursor.getString(_cursorIndexOfSeasonid);
            }
            _item_1.hasSeason = _cursor.getInt(_cursorIndexOfHasSeason);
            if (_cursor.isNull(_cursorIndexOfKeyDetails)) {
              _item_1.mediaTitle = null;
            } else {
              _item_1.mediaTitle = _cursor.getString(_cursorIndexOfKeyDetails);
            }
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      // The cursor is closed on every exit, including the early return when episodeid is absent.
      _cursor.close();
    }
  }
}
