package app.content.dao;

import app.data.model.EpisodesEntity;

import converter.Converters;

public final class EpisodeUpdateAdapter extends n4.d_2 {

  public EpisodeUpdateAdapter(n4.p_2 database) {
    super(database);
  }

  @Override
  public final String b() {
    // Positions 1 and 9 both bind entity.a, so _id is set to the value it is matched on and a
    // row's key never changes. OR ABORT makes a constraint violation fail the statement.
    return "UPDATE OR ABORT `episodes` SET `_id` = ?,`name` = ?,`duration` = ?,`description` = ?,`cast` = ?,`landscapePosterId` = ?,`seasonId` = ?,`contentId` = ? WHERE `_id` = ?";
  }

  /**
   * Positions 1..8 must follow the SET column order.
   */
  @Override
  public final void d(s4.e_2 statement, Object item) {
    final EpisodesEntity entity = (EpisodesEntity) item;
    if (entity.a == null) {
      statement.j0(1);
    } else {
      statement.o(1, entity.a);
    }
    if (entity.b == null) {
      statement.j0(2);
    } else {
      statement.o(2, entity.b);
    }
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
    final String _tmp = Converters.listToString(entity.e);
    if (_tmp == null) {
      statement.j0(5);
    } else {
      statement.o(5, _tmp);
    }
    if (entity.f == null) {
      statement.j0(6);
    } else {
      statement.o(6, entity.f);
    }
    if (entity.g == null) {
      statement.j0(7);
    } else {
      statement.o(7, entity.g);
    }
    if (entity.h == null) {
      statement.j0(8);
    } else {
      statement.o(8, entity.h);
    }
    // Key for the WHERE clause.
    if (entity.a == null) {
      statement.j0(9);
    } else {
      statement.o(9, entity.a);
    }
  }
}
