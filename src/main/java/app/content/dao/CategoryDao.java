/*
 * Implements the category DAO on Room for category_table, storing Profile objects with name in
 * _id, age in code, photoUrl in title, bio in localisationKey, email in description and rank in
 * rank. Writes go through CategoryInsertAdapter, CategoryUpdateAdapter or a delete adapter built
 * on each call. Each write runs inside its own transaction that commits only if the adapter
 * returns without throwing. getCategoryById reads one row directly, while getAllCategories hands
 * its query to CategoryQueryCallable for a LiveData that Room reruns. All of them share the one
 * RoomDatabase given to the constructor.
 */
package app.content.dao;

import java.util.List;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import java.util.concurrent.atomic.AtomicBoolean;

import app.data.model.Profile;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import p4.b_2;
import p4.c_2;

public final class CategoryDao extends CategoryDaoBase {
  /**
   * The database shared by every adapter and query here; CategoryQueryCallable also reads it to
   * run its query.
   */
  public final RoomDatabase __db;

  public final CategoryInsertAdapter __insertAdapterOfProfile;

  public final CategoryUpdateAdapter __updateAdapterOfProfile;


  public CategoryDao(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfProfile = new CategoryInsertAdapter(__db);
    new AtomicBoolean(false);
    this.__updateAdapterOfProfile = new CategoryUpdateAdapter(__db);
  }

  @Override
  public final long insertAndReturnId(final Profile entity) {
    // Guards against being called inside a suspending transaction. The work below ends in finally,
    // so an exception before setTransactionSuccessful rolls it back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Because the insert is INSERT OR IGNORE, an existing _id leaves the stored row untouched
      // instead of throwing.
      final long _result = __insertAdapterOfProfile.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public final int update(final Profile entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The number of rows changed: 1 when a row has the entity's name as its _id, 0 otherwise.
      final int _result = __updateAdapterOfProfile.handle(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public final Profile getCategoryById(final String str) {
    // A null str binds NULL, and _id=NULL matches no row in SQL, so the method then returns null.
    final String _sql = "SELECT * from category_table where category_table._id=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (str == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, str);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = c_2.b(__db, _statement, false);
    try {
      final int _cursorIndexOfUserId = b_2.b(_cursor, "_id");
      final int _cursorIndexOfAge = b_2.b(_cursor, "code");
      final int _cursorIndexOfPhotoUrl = b_2.b(_cursor, "title");
      final int _cursorIndexOfBio = b_2.b(_cursor, "localisationKey");
      final int _cursorIndexOfEmail = b_2.b(_cursor, "description");
      final int _cursorIndexOfRank = b_2.b(_cursor, "rank");
      final Profile _result;
      // Only the first row is mapped; with no match the result is null.
      if (_cursor.moveToFirst()) {
        _result = new Profile();
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _result.name = null;
        } else {
          _result.name = _cursor.getString(_cursorIndexOfUserId);
        }
        _result.age = (int) (_cursor.getInt(_cursorIndexOfAge));
        if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
          _result.photoUrl = null;
        } else {
          _result.photoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
        }
        if (_cursor.isNull(_cursorIndexOfBio)) {
          _result.bio = null;
        } else {
          _result.bio = _cursor.getString(_cursorIndexOfBio);
        }
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _result.email = null;
        } else {
          _result.email = _cursor.getString(_cursorIndexOfEmail);
        }
        _result.rank = (int) (_cursor.getInt(_cursorIndexOfRank));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Both the cursor and the pooled statement are released even if reading a column throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public final LiveData getAllCategories() {
    final String _sql = "SELECT * from category_table";
    // The statement is not released here; CategoryQueryCallable keeps it for every rerun and
    // releases it in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observable query, re-run when category_table changes
    return __db.getInvalidationTracker().createLiveData(new String[]{"category_table"}, false, new CategoryQueryCallable(this, _statement));
  }

  @Override
  public final long insert(final Profile entity) {
    // Runs whatever the inherited insert does in one transaction, so its steps commit or roll back
    // together; unlike the other writes it makes no suspending-transaction check.
    __db.beginTransaction();
    try {
      long __result = super.insert(entity);
      __db.setTransactionSuccessful();
      return __result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the categories' rows, matched on _id (the entity's name);
   * returns the number of rows deleted.
   */
  @Override
  public final int delete(final List<Profile> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A new anonymous adapter is built on each call; handleMultiple sums the rows deleted per
      // entity, so an empty list gives 0 and a repeated entity counts once.
      final int _result = new EntityDeletionOrUpdateAdapter<Profile>(__db) {
        @Override
        public String createQuery() {
          return "DELETE FROM `category_table` WHERE `_id` = ?";
        }

        @Override
        public void bind(SupportSQLiteStatement statement, Profile entity) {
          // A null name binds NULL, which matches no row, so that entity adds 0 to the count.
          if (entity.name == null) {
            statement.bindNull(1);
          } else {
            statement.bindString(1, entity.name);
          }
        }
      }.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
