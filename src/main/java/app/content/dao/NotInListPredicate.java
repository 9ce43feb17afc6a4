/*
 * Filters content so that only entities not found in the given list pass, using the list's
 * contains, which compares with equals.
 */
package app.content.dao;

import app.data.model.ContentEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public final class NotInListPredicate implements Predicate {
  public final List items;

  public NotInListPredicate(ArrayList list) {
    super();
    items = list;
  }

  @Override
  public final boolean test(Object object) {
    return !items.contains((ContentEntity) object);
  }
}
