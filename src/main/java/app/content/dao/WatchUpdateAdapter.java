/*
 * Supplies the UPDATE statement and binding that WatchDaoImpl.updateSearch uses to rewrite
 * WatchEntity rows from an Image.
 */
package app.content.dao;

import app.data.model.Image;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class WatchUpdateAdapter extends EntityDeletionOrUpdateAdapter {

  public WatchUpdateAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    // Rows are matched by contentid, so every row with that value receives the new date, seasonId,
    // episodeId and position; OR ABORT turns a conflict into an exception.
    return "UPDATE OR ABORT `WatchEntity` SET `contentid` = ?,`date` = ?,`seasonId` = ?,`episodeId` = ?,`position` = ? WHERE `contentid` = ?";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, Object item) {
    final Image entity = (Image) item;
    // contentid is bound both as the new value and as the key at 6; a null contentid matches no
    // row.
    if (entity.contentId == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, entity.contentId);
    }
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
    // Key for the WHERE clause.
    if (entity.contentId == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, entity.contentId);
    }
  }
}
