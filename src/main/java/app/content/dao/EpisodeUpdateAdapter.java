/*
 * Defines the UPDATE statement Room uses to overwrite one episodes row from an EpisodesEntity,
 * matching it by _id; EpisodeDaoImpl.update runs it through handle inside a transaction.
 */
package app.content.dao;

import app.data.model.EpisodesEntity;

import converter.Converters;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class EpisodeUpdateAdapter extends EntityDeletionOrUpdateAdapter {

  public EpisodeUpdateAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    // OR ABORT makes a constraint conflict, such as setting _id to one already taken, fail the
    // statement with an exception, which rolls back the caller's transaction.
    return "UPDATE OR ABORT `episodes` SET `_id` = ?,`name` = ?,`duration` = ?,`description` = ?,`cast` = ?,`landscapePosterId` = ?,`seasonId` = ?,`contentId` = ? WHERE `_id` = ?";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, Object item) {
    final EpisodesEntity entity = (EpisodesEntity) item;
    // The id is bound twice, as the new _id at 1 and as the key at 9; for id "e1" both get "e1",
    // so the key stays the same, and a null id matches no row.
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
    if (entity.duration == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.duration);
    }
    if (entity.description == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, entity.description);
    }
    final String _tmp = Converters.listToString(entity.cast);
    if (_tmp == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, _tmp);
    }
    if (entity.landscapePosterId == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, entity.landscapePosterId);
    }
    if (entity.seasonId == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, entity.seasonId);
    }
    if (entity.contentId == null) {
      statement.bindNull(8);
    } else {
      statement.bindString(8, entity.contentId);
    }
    // Key for the WHERE clause.
    if (entity.id == null) {
      statement.bindNull(9);
    } else {
      statement.bindString(9, entity.id);
    }
  }
}
