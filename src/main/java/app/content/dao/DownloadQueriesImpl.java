/*
 * Builds the observable download list by joining content_table with downloads_new and handing the
 * statement to DownloadItemsQuery.
 */
package app.content.dao;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

public final class DownloadQueriesImpl implements DownloadQueries {
  public final RoomDatabase database;

  public DownloadQueriesImpl(RoomDatabase database) {
    super();
    this.database = database;
  }

  @Override
  public final LiveData observeDownloads() {
    // The comma join with this WHERE keeps only downloads whose contentid matches a content _id; a
    // download with no matching content row is left out.
    final String _sql = "SELECT content_table.title AS title, content_table.portraitPosterIdNormal AS thumbnail,"
        + " content_table.awsStaticResourcePath AS awsResourcePath, downloads_new.title AS episodeName,"
        + " downloads_new.content_length AS byteSize, downloads_new.bytes_downloaded AS bytesDownloaded,"
        + " content_table._id AS contentId, downloads_new.state AS status,downloads_new.uri AS url,downloads_new.videoId AS videoId"
        + " FROM content_table, downloads_new "
        + " WHERE content_table._id = downloads_new.contentid";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    String[] _tables;
    _tables = new String[]{"content_table","downloads_new"};
    // false means the callable runs outside a transaction; watching both tables reruns it when
    // either changes.
    return database.getInvalidationTracker().createLiveData(_tables, false, new DownloadItemsQuery(this, _statement));
  }
  
}
