/*
 * Supplies Room's update adapter with an UPDATE OR ABORT statement that sets all four drminfo
 * columns on the row matched by _id through a fifth placeholder. A constraint violation aborts the
 * statement.
 */
package app.content.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class DrmInfoUpdateAdapter extends EntityDeletionOrUpdateAdapter {
  public DrmInfoUpdateAdapter(final RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "UPDATE OR ABORT `drminfo` SET `_id` = ?,`name` = ?,`iv` = ?,`key` = ? WHERE `_id` = ?";
  }

  @Override
  public final void bind(final SupportSQLiteStatement statement, final Object entity) {
    statement.bindNull(1);
    statement.bindNull(2);
    statement.bindNull(3);
    statement.bindNull(4);
    statement.bindNull(5);
  }
}
