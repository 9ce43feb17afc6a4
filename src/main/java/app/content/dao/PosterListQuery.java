/*
 * Executes the unfiltered poster-and-content join that PosterDao builds and maps every row into a
 * PosterItem. Room's invalidation tracker calls it again after changes to either table, so a
 * single instance and its statement serve many executions. Each call finds the column positions by
 * alias, then walks the cursor and fills one new PosterItem per row. String columns keep SQL NULL
 * as null, and cast details, tags and the release date are rebuilt through the converters.
 */
package app.content.dao;

import android.database.Cursor;

import app.data.converter.ContentConverters;
import app.data.converter.DateConverters;
import app.data.model.PosterItem;
import androidx.room.RoomSQLiteQuery;
import app.database.util.CursorHelper;
import app.database.util.DbUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class PosterListQuery implements Callable<List<PosterItem>> {
  /**
   * This statement belongs to this object for its whole life and is released only in finalize.
   */
  public final RoomSQLiteQuery _query;

  public final PosterDao dao;

  public PosterListQuery(PosterDao dao, RoomSQLiteQuery _query) {
    this.dao = dao;
    this._query = _query;
  }

  /**
   * Releasing in finalize rather than after call keeps the statement valid for each re-run the
   * LiveData triggers, until the object is collected.
   */
  @Override
  public void finalize() {
    _query.release();
  }

  @Override
  public List<PosterItem> call() throws Exception {
    // The try/finally closes the cursor whether mapping finishes or throws, so a failed row does
    // not leak it.
    final Cursor _cursor = DbUtils.query(dao.database, _query, false);
    try {
      // These lookups depend on the aliases in PosterDao's SQL, so contentID, numSeason, posterurl
      // and the rest must match there exactly.
      final int _cursorIndexOfContentId = CursorHelper.getColumnIndex(_cursor, "contentID");
      final int _cursorIndexOfTitle = CursorHelper.getColumnIndex(_cursor, "title");
      final int _cursorIndexOfNumSeason = CursorHelper.getColumnIndex(_cursor, "numSeason");
      final int _cursorIndexOfNumEpisodes = CursorHelper.getColumnIndex(_cursor, "numEpisodes");
      final int _cursorIndexOfDescription = CursorHelper.getColumnIndex(_cursor, "description");
      final int _cursorIndexOfCastDetails = CursorHelper.getColumnIndex(_cursor, "castDetails");
      final int _cursorIndexOfPosterId = CursorHelper.getColumnIndex(_cursor, "posterId");
      final int _cursorIndexOfTags = CursorHelper.getColumnIndex(_cursor, "tags");
      final int _cursorIndexOfType = CursorHelper.getColumnIndex(_cursor, "type");
      final int _cursorIndexOfPosterLink = CursorHelper.getColumnIndex(_cursor, "posterLink");
      final int _cursorIndexOfPosterurl = CursorHelper.getColumnIndex(_cursor, "posterurl");
      final int _cursorIndexOfAwsResourceId = CursorHelper.getColumnIndex(_cursor, "awsResourceId");
      final int _cursorIndexOfSource = CursorHelper.getColumnIndex(_cursor, "source");
      final int _cursorIndexOfAgeGroup = CursorHelper.getColumnIndex(_cursor, "ageGroup");
      final int _cursorIndexOfReleaseDate = CursorHelper.getColumnIndex(_cursor, "releaseDate");
      final int _cursorIndexOfCategoryName = CursorHelper.getColumnIndex(_cursor, "categoryName");
      // Capacity equals the row count, so no regrowth happens. Zero rows give an empty list.
      final List<PosterItem> _result = new ArrayList<PosterItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PosterItem _item;
        _item = new PosterItem();
        if (_cursor.isNull(_cursorIndexOfContentId)) {
          _item.id = null;
        }
        else {
          _item.id = _cursor.getString(_cursorIndexOfContentId);
        }
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _item.title = null;
        }
        else {
          _item.title = _cursor.getString(_cursorIndexOfTitle);
        }
        // Season and episode counts are taken with getInt and no null check, unlike the nullable
        // string fields.
        _item.numberOfSeason = _cursor.getInt(_cursorIndexOfNumSeason);
        _item.numberOfEpisodes = _cursor.getInt(_cursorIndexOfNumEpisodes);
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _item.description = null;
        }
        else {
          _item.description = _cursor.getString(_cursorIndexOfDescription);
        }
        // The temporary lets a NULL column reach toCastDetails as null rather than as a string.
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfCastDetails)) {
          _tmp = null;
        }
        else {
          _tmp = _cursor.getString(_cursorIndexOfCastDetails);
        }
        _item.castDetails = ContentConverters.toCastDetails(_tmp);
        if (_cursor.isNull(_cursorIndexOfPosterId)) {
          _item.posterId = null;
        }
        else {
          _item.posterId = _cursor.getString(_cursorIndexOfPosterId);
        }
        // Tags follow the same pattern: raw text or null, then a conversion through
        // ContentConverters.
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmp_1 = null;
        }
        else {
          _tmp_1 = _cursor.getString(_cursorIndexOfTags);
        }
        _item.tags = ContentConverters.toTags(_tmp_1);
        if (_cursor.isNull(_cursorIndexOfType)) {
          _item.type = null;
        }
        else {
          _item.type = _cursor.getString(_cursorIndexOfType);
        }
        if (_cursor.isNull(_cursorIndexOfPosterLink)) {
          _item.posterLink = null;
        }
        else {
          _item.posterLink = _cursor.getString(_cursorIndexOfPosterLink);
        }
        if (_cursor.isNull(_cursorIndexOfPosterurl)) {
          _item.posterURL = null;
        }
        else {
          _item.posterURL = _cursor.getString(_cursorIndexOfPosterurl);
        }
        if (_cursor.isNull(_cursorIndexOfAwsResourceId)) {
          _item.awsResourceId = null;
        }
        else {
          _item.awsResourceId = _cursor.getString(_cursorIndexOfAwsResourceId);
        }
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _item.source = null;
        }
        else {
          _item.source = _cursor.getString(_cursorIndexOfSource);
        }
        if (_cursor.isNull(_cursorIndexOfAgeGroup)) {
          _item.ageGroup = null;
        }
        else {
          _item.ageGroup = _cursor.getString(_cursorIndexOfAgeGroup);
        }
        // A Long is used so that a NULL date is passed on as null to DateConverters instead of
        // becoming 0.
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfReleaseDate)) {
          _tmp_2 = null;
        }
        else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfReleaseDate);
        }
        _item.release_date = DateConverters.fromTimestamp(_tmp_2);
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _item.categoryName = null;
        }
        else {
          _item.categoryName = _cursor.getString(_cursorIndexOfCategoryName);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }
}
