package app.content.dao;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import app.data.model.EpisodesEntity;

/** Matches the episodes that are not in the given list. */
public final class NotContainedPredicate implements Predicate<EpisodesEntity> {
  public final List excluded;

  /**
   * Keeps the caller's list itself, not a copy. test uses contains, so episodes are compared by
   * equals.
   */
  public NotContainedPredicate(final ArrayList excluded) {
    this.excluded = excluded;
  }

  @Override
  public final boolean test(final EpisodesEntity episode) {
    return !excluded.contains(episode);
  }
}
