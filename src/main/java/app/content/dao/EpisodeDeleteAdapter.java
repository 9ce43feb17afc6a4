/*
 * Supplies the DELETE-by-_id statement and binding that EpisodeDaoImpl.delete runs once per
 * entity.
 */
package app.content.dao;

import app.data.model.EpisodesEntity;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class EpisodeDeleteAdapter extends EntityDeletionOrUpdateAdapter {

  public EpisodeDeleteAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM `episodes` WHERE `_id` = ?";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, Object item) {
    final EpisodesEntity entity = (EpisodesEntity) item;
    // A null id binds NULL, which the = test never matches, so that entity deletes no row.
    if (entity.id == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, entity.id);
    }
  }
}
