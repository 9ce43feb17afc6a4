package app.content.dao;

import app.data.db.ObservableQuery;

/**
 * Lookup of content by id; callers get an observable rather than a single result.
 */
public abstract class ContentDao {
  public abstract ObservableQuery findById(final String id);
}
