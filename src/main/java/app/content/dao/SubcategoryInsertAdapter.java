package app.content.dao;

import app.data.model.Trailer;
import n4.d_2;
import n4.p_2;
import s4.e_2;

public final class SubcategoryInsertAdapter extends d_2 {
  public SubcategoryInsertAdapter(final p_2 database) {
    super(database);
  }

  @Override
  public final String b() {
    return "INSERT OR IGNORE INTO `subcategory_table` (`_id`,`title`,`localisationKey`,`description`,`rank`,`categoryId`) VALUES (?,?,?,?,?,?)";
  }

  /**
   * Fields bind by position: id to `_id`, name to title, url to localisationKey, thumbnail to
   * description, duration to rank and language to categoryId. duration has no null check.
   */
  @Override
  public final void d(final e_2 statement, final Object object) {
    final Trailer entity = (Trailer) object;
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
    if (entity.url == null) {
      statement.j0(3);
    } else {
      statement.o(3, entity.url);
    }
    if (entity.thumbnail == null) {
      statement.j0(4);
    } else {
      statement.o(4, entity.thumbnail);
    }
    statement.M(5, entity.duration);
    if (entity.language == null) {
      statement.j0(6);
    } else {
      statement.o(6, entity.language);
    }
  }
}
