/*
 * Supplies the INSERT statement and field binding that WatchDaoImpl.insertSearch uses to add an
 * Image to WatchEntity.
 */
package app.content.dao;

import app.data.model.Image;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class WatchInsertAdapter extends EntityInsertionAdapter {

  public WatchInsertAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    // OR IGNORE skips a row that conflicts with an existing one instead of throwing.
    return "INSERT OR IGNORE INTO `WatchEntity` (`contentid`,`date`,`seasonId`,`episodeId`,`position`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, Object item) {
    final Image entity = (Image) item;
    if (entity.contentId == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, entity.contentId);
    }
    // date and position are bound as longs with no null branch, while the three text fields bind
    // NULL when absent.
    statement.bindLong(2, entity.date);
    if (entity.seasonId == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.seasonId);
    }
    if (entity.episodeId == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, entity.episodeId);
    }
    statement.bindLong(5, entity.position);
  }
}
