/*
 * Supplies the INSERT statement and the field binding Room uses to add an EpisodesEntity to
 * episodes; EpisodeDaoImpl.insertAndReturnId runs it inside a transaction.
 */
package app.content.dao;

import app.data.model.EpisodesEntity;

import converter.Converters;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class EpisodeInsertAdapter extends EntityInsertionAdapter {

  public EpisodeInsertAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    // OR IGNORE leaves an existing conflicting row untouched and makes the insert report -1
    // instead of throwing.
    return "INSERT OR IGNORE INTO `episodes` (`_id`,`name`,`duration`,`description`,`cast`,`landscapePosterId`,`seasonId`,`contentId`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, Object item) {
    final EpisodesEntity entity = (EpisodesEntity) item;
    // Indices 1 to 8 follow the column order in the statement above; changing one side without the
    // other puts values into the wrong columns.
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
    // cast is stored as one string made by Converters.listToString; a null result binds NULL.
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
  }
}
