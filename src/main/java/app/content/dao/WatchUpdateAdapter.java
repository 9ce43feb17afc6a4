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
    // Positions 1 and 6 both bind entity.a, so contentid is rewritten with the value it is matched
    // on. A null contentid matches no row.
    return "UPDATE OR ABORT `WatchEntity` SET `contentid` = ?,`date` = ?,`seasonId` = ?,`episodeId` = ?,`position` = ? WHERE `contentid` = ?";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, Object item) {
    final Image entity = (Image) item;
    if (entity.a == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, entity.a);
    }
    statement.bindLong(2, entity.b);
    if (entity.c == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.c);
    }
    if (entity.d == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, entity.d);
    }
    statement.bindLong(5, entity.e);
    // Key for the WHERE clause.
    if (entity.a == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, entity.a);
    }
  }
}
