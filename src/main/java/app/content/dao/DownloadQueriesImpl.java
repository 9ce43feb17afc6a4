package app.content.dao;

import app.data.db.ObservableQuery;
import app.data.db.RoomBuilder;
import app.data.db.RoomSqlQuery;

public final class DownloadQueriesImpl implements DownloadQueries {
  public final RoomBuilder database;

  public DownloadQueriesImpl(RoomBuilder database) {
    super();
    this.database = database;
  }

  @Override
  public final ObservableQuery observeDownloads() {
    // Inner join: a download whose contentid matches no content_table row is left out. The aliases
    // must match the names DownloadItemsQuery looks up.
    final String _sql = "SELECT content_table.title AS title, content_table.portraitPosterIdNormal AS thumbnail,"
        + " content_table.awsStaticResourcePath AS awsResourcePath, downloads_new.title AS episodeName,"
        + " downloads_new.content_length AS byteSize, downloads_new.bytes_downloaded AS bytesDownloaded,"
        + " content_table._id AS contentId, downloads_new.state AS status,downloads_new.uri AS url,downloads_new.videoId AS videoId"
        + " FROM content_table, downloads_new "
        + " WHERE content_table._id = downloads_new.contentid";
    final RoomSqlQuery _statement = RoomSqlQuery.acquire(0, _sql);
    String[] _tables;
    // The observable re-runs the query when either joined table changes.
    _tables = new String[]{"content_table","downloads_new"};
    return database.invalidationTracker.createObservable(_tables, false, new DownloadItemsQuery(this, _statement));
  }
  
}
