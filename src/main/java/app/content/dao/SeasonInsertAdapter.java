package app.content.dao;

import app.data.model.Genre;
import n4.d_2;
import n4.p_2;
import s4.e_2;

public final class SeasonInsertAdapter extends d_2 {
  public SeasonInsertAdapter(final p_2 database) {
    super(database);
  }

  /**
   * The placeholder order must stay `_id`, name, contentid, localizationKey, because d binds
   * positions 1 to 4 in that order.
   */
  @Override
  public final String b() {
    return "INSERT OR IGNORE INTO `seasons` (`_id`,`name`,`contentid`,`localizationKey`) VALUES (?,?,?,?)";
  }

  /**
   * Each nullable field is checked, so a null never reaches o(). id goes to `_id`, code to
   * contentid and description to localizationKey.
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
  }
}
