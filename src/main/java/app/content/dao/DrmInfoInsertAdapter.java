/*
 * Supplies Room's insertion adapter with an INSERT OR IGNORE statement for the drminfo table's
 * _id, name, iv and key columns, so an insert whose _id already exists is skipped.
 */
package app.content.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class DrmInfoInsertAdapter extends EntityInsertionAdapter {
  public DrmInfoInsertAdapter(final RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "INSERT OR IGNORE INTO `drminfo` (`_id`,`name`,`iv`,`key`) VALUES (?,?,?,?)";
  }

  @Override
  public final void bind(final SupportSQLiteStatement statement, final Object entity) {
    statement.bindNull(1);
    statement.bindNull(2);
    statement.bindNull(3);
    statement.bindNull(4);
  }
}
