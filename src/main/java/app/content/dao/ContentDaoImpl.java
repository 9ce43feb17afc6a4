/*
 * Loads content by id as LiveData and fills per-content season lists from the seasons table.
 * findById binds the id and hands the statement to ContentDetailsQuery, which gathers content ids
 * from its cursor into a map of empty lists and calls loadSeasons; loadSeasons appends one Genre
 * per matching seasons row to the list stored under that row's contentid.
 */
package app.content.dao;

import android.database.Cursor;

import app.data.db.CursorHelper;
import app.data.db.DbUtils;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import app.data.db.SqlPlaceholders;
import app.data.model.Genre;
import app.util.EventParams;

import java.util.ArrayList;
import java.util.Set;

public final class ContentDaoImpl extends ContentDao {
  public final RoomDatabase database;

  public ContentDaoImpl(RoomDatabase database) {
    super();
    this.database = database;
  }

  @Override
  public final LiveData findById(String contentId) {
    final String _sql = "SELECT * FROM content_table where content_table._id = ?";
    // A null id is bound as SQL NULL, which an = comparison never matches, so the observed list is
    // then empty.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (contentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contentId);
    }
    ;
    String[] _tables;
    // seasons is watched as well as content_table because ContentDetailsQuery reads it through
    // loadSeasons; the true flag marks the computation as transactional.
    _tables = new String[]{"seasons","content_table"};
    return database.getInvalidationTracker().createLiveData(_tables, true, new ContentDetailsQuery(this, _statement));
  }

  public final void loadSeasons(EventParams<String, ArrayList<Genre   >> mapToLoad) {
    Set<String> keys = mapToLoad.keySet();
    
    if (keys.isEmpty()) {
      return;
    }
    // Split large key sets into chunks of 999 and load each chunk recursively.
    if (mapToLoad.size() > 999) {
      // 999 matches SQLite's classic default cap on bound parameters per statement. With 2500
      // keys, chunks of 999 and 999 are flushed when tmpIndex reaches 999, and the last 502 go out
      // after the loop; each chunk holds at most 999 keys, so the recursive calls take the
      // single-query path.
      EventParams<String, ArrayList<Genre   >> tmpMap = new EventParams<>(999);;
      
      final int mapSize = mapToLoad.size();
      
      int tmpIndex = 0;
      int mapIndex = 0;
      while (true) {
        if (mapIndex < mapSize) {
          tmpMap.put(mapToLoad.keyAt(mapIndex), mapToLoad.valueAt(mapIndex));
          tmpIndex++;
          if (tmpIndex == 999) {
            loadSeasons(tmpMap);
            tmpMap = new EventParams<>(999);
            tmpIndex = 0;
          }
          mapIndex++;
        } else {
          break;
        }
      }
      if (tmpIndex > 0) {
        loadSeasons(tmpMap);
      }
      return;
    }
    
    final StringBuilder _stringBuilder = android.support.v4.media.b_2.j("SELECT `_id`,`name`,`contentid`,`localizationKey` FROM `seasons` WHERE `contentid` IN (");
    final int _inputSize = keys.size();
    
    SqlPlaceholders.append(_inputSize, _stringBuilder);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // acquire reserves one argument per key, matching the placeholders appended above and the
    // binds below.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, 0 + _inputSize);
    
    int _argIndex = 1;
    // Bind positions start at 1; a null key binds NULL, which IN never matches.
    for (final String _key : keys) {
      if (_key == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _key);
      }
      ;
      _argIndex++;
    
    };
    
    final Cursor _cursor = DbUtils.query(database, _stmt, false);
    
    try{
      final int _itemKeyIndex = CursorHelper.getColumnIndex(_cursor, "contentid");
      
      // Without a contentid column no row can be matched to a key, so it returns early; finally
      // still closes the cursor.
      if (_itemKeyIndex == -1) {
        return;
      }
      
      final int _cursorIndexOfId = CursorHelper.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfName = CursorHelper.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfContentId = CursorHelper.getColumnIndexOrThrow(_cursor, "contentid");
      final int _cursorIndexOfLocalizationKey = CursorHelper.getColumnIndexOrThrow(_cursor, "localizationKey");
      
      while (_cursor.moveToNext()) {
        
        // Rows with a null contentid, or with one that is not among the keys, are skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey;
          _tmpKey = _cursor.getString(_itemKeyIndex);
          ArrayList<Genre   > _tmpRelation;
          _tmpRelation = mapToLoad.getOrDefault(_tmpKey, null);
          if (_tmpRelation != null) {
          final Genre _item;
          
          _item = new Genre   ();
          ;
          
          // Columns map onto Genre as _id to id, name to name, contentid to code and
          // localizationKey to description.
          if (_cursor.isNull(_cursorIndexOfId)){
            _item.id = null;
            } else _item.id = _cursor.getString(_cursorIndexOfId);
          
          if (_cursor.isNull(_cursorIndexOfName)){
            _item.name = null;
            } else _item.name = _cursor.getString(_cursorIndexOfName);
          
          if (_cursor.isNull(_cursorIndexOfContentId)){
            _item.code = null;
            } else _item.code = _cursor.getString(_cursorIndexOfContentId);
          
          if (_cursor.isNull(_cursorIndexOfLocalizationKey)){
            _item.description = null;
            } else _item.description = _cursor.getString(_cursorIndexOfLocalizationKey);
          
          _tmpRelation.add(_item);
          }
          }
        }
    } finally{
      _cursor.close();
    }
  }
}
