package app.content.dao;

import app.data.db.ObservableQuery;

/**
 * Observable download rows; DownloadQueriesImpl implements this over content_table and
 * downloads_new.
 */
public interface DownloadQueries {
  ObservableQuery observeDownloads();
}
