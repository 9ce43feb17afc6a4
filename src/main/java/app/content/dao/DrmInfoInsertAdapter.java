package app.content.dao;

import n4.d_2;
import n4.p_2;
import s4.e_2;

public final class DrmInfoInsertAdapter extends d_2 {
  public DrmInfoInsertAdapter(final p_2 database) {
    super(database);
  }

  /**
   * With OR IGNORE, a row that conflicts with an existing unique key is skipped, not reported as
   * an error.
   */
  @Override
  public final String b() {
    return "INSERT OR IGNORE INTO `drminfo` (`_id`,`name`,`iv`,`key`) VALUES (?,?,?,?)";
  }

  @Override
  public final void d(final e_2 statement, final Object entity) {
    statement.j0(1);
    statement.j0(2);
    statement.j0(3);
    statement.j0(4);
  }
}
