package app.content.dao;

import app.data.model.Profile;
import n4.d_2;
import n4.p_2;
import s4.e_2;

public final class CategoryInsertAdapter extends d_2 {
  public CategoryInsertAdapter(final p_2 database) {
    super(database);
  }

  @Override
  public final String b() {
    return "INSERT OR IGNORE INTO `category_table` (`_id`,`code`,`title`,`localisationKey`,`description`,`rank`) VALUES (?,?,?,?,?,?)";
  }

  /**
   * Binding order must match the column list: name to `_id`, age to code, photoUrl to title, bio
   * to localisationKey, email to description, rank to rank. age and rank are bound with M and no
   * null check.
   */
  @Override
  public final void d(final e_2 statement, final Object object) {
    final Profile entity = (Profile) object;
    if (entity.name == null) {
      statement.j0(1);
    } else {
      statement.o(1, entity.name);
    }
    statement.M(2, entity.age);
    if (entity.photoUrl == null) {
      statement.j0(3);
    } else {
      statement.o(3, entity.photoUrl);
    }
    if (entity.bio == null) {
      statement.j0(4);
    } else {
      statement.o(4, entity.bio);
    }
    if (entity.email == null) {
      statement.j0(5);
    } else {
      statement.o(5, entity.email);
    }
    statement.M(6, entity.rank);
  }
}
