/*
 * Runs the all-categories query for the LiveData built in CategoryDao.getAllCategories, turning
 * every row of category_table into a Profile. Room calls it again each time the table is
 * invalidated, so the same statement is reused across calls and released only in finalize. The
 * column-to-field mapping matches CategoryDao.getCategoryById.
 */
package app.content.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.data.model.Profile;
import androidx.room.RoomSQLiteQuery;
import p4.b_2;
import p4.c_2;

public final class CategoryQueryCallable implements Callable {
  public final CategoryDao dao;

  public final RoomSQLiteQuery query;

  public CategoryQueryCallable(final CategoryDao dao, final RoomSQLiteQuery query) {
    this.dao = dao;
    this.query = query;
  }

  @Override
  public final void finalize() {
    // Release waits for garbage collection because call may run any number of times on this one
    // statement.
    query.release();
  }

  @Override
  public final Object call() throws Exception {
    final Cursor _cursor = c_2.b(dao.__db, query, false);
    try {
      final int _cursorIndexOfUserId = b_2.b(_cursor, "_id");
      final int _cursorIndexOfAge = b_2.b(_cursor, "code");
      final int _cursorIndexOfPhotoUrl = b_2.b(_cursor, "title");
      final int _cursorIndexOfBio = b_2.b(_cursor, "localisationKey");
      final int _cursorIndexOfEmail = b_2.b(_cursor, "description");
      final int _cursorIndexOfRank = b_2.b(_cursor, "rank");
      // Sized from the row count; with no rows the LiveData gets an empty list, never null.
      final ArrayList<Profile> _result = new ArrayList<Profile>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Profile _item;
        _item = new Profile();
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _item.name = null;
        } else {
          _item.name = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.age = (int) (_cursor.getInt(_cursorIndexOfAge));
        if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
          _item.photoUrl = null;
        } else {
          _item.photoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
        }
        if (_cursor.isNull(_cursorIndexOfBio)) {
          _item.bio = null;
        } else {
          _item.bio = _cursor.getString(_cursorIndexOfBio);
        }
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _item.email = null;
        } else {
          _item.email = _cursor.getString(_cursorIndexOfEmail);
        }
        _item.rank = (int) (_cursor.getInt(_cursorIndexOfRank));
        // Rows are added in the order the cursor returns them, which the SELECT leaves
        // unspecified.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }
}
