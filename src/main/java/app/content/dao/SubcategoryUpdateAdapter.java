/*
 * Supplies Room's update adapter with an UPDATE OR ABORT on subcategory_table that rewrites all
 * six columns from a Trailer for the row whose _id equals the Trailer's id. The columns follow the
 * same order as in SubcategoryInsertAdapter.
 */
package app.content.dao;

import app.data.model.Trailer;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class SubcategoryUpdateAdapter extends EntityDeletionOrUpdateAdapter {
  public SubcategoryUpdateAdapter(final RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "UPDATE OR ABORT `subcategory_table` SET `_id` = ?,`title` = ?,`localisationKey` = ?,`description` = ?,`rank` = ?,`categoryId` = ? WHERE `_id` = ?";
  }

  @Override
  public final void bind(final SupportSQLiteStatement statement, final Object object) {
    final Trailer entity = (Trailer) object;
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
    if (entity.url == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.url);
    }
    if (entity.thumbnail == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, entity.thumbnail);
    }
    statement.bindLong(5, entity.duration);
    if (entity.language == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, entity.language);
    }
    // Slot 7 repeats id as the WHERE key, so the _id written in slot 1 equals the one matched and
    // a row keeps its key; a null id updates nothing.
    if (entity.id == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, entity.id);
    }
  }
}
