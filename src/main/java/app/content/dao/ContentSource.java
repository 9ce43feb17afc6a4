package app.content.dao;

import app.data.db.ObservableQuery;

/**
 * Two observable streams: one for content and one for content details.
 */
public interface ContentSource {
  ObservableQuery observeContent();

  ObservableQuery observeContentDetails();
}
