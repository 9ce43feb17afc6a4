package app.content.dao;

import app.data.model.EpisodesEntity;

public final class EpisodeDeleteAdapter extends n4.d_2 {

  public EpisodeDeleteAdapter(n4.p_2 database) {
    super(database);
  }

  @Override
  public final String b() {
    // Only _id is bound. A null _id matches no row, so nothing is deleted.
    return "DELETE FROM `episodes` WHERE `_id` = ?";
  }

  @Override
  public final void d(s4.e_2 statement, Object item) {
    final EpisodesEntity entity = (EpisodesEntity) item;
    if (entity.a == null) {
      statement.j0(1);
    } else {
      statement.o(1, entity.a);
    }
  }
}
