/*
 * Implements the DRM info DAO on Room for the drminfo table, running insert, update and delete
 * each through an adapter inside its own transaction on the shared RoomDatabase. The transaction
 * commits only after the adapter returns. An exception skips setTransactionSuccessful, and
 * endTransaction then rolls the work back.
 */
package app.content.dao;

import java.util.List;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.atomic.AtomicBoolean;

import app.data.model.DrmInfo;
import androidx.room.RoomDatabase;

public final class DrmInfoDao extends DrmInfoDaoBase {
  public final RoomDatabase __db;

  public final DrmInfoInsertAdapter __insertAdapterDrmInfo;

  public final DrmInfoUpdateAdapter __updateAdapterOfDrmInfo;


  public DrmInfoDao(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterDrmInfo = new DrmInfoInsertAdapter(__db);
    new AtomicBoolean(false);
    this.__updateAdapterOfDrmInfo = new DrmInfoUpdateAdapter(__db);
  }

  @Override
  public final long insertAndReturnId(final DrmInfo entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // INSERT OR IGNORE leaves an existing row unchanged instead of throwing.
      final long _result = __insertAdapterDrmInfo.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public final int update(final DrmInfo entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of rows the UPDATE changed; 0 when no row matched.
      final int _result = __updateAdapterOfDrmInfo.handle(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the DRM entries' rows, matched on _id (the entity's id);
   * returns the number of rows deleted.
   */
  @Override
  public final int delete(final List<DrmInfo> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the DELETE once per entity and sums the changes, so an empty list
      // deletes nothing and returns 0.
      final int _result = new EntityDeletionOrUpdateAdapter<DrmInfo>(__db) {
        @Override
        public String createQuery() {
          return "DELETE FROM `drminfo` WHERE `_id` = ?";
        }

        @Override
        public void bind(SupportSQLiteStatement statement, DrmInfo entity) {
          // A null id binds NULL, and _id = NULL matches no row.
          if (entity.id == null) {
            statement.bindNull(1);
          } else {
            statement.bindString(1, entity.id);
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
