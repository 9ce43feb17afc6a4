/*
 * Gives Room's insertion adapter the INSERT OR IGNORE statement for category_table and binds a
 * Profile's six fields to its placeholders in column order. A row whose _id already exists is
 * skipped rather than replaced or failed.
 */
package app.content.dao;

import app.data.model.Profile;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class CategoryInsertAdapter extends EntityInsertionAdapter {
  public CategoryInsertAdapter(final RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "INSERT OR IGNORE INTO `category_table` (`_id`,`code`,`title`,`localisationKey`,`description`,`rank`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final void bind(final SupportSQLiteStatement statement, final Object object) {
    // Any argument that is not a Profile fails here with ClassCastException before anything is
    // bound.
    final Profile entity = (Profile) object;
    if (entity.name == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, entity.name);
    }
    // age fills the code column and rank the rank column; both ints widen to long.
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
  }
}
