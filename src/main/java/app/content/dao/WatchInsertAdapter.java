package app.content.dao;

import app.data.model.Image;

public final class WatchInsertAdapter extends n4.d_2 {

  public WatchInsertAdapter(n4.p_2 database) {
    super(database);
  }

  @Override
  public final String b() {
    return "INSERT OR IGNORE INTO `WatchEntity` (`contentid`,`date`,`seasonId`,`episodeId`,`position`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final void d(s4.e_2 statement, Object item) {
    final Image entity = (Image) item;
    if (entity.a == null) {
      statement.j0(1);
    } else {
      statement.o(1, entity.a);
    }
    // date and position are bound with M and never as NULL. The text columns bind NULL when their
    // field is null.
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
  }
}
