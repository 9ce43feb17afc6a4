/*
 * Deletes the content_table row that matches an entity's _id. The statement text is fixed, and
 * bind fills its single placeholder with the entity's id.
 */
package app.content.dao;

import com.galrano.android.database.GalraNoRoomDatabase;

import app.data.model.ContentEntity;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ContentDeleteAdapter extends EntityDeletionOrUpdateAdapter {
  public ContentDeleteAdapter(GalraNoRoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM `content_table` WHERE `_id` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, Object item) {
    final String id = ((ContentEntity) item).id;
    // A null id binds NULL, and `_id = NULL` is never true in SQL, so an entity with no id deletes
    // no row.
    if (id == null) {
      statement.bindNull(1);
    }
    else {
      statement.bindString(1, id);
    }
  }
}
