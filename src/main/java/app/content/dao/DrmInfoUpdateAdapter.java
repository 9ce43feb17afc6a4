package app.content.dao;

import n4.d_2;
import n4.p_2;
import s4.e_2;

public final class DrmInfoUpdateAdapter extends d_2 {
  public DrmInfoUpdateAdapter(final p_2 database) {
    super(database);
  }

  /**
   * The fifth placeholder is the WHERE `_id`. The first four follow the column order in SET.
   */
  @Override
  public final String b() {
    return "UPDATE OR ABORT `drminfo` SET `_id` = ?,`name` = ?,`iv` = ?,`key` = ? WHERE `_id` = ?";
  }

  @Override
  public final void d(final e_2 statement, final Object entity) {
    statement.j0(1);
    statement.j0(2);
    statement.j0(3);
    statement.j0(4);
    statement.j0(5);
  }
}
