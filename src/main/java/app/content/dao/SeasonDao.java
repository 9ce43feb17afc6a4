/*
 * Implements the season DAO on Room over the seasons table, storing Genre objects with id in _id,
 * name in name, code in contentid and description in localizationKey. Inserts, updates and deletes
 * go through the Season adapters, each inside its own transaction on the shared RoomDatabase. The
 * two reads build a cursor directly and map its rows into Genre. deleteMissing wraps the inherited
 * read-then-delete in one outer transaction so both steps commit together.
 */
package app.content.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import app.data.model.Genre;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import p4.b_2;
import p4.c_2;

public final class SeasonDao extends SeasonDaoBase {
  public final RoomDatabase __db;

  public final SeasonInsertAdapter __insertAdapterOfGenre;

  public final SeasonDeleteAdapter __deleteAdapterOfGenre;

  public final SeasonUpdateAdapter __updateAdapterOfGenre;


  public SeasonDao(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfGenre = new SeasonInsertAdapter(__db);
    this.__deleteAdapterOfGenre = new SeasonDeleteAdapter(__db);
    this.__updateAdapterOfGenre = new SeasonUpdateAdapter(__db);
  }

  @Override
  public final long insertAndReturnId(final Genre entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // With INSERT OR IGNORE, a season whose _id already exists is left as it was.
      final long _result = __insertAdapterOfGenre.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public final int update(final Genre entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Rows changed by the update: 0 when no season has the entity's id as _id.
      final int _result = __updateAdapterOfGenre.handle(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public final Genre getSeasonById(final String seasonId) {
    final String _sql = "SELECT * FROM seasons WHERE seasons._id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding NULL for a null seasonId makes _id = NULL match nothing, so the result is null.
    if (seasonId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, seasonId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = c_2.b(__db, _statement, false);
    try {
      final int _cursorIndexOfId = b_2.b(_cursor, "_id");
      final int _cursorIndexOfName = b_2.b(_cursor, "name");
      final int _cursorIndexOfContentId = b_2.b(_cursor, "contentid");
      final int _cursorIndexOfLocalisationKey = b_2.b(_cursor, "localizationKey");
      final Genre _result;
      // Only the first matching row is mapped; no match returns null.
      if (_cursor.moveToFirst()) {
        _result = new Genre();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _result.id = null;
        } else {
          _result.id = _cursor.getString(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfName)) {
          _result.name = null;
        } else {
          _result.name = _cursor.getString(_cursorIndexOfName);
        }
        if (_cursor.isNull(_cursorIndexOfContentId)) {
          _result.code = null;
        } else {
          _result.code = _cursor.getString(_cursorIndexOfContentId);
        }
        if (_cursor.isNull(_cursorIndexOfLocalisationKey)) {
          _result.description = null;
        } else {
          _result.description = _cursor.getString(_cursorIndexOfLocalisationKey);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and pooled statement are released in finally even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public final ArrayList<Genre> getSeasonsByContentId(final String str) {
    final String _sql = "SELECT * FROM seasons  WHERE seasons.contentid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null str binds NULL, which matches no contentid, so an empty list comes back.
    if (str == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, str);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = c_2.b(__db, _statement, false);
    try {
      final int _cursorIndexOfId = b_2.b(_cursor, "_id");
      final int _cursorIndexOfName = b_2.b(_cursor, "name");
      final int _cursorIndexOfContentId = b_2.b(_cursor, "contentid");
      final int _cursorIndexOfLocalisationKey = b_2.b(_cursor, "localizationKey");
      // Presized from the row count; no matches give an empty list, not null.
      final ArrayList<Genre> _result = new ArrayList<Genre>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Genre _item;
        _item = new Genre();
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
        if (_cursor.isNull(_cursorIndexOfContentId)) {
          _item.code = null;
        } else {
          _item.code = _cursor.getString(_cursorIndexOfContentId);
        }
        if (_cursor.isNull(_cursorIndexOfLocalisationKey)) {
          _item.description = null;
        } else {
          _item.description = _cursor.getString(_cursorIndexOfLocalisationKey);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public final int delete(final List<Genre> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Sums the rows deleted for each entity, so an empty list returns 0.
      final int _result = __deleteAdapterOfGenre.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public final long insert(final Genre entity) {
    // Wraps the inherited insert in one transaction; no suspending-transaction check is made here.
    __db.beginTransaction();
    try {
      long __result = super.insert(entity);
      __db.setTransactionSuccessful();
      return __result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public final long deleteMissing(final String id, final ArrayList<Genre> items) {
    // The read in getSeasonsByContentId and the delete both run inside this transaction. delete's
    // own transaction nests in it, so nothing commits until this one ends successfully. Example:
    // stored s1, s2, s3 for the content with items [s1, s3] deletes s2 and returns 1.
    __db.beginTransaction();
    try {
      long __result = super.deleteMissing(id, items);
      __db.setTransactionSuccessful();
      return __result;
    } finally {
      __db.endTransaction();
    }
  }
}
