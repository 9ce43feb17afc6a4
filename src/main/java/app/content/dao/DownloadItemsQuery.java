/*
 * Maps each row of the download join into a DownloadInfo and returns them as a list.
 * DownloadQueriesImpl.observeDownloads builds the statement and passes this callable to Room's
 * invalidation tracker, which calls it again whenever content_table or downloads_new changes. The
 * column names read here are the aliases from that SELECT, so renaming an alias there means
 * changing the lookup here.
 */
package app.content.dao;

import android.database.Cursor;

import app.content.model.DownloadInfo;
import app.data.db.CursorHelper;
import app.data.db.DbUtils;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class DownloadItemsQuery implements Callable {
  /**
   * Only its database is used, to open the cursor.
   */
  public final DownloadQueriesImpl dao;

  public final RoomSQLiteQuery query;

  public DownloadItemsQuery(DownloadQueriesImpl dao, RoomSQLiteQuery query) {
    this.dao = dao;
    this.query = query;
  }

  /**
   * Runs without a transaction because a single query yields every field; the cursor is closed in
   * finally even if a lookup or a read throws.
   */
  @Override
    public final Object call() throws Exception{
    final ArrayList _result;
    final Cursor _cursor = DbUtils.query(dao.database, query, false);
    
    try{
      final int _cursorIndexOfTitle = CursorHelper.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfThumbnail = CursorHelper.getColumnIndexOrThrow(_cursor, "thumbnail");
      final int _cursorIndexOfAwsResourcePath = CursorHelper.getColumnIndexOrThrow(_cursor, "awsResourcePath");
      final int _cursorIndexOfEpisodeName = CursorHelper.getColumnIndexOrThrow(_cursor, "episodeName");
      final int _cursorIndexOfByteSize = CursorHelper.getColumnIndexOrThrow(_cursor, "byteSize");
      final int _cursorIndexOfBytesDownloaded = CursorHelper.getColumnIndexOrThrow(_cursor, "bytesDownloaded");
      final int _cursorIndexOfContentId = CursorHelper.getColumnIndexOrThrow(_cursor, "contentId");
      final int _cursorIndexOfStatus = CursorHelper.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfUrl = CursorHelper.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfVideoId = CursorHelper.getColumnIndexOrThrow(_cursor, "videoId");
      // One DownloadInfo is added per row, in cursor order; an empty cursor gives an empty list.
      _result = new ArrayList(_cursor.getCount());;
      
    while(_cursor.moveToNext()) {
          final DownloadInfo _item;
          _item = new DownloadInfo();
          ;
          if (_cursor.isNull(_cursorIndexOfTitle)){
            _item.title = null;
          } else _item.title = _cursor.getString(_cursorIndexOfTitle);
          if (_cursor.isNull(_cursorIndexOfThumbnail)){
            _item.thumbnail = null;
          } else _item.thumbnail = _cursor.getString(_cursorIndexOfThumbnail);
          if (_cursor.isNull(_cursorIndexOfAwsResourcePath)){
            _item.awsResourcePath = null;
          } else _item.awsResourcePath = _cursor.getString(_cursorIndexOfAwsResourcePath);
          if (_cursor.isNull(_cursorIndexOfEpisodeName)){
            _item.episodeName = null;
          } else _item.episodeName = _cursor.getString(_cursorIndexOfEpisodeName);
          // Byte counts are read with getLong, so values beyond the int range survive; byteSize
          // and bytesDownloaded are content_length and bytes_downloaded in downloads_new.
          _item.byteSize = _cursor.getLong(_cursorIndexOfByteSize);
          _item.bytesDownloaded = _cursor.getLong(_cursorIndexOfBytesDownloaded);
          if (_cursor.isNull(_cursorIndexOfContentId)){
            _item.contentId = null;
          } else _item.contentId = _cursor.getString(_cursorIndexOfContentId);
          _item.status = _cursor.getInt(_cursorIndexOfStatus);
          if (_cursor.isNull(_cursorIndexOfUrl)){
            _item.url = null;
          } else _item.url = _cursor.getString(_cursorIndexOfUrl);
          if (_cursor.isNull(_cursorIndexOfVideoId)){
            _item.videoId = null;
          } else _item.videoId = _cursor.getString(_cursorIndexOfVideoId);
          _result.add(_item);
        }
        } finally{
          _cursor.close();
        }
    
    return _result;
  }

  /**
   * Releases the statement to Room's pool when this object is finalized rather than after each
   * call, because the tracker may rerun call many times.
   */
  @Override
  public final void finalize() {
    query.release();
  }
}
