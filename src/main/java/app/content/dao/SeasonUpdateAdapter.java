package app.content.dao;

import app.data.model.Genre;
import n4.d_2;
import n4.p_2;
import s4.e_2;

public final class SeasonUpdateAdapter extends d_2 {
  public SeasonUpdateAdapter(final p_2 database) {
    super(database);
  }

  @Override
  public final String b() {
    return "UPDATE OR ABORT `seasons` SET `_id` = ?,`name` = ?,`contentid` = ?,`localizationKey` = ? WHERE `_id` = ?";
  }

  /**
   * entity.id is bound twice: at 1 for SET and at 5 for WHERE, so the row keeps its id and is
   * found by it. An id that matches no row changes nothing.
   */
  @Override
  public final void d(final e_2 statement, final Object object) {
    final Genre entity = (Genre) object;
    if (entity.id == null) {
      statement.j0(1);
    } else {
      statement.o(1, entity.id);
    }
    if (entity.name == null) {
      statement.j0(2);
    } else {
      statement.o(2, entity.name);
    }
    if (entity.code == null) {
      statement.j0(3);
    } else {
      statement.o(3, entity.code);
    }
    if (entity.description == null) {
      statement.j0(4);
    } else {
      statement.o(4, entity.description);
    }
    if (entity.id == null) {
      statement.j0(5);
    } else {
      statement.o(5, entity.id);
    }
  }
}
