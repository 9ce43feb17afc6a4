package app.content.dao;

import app.data.model.Genre;
import n4.d_2;
import n4.p_2;
import s4.e_2;

public final class SeasonDeleteAdapter extends d_2 {
  public SeasonDeleteAdapter(final p_2 database) {
    super(database);
  }

  @Override
  public final String b() {
    return "DELETE FROM `seasons` WHERE `_id` = ?";
  }

  /**
   * Rows are matched by `_id` alone, so the other fields of the entity play no part.
   */
  @Override
  public final void d(final e_2 statement, final Object object) {
    final Genre entity = (Genre) object;
    if (entity.id == null) {
      statement.j0(1);
    } else {
      statement.o(1, entity.id);
    }
  }
}
