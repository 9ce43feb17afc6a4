package app.content.dao;

import app.data.model.Profile;
import n4.d_2;
import n4.p_2;
import s4.e_2;

public final class CategoryUpdateAdapter extends d_2 {
  public CategoryUpdateAdapter(final p_2 database) {
    super(database);
  }

  @Override
  public final String b() {
    return "UPDATE OR ABORT `category_table` SET `_id` = ?,`code` = ?,`title` = ?,`localisationKey` = ?,`description` = ?,`rank` = ? WHERE `_id` = ?";
  }

  /**
   * name is bound twice, at 1 for SET and at 7 for WHERE `_id`, so the row is found by its current
   * key. With OR ABORT, a constraint conflict stops the statement instead of overwriting.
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
    if (entity.name == null) {
      statement.j0(7);
    } else {
      statement.o(7, entity.name);
    }
  }
}
