/*
 * Supplies Room's insertion adapter with an INSERT OR IGNORE for seasons and binds a Genre's four
 * string fields in column order: id, name, code into contentid and description into
 * localizationKey. Null fields bind SQL NULL, and an existing _id makes the insert do nothing.
 */
package app.content.dao;

import app.data.model.Genre;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class SeasonInsertAdapter extends EntityInsertionAdapter {
  public SeasonInsertAdapter(final RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "INSERT OR IGNORE INTO `seasons` (`_id`,`name`,`contentid`,`localizationKey`) VALUES (?,?,?,?)";
  }

  @Override
  public final void bind(final SupportSQLiteStatement statement, final Object object) {
    final Genre entity = (Genre) object;
    if (entity.id == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, entity.id);
    }
    if (entity.name == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.name);
    }
    if (entity.code == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.code);
    }
    if (entity.description == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, entity.description);
    }
  }
}
