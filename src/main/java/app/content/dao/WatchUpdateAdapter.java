package app.content.dao;

import app.data.model.Image;

public final class WatchUpdateAdapter extends n4.d_2 {

  public WatchUpdateAdapter(n4.p_2 database) {
    super(database);
  }

  @Override
  public final String b() {
    // Positions 1 and 6 both bind entity.a, so contentid is rewritten with the value it is matched
    // on. A null contentid matches no row.
    return "UPDATE OR ABORT `WatchEntity` SET `contentid` = ?,`date` = ?,`seasonId` = ?,`episodeId` = ?,`position` = ? WHERE `contentid` = ?";
  }

  @Override
  public final void d(s4.e_2 statement, Object item) {
    final Image entity = (Image) item;
    if (entity.a == null) {
      statement.j0(1);
    } else {
      statement.o(1, entity.a);
    }
    statement.M(2, entity.b);
    if (entity.c == null) {
      statement.j0(3);
    } else {
      statement.o(3, entity.c);
    }
    if (entity.d == null) {
      statement.j0(4);
    } else {
      statement.o(4, entity.d);
    }
    statement.M(5, entity.e);
    // Key for the WHERE clause.
    if (entity.a == null) {
      statement.j0(6);
    } else {
      statement.o(6, entity.a);
    }
  }
}
