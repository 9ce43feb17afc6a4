/*
 * Gives Room's update adapter an UPDATE OR ABORT statement for category_table that rewrites all
 * six columns of the row whose _id equals the Profile's name. A constraint violation aborts the
 * statement instead of skipping it.
 */
package app.content.dao;

import app.data.model.Profile;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class CategoryUpdateAdapter extends EntityDeletionOrUpdateAdapter {
  public CategoryUpdateAdapter(final RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "UPDATE OR ABORT `category_table` SET `_id` = ?,`code` = ?,`title` = ?,`localisationKey` = ?,`description` = ?,`rank` = ? WHERE `_id` = ?";
  }

  @Override
  public final void bind(final SupportSQLiteStatement statement, final Object object) {
    final Profile entity = (Profile) object;
    if (entity.name == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, entity.name);
    }
    statement.bindLong(2, entity.age);
    if (entity.photoUrl == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.photoUrl);
    }
    if (entity.bio == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, entity.bio);
    }
    if (entity.email == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, entity.email);
    }
    statement.bindLong(6, entity.rank);
    // Slot 7 is the WHERE key; slot 1 sets _id to the same name, so an update cannot move a row to
    // a new _id, and a null name matches nothing, giving 0 rows.
    if (entity.name == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, entity.name);
    }
  }
}
