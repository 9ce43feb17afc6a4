/*
 * Supplies Room's insertion adapter with an INSERT OR IGNORE for subcategory_table. It binds a
 * Trailer's fields in column order: id to _id, name to title, url to localisationKey, thumbnail to
 * description, duration to rank and language to categoryId. An existing _id skips the insert.
 */
package app.content.dao;

import app.data.model.Trailer;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class SubcategoryInsertAdapter extends EntityInsertionAdapter {
  public SubcategoryInsertAdapter(final RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "INSERT OR IGNORE INTO `subcategory_table` (`_id`,`title`,`localisationKey`,`description`,`rank`,`categoryId`) VALUES (?,?,?,?,?,?)";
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
    // duration is bound directly as a number, without the null branch the string fields get.
    statement.bindLong(5, entity.duration);
    if (entity.language == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, entity.language);
    }
  }
}
