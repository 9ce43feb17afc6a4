/*
 * Supplies Room's delete adapter with a DELETE on seasons keyed by _id and binds the Genre's id to
 * it; a null id binds NULL, which deletes nothing.
 */
package app.content.dao;

import app.data.model.Genre;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class SeasonDeleteAdapter extends EntityDeletionOrUpdateAdapter {
  public SeasonDeleteAdapter(final RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM `seasons` WHERE `_id` = ?";
  }

  @Override
  public final void bind(final SupportSQLiteStatement statement, final Object object) {
    // Any argument that is not a Genre fails here with ClassCastException.
    final Genre entity = (Genre) object;
    if (entity.id == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, entity.id);
    }
  }
}
