/*
 * Implements the subcategory DAO on Room for subcategory_table, storing Trailer objects through
 * SubcategoryInsertAdapter, SubcategoryUpdateAdapter and a delete adapter built on each call.
 * Every write runs in its own transaction on the shared RoomDatabase and commits only when the
 * adapter returns without throwing.
 */
package app.content.dao;

import java.util.List;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.atomic.AtomicBoolean;

import app.data.model.Trailer;
import androidx.room.RoomDatabase;

public final class SubcategoryDao extends SubcategoryDaoBase {
  public final RoomDatabase database;

  public final SubcategoryInsertAdapter insertAdapterOfProfile;

  public final SubcategoryUpdateAdapter updateAdapterOfProfile;


  public SubcategoryDao(final RoomDatabase __db) {
    this.database = __db;
    this.insertAdapterOfProfile = new SubcategoryInsertAdapter(__db);
    new AtomicBoolean(false);
    this.updateAdapterOfProfile = new SubcategoryUpdateAdapter(__db);
  }

  @Override
  public final long insertAndReturnId(final Trailer entity) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // An existing _id makes the INSERT OR IGNORE skip the row rather than throw.
      final long _result = insertAdapterOfProfile.insertAndReturnId(entity);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public final int update(final Trailer entity) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // The number of rows changed; 0 when no row has the Trailer's id as its _id.
      final int _result = updateAdapterOfProfile.handle(entity);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public final long insert(final Trailer entity) {
    // Groups everything the inherited insert does into one transaction, without the
    // suspending-transaction check the other writes make.
    database.beginTransaction();
    try {
      long __result = super.insert(entity);
      database.setTransactionSuccessful();
      return __result;
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Deletes the subcategories' rows, matched on _id (the entity's id);
   * returns the number of rows deleted.
   */
  @Override
  public final int delete(final List<Trailer> entities) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // handleMultiple runs the DELETE once per Trailer and sums the rows removed; an empty list
      // returns 0.
      final int _result = new EntityDeletionOrUpdateAdapter<Trailer>(database) {
        @Override
        public String createQuery() {
          return "DELETE FROM `subcategory_table` WHERE `_id` = ?";
        }

        @Override
        public void bind(SupportSQLiteStatement statement, Trailer entity) {
          // A null id binds NULL, so that Trailer deletes nothing.
          if (entity.id == null) {
            statement.bindNull(1);
          } else {
            statement.bindString(1, entity.id);
          }
        }
      }.handleMultiple(entities);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }
}
