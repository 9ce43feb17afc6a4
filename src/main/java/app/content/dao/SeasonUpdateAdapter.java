/*
 * Supplies Room's update adapter with an UPDATE OR ABORT that rewrites all four seasons columns of
 * the row matched by _id. It binds a Genre's fields the same way SeasonInsertAdapter does.
 */
package app.content.dao;

import app.data.model.Genre;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class SeasonUpdateAdapter extends EntityDeletionOrUpdateAdapter {
  public SeasonUpdateAdapter(final RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "UPDATE OR ABORT `seasons` SET `_id` = ?,`name` = ?,`contentid` = ?,`localizationKey` = ? WHERE `_id` = ?";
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
    // The WHERE key is the same id that is set into _id, so an update never changes a row's key; a
    // null id matches no row.
    if (entity.id == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, entity.id);
    }
  }
}
