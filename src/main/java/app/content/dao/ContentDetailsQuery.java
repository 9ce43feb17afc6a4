/*
 * Runs a content query inside one transaction and turns each row into a ContentGroup carrying that
 * content's season list. The cursor is read twice: the first pass gathers every non-null _id into
 * a map of empty lists, and ContentDaoImpl.loadSeasons fills those lists from the seasons table.
 * After a rewind, the second pass builds one ContentGroup per row and attaches the list found
 * under its _id. ContentDaoImpl.findById creates the instance with its bound statement and gives
 * it to Room's invalidation tracker, which reruns call when content_table or seasons changes.
 */
package app.content.dao;

import android.database.Cursor;

import app.content.model.ContentGroup;
import app.data.converter.ContentConverters;
import app.data.converter.DateConverters;
import app.data.db.CursorHelper;
import app.data.db.DbUtils;
import androidx.room.RoomSQLiteQuery;
import app.data.model.ContentEntity;
import app.data.model.Genre;
import app.util.EventParams;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class ContentDetailsQuery implements Callable {
  /**
   * Supplies the database for the cursor and the transaction, and loadSeasons for the second
   * query.
   */
  public final ContentDaoImpl dao;

  /**
   * Bound by findById before construction; it goes back to Room's statement pool only in finalize,
   * so it stays usable across every rerun of call.
   */
  public final RoomSQLiteQuery query;

  public ContentDetailsQuery(ContentDaoImpl dao, RoomSQLiteQuery query)
  {
    this.dao = dao;
    this.query = query;
  }

  /**
   * Returns an ArrayList of ContentGroup, one per row in cursor order; an empty cursor gives an
   * empty list, since loadSeasons returns at once for an empty map.
   */
  @Override
    public final Object call() throws Exception{
    final ArrayList _result;
    // The transaction opens before the first cursor so the content read and the seasons read in
    // loadSeasons run in the same transaction; endTransaction sits in the outer finally so it runs
    // even when the query or loadSeasons throws.
    dao.database.beginTransaction();
    try {
    final Cursor _cursor = DbUtils.query(dao.database, query, true);
    
    try{
      // Column positions are resolved by name once, before any row is read, so each row is then
      // read by index.
      final int _cursorIndexOfId = CursorHelper.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfTitle = CursorHelper.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfReleaseDate = CursorHelper.getColumnIndexOrThrow(_cursor, "release_date");
      final int _cursorIndexOfPublished = CursorHelper.getColumnIndexOrThrow(_cursor, "published");
      final int _cursorIndexOfCountryFiltered = CursorHelper.getColumnIndexOrThrow(_cursor, "countryFiltered");
      final int _cursorIndexOfDescription = CursorHelper.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfNumSeasons = CursorHelper.getColumnIndexOrThrow(_cursor, "numSeasons");
      final int _cursorIndexOfNumEpisodes = CursorHelper.getColumnIndexOrThrow(_cursor, "numEpisodes");
      final int _cursorIndexOfDeviceFiltered = CursorHelper.getColumnIndexOrThrow(_cursor, "deviceFiltered");
      final int _cursorIndexOfCategoryName = CursorHelper.getColumnIndexOrThrow(_cursor, "categoryName");
      final int _cursorIndexOfSubcategory = CursorHelper.getColumnIndexOrThrow(_cursor, "subcategory");
      final int _cursorIndexOfCategoryCode = CursorHelper.getColumnIndexOrThrow(_cursor, "categoryCode");
      final int _cursorIndexOfCategoryId = CursorHelper.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfCensor = CursorHelper.getColumnIndexOrThrow(_cursor, "censor");
      final int _cursorIndexOfVideoAvailable = CursorHelper.getColumnIndexOrThrow(_cursor, "videoAvailable");
      final int _cursorIndexOfTags = CursorHelper.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfAgeGroup = CursorHelper.getColumnIndexOrThrow(_cursor, "ageGroup");
      final int _cursorIndexOfGenre = CursorHelper.getColumnIndexOrThrow(_cursor, "genre");
      final int _cursorIndexOfDirector = CursorHelper.getColumnIndexOrThrow(_cursor, "director");
      final int _cursorIndexOfProduction = CursorHelper.getColumnIndexOrThrow(_cursor, "production");
      final int _cursorIndexOfFreelyAvailable = CursorHelper.getColumnIndexOrThrow(_cursor, "freelyAvailable");
      final int _cursorIndexOfAuthenticationNeeded = CursorHelper.getColumnIndexOrThrow(_cursor, "authenticationNeeded");
      final int _cursorIndexOfPortraitPosterIdSmall = CursorHelper.getColumnIndexOrThrow(_cursor, "portraitPosterIdSmall");
      final int _cursorIndexOfPortraitPosterIdNormal = CursorHelper.getColumnIndexOrThrow(_cursor, "portraitPosterIdNormal");
      final int _cursorIndexOfLandscapePosterIdSmall = CursorHelper.getColumnIndexOrThrow(_cursor, "landscapePosterIdSmall");
      final int _cursorIndexOfLandscapePosterIdNormal = CursorHelper.getColumnIndexOrThrow(_cursor, "landscapePosterIdNormal");
      final int _cursorIndexOfTrailerFileUrl = CursorHelper.getColumnIndexOrThrow(_cursor, "trailerFileUrl");
      final int _cursorIndexOfActors = CursorHelper.getColumnIndexOrThrow(_cursor, "actors");
      final int _cursorIndexOfNumClicked = CursorHelper.getColumnIndexOrThrow(_cursor, "numClicked");
      final int _cursorIndexOfNumComments = CursorHelper.getColumnIndexOrThrow(_cursor, "numComments");
      final int _cursorIndexOfRatings = CursorHelper.getColumnIndexOrThrow(_cursor, "ratings");
      final int _cursorIndexOfComments = CursorHelper.getColumnIndexOrThrow(_cursor, "comments");
      final int _cursorIndexOfAwsStaticResourcePath = CursorHelper.getColumnIndexOrThrow(_cursor, "awsStaticResourcePath");
      // Keyed by content _id; each distinct id gets one empty list, so duplicate ids share a list.
      // Rows with ids A, A, B give two keys, A and B, and loadSeasons binds two arguments.
      final EventParams<String, ArrayList<Genre>> _tmpEventsMap = new EventParams<>();
      while (_cursor.moveToNext()) {
        // Rows with a null _id add no key, so loadSeasons never looks up seasons for them.
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final String _tmpKey;
          _tmpKey = _cursor.getString(_cursorIndexOfId);
          ArrayList<Genre> _tmpSeasonsCollection = _tmpEventsMap.getOrDefault(_tmpKey, null);
          if (_tmpSeasonsCollection == null) {
            _tmpSeasonsCollection = new ArrayList<Genre>();
            _tmpEventsMap.put(_tmpKey, _tmpSeasonsCollection);
          }
        }
      }
      // Rewinds to before the first row; without it the second loop's first moveToNext would find
      // the cursor already past the end, and the result would be empty.
      _cursor.moveToPosition(-1);
      // Must run after the map holds every id and before the second pass reads the lists back.
      dao.loadSeasons(_tmpEventsMap);
      // Capacity is the row count because each row adds exactly one ContentGroup.
      _result = new ArrayList(_cursor.getCount());;
      
    // Declared once and reassigned for each row; each holds a raw column value only until its
    // converter call.
    Long _tmpSeconds;
    String _tmpCountryFiltered;
    String _tmpDeviceFiltered;
    String _tmpSubcategory;
    String _tmpTags;
    String _tmpGenre;
    String _tmpTrailerFileUrl;
    String _tmpActors;
    String _tmpRatingsOrComments;
    ArrayList<Genre> _tmpSeasons;
    while(_cursor.moveToNext()) {
          final ContentGroup _item;
          final ContentEntity _tmpContent;
          // Only a row in which every one of the mapped columns is NULL leaves _tmpContent null; a
          // single non-null column is enough to build an entity.
          if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfReleaseDate) && _cursor.isNull(_cursorIndexOfPublished) && _cursor.isNull(_cursorIndexOfCountryFiltered) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfNumSeasons) && _cursor.isNull(_cursorIndexOfNumEpisodes) && _cursor.isNull(_cursorIndexOfDeviceFiltered) && _cursor.isNull(_cursorIndexOfCategoryName) && _cursor.isNull(_cursorIndexOfSubcategory) && _cursor.isNull(_cursorIndexOfCategoryCode) && _cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfCensor) && _cursor.isNull(_cursorIndexOfVideoAvailable) && _cursor.isNull(_cursorIndexOfTags) && _cursor.isNull(_cursorIndexOfAgeGroup) && _cursor.isNull(_cursorIndexOfGenre) && _cursor.isNull(_cursorIndexOfDirector) && _cursor.isNull(_cursorIndexOfProduction) && _cursor.isNull(_cursorIndexOfFreelyAvailable) && _cursor.isNull(_cursorIndexOfAuthenticationNeeded) && _cursor.isNull(_cursorIndexOfPortraitPosterIdSmall) && _cursor.isNull(_cursorIndexOfPortraitPosterIdNormal) && _cursor.isNull(_cursorIndexOfLandscapePosterIdSmall) && _cursor.isNull(_cursorIndexOfLandscapePosterIdNormal) && _cursor.isNull(_cursorIndexOfTrailerFileUrl) && _cursor.isNull(_cursorIndexOfActors) && _cursor.isNull(_cursorIndexOfNumClicked) && _cursor.isNull(_cursorIndexOfNumComments) && _cursor.isNull(_cursorIndexOfRatings) && _cursor.isNull(_cursorIndexOfComments) && _cursor.isNull(_cursorIndexOfAwsStaticResourcePath)){
            _tmpContent = null;
          } else {
            // Each nullable text column is checked with isNull before getString, so NULL stays
            // null in the entity.
            _tmpContent = new ContentEntity();
            if (_cursor.isNull(_cursorIndexOfId)){
              _tmpContent.id = null;
            } else _tmpContent.id = _cursor.getString(_cursorIndexOfId);
            if (_cursor.isNull(_cursorIndexOfTitle)){
              _tmpContent.title = null;
            } else _tmpContent.title = _cursor.getString(_cursorIndexOfTitle);
            // release_date is read into a nullable Long, so a NULL reaches
            // DateConverters.fromTimestamp as null instead of going through getLong.
            final Long _tmpLong;
            if (_cursor.isNull(_cursorIndexOfReleaseDate)) {
              _tmpLong = null;
            } else  {
              _tmpLong = _cursor.getLong(_cursorIndexOfReleaseDate);
            }
            _tmpSeconds = _tmpLong;
            _tmpContent.releaseDate = DateConverters.fromTimestamp(_tmpSeconds);
            _tmpContent.published = _cursor.getInt(_cursorIndexOfPublished);
            // Text columns that back structured fields are read into a String first, with NULL
            // kept as null, and then passed to the matching ContentConverters method; the same
            // pattern repeats for deviceFiltered, subcategory, tags, genre, trailerFileUrl,
            // actors, ratings and comments.
            if (_cursor.isNull(_cursorIndexOfCountryFiltered)){
              _tmpCountryFiltered = null;
            } else _tmpCountryFiltered = _cursor.getString(_cursorIndexOfCountryFiltered);
            _tmpContent.countryFiltered = ContentConverters.toCountryFilter(_tmpCountryFiltered);
            if (_cursor.isNull(_cursorIndexOfDescription)){
              _tmpContent.description = null;
            } else _tmpContent.description = _cursor.getString(_cursorIndexOfDescription);
            _tmpContent.numSeasons = _cursor.getInt(_cursorIndexOfNumSeasons);
            _tmpContent.numEpisodes = _cursor.getInt(_cursorIndexOfNumEpisodes);
            if (_cursor.isNull(_cursorIndexOfDeviceFiltered)){
              _tmpDeviceFiltered = null;
            } else _tmpDeviceFiltered = _cursor.getString(_cursorIndexOfDeviceFiltered);
            _tmpContent.deviceFiltered = ContentConverters.toDeviceFilter(_tmpDeviceFiltered);
            if (_cursor.isNull(_cursorIndexOfCategoryName)){
              _tmpContent.categoryName = null;
            } else _tmpContent.categoryName = _cursor.getString(_cursorIndexOfCategoryName);
            if (_cursor.isNull(_cursorIndexOfSubcategory)){
              _tmpSubcategory = null;
            } else _tmpSubcategory = _cursor.getString(_cursorIndexOfSubcategory);
            _tmpContent.subcategory = ContentConverters.toSubcategory(_tmpSubcategory);
            _tmpContent.categoryCode = _cursor.getInt(_cursorIndexOfCategoryCode);
            if (_cursor.isNull(_cursorIndexOfCategoryId)){
              _tmpContent.categoryId = null;
            } else _tmpContent.categoryId = _cursor.getString(_cursorIndexOfCategoryId);
            _tmpContent.censor = _cursor.getInt(_cursorIndexOfCensor);
            _tmpContent.videoAvailable = _cursor.getInt(_cursorIndexOfVideoAvailable);
            if (_cursor.isNull(_cursorIndexOfTags)){
              _tmpTags = null;
            } else _tmpTags = _cursor.getString(_cursorIndexOfTags);
            _tmpContent.tags = ContentConverters.toTags(_tmpTags);
            if (_cursor.isNull(_cursorIndexOfAgeGroup)){
              _tmpContent.ageGroup = null;
            } else _tmpContent.ageGroup = _cursor.getString(_cursorIndexOfAgeGroup);
            if (_cursor.isNull(_cursorIndexOfGenre)){
              _tmpGenre = null;
            } else _tmpGenre = _cursor.getString(_cursorIndexOfGenre);
            _tmpContent.genre = ContentConverters.toGenre(_tmpGenre);
            if (_cursor.isNull(_cursorIndexOfDirector)){
              _tmpContent.director = null;
            } else _tmpContent.director = _cursor.getString(_cursorIndexOfDirector);
            if (_cursor.isNull(_cursorIndexOfProduction)){
              _tmpContent.production = null;
            } else _tmpContent.production = _cursor.getString(_cursorIndexOfProduction);
            _tmpContent.freelyAvailable = _cursor.getInt(_cursorIndexOfFreelyAvailable);
            _tmpContent.authenticationNeeded = _cursor.getInt(_cursorIndexOfAuthenticationNeeded);
            if (_cursor.isNull(_cursorIndexOfPortraitPosterIdSmall)){
              _tmpContent.portraitPosterIdSmall = null;
            } else _tmpContent.portraitPosterIdSmall = _cursor.getString(_cursorIndexOfPortraitPosterIdSmall);
            if (_cursor.isNull(_cursorIndexOfPortraitPosterIdNormal)){
              _tmpContent.portraitPosterIdNormal = null;
            } else _tmpContent.portraitPosterIdNormal = _cursor.getString(_cursorIndexOfPortraitPosterIdNormal);
            if (_cursor.isNull(_cursorIndexOfLandscapePosterIdSmall)){
              _tmpContent.landscapePosterIdSmall = null;
            } else _tmpContent.landscapePosterIdSmall = _cursor.getString(_cursorIndexOfLandscapePosterIdSmall);
            if (_cursor.isNull(_cursorIndexOfLandscapePosterIdNormal)){
              _tmpContent.landscapePosterIdNormal = null;
            } else _tmpContent.landscapePosterIdNormal = _cursor.getString(_cursorIndexOfLandscapePosterIdNormal);
            if (_cursor.isNull(_cursorIndexOfTrailerFileUrl)){
              _tmpTrailerFileUrl = null;
            } else _tmpTrailerFileUrl = _cursor.getString(_cursorIndexOfTrailerFileUrl);
            _tmpContent.trailerFileUrl = ContentConverters.toTrailerFileUrl(_tmpTrailerFileUrl);
            if (_cursor.isNull(_cursorIndexOfActors)){
              _tmpActors = null;
            } else _tmpActors = _cursor.getString(_cursorIndexOfActors);
            _tmpContent.actors = ContentConverters.toCastList(_tmpActors);
            _tmpContent.numClicked = _cursor.getInt(_cursorIndexOfNumClicked);
            _tmpContent.numComments = _cursor.getInt(_cursorIndexOfNumComments);
            // _tmpRatingsOrComments is reused: it holds the ratings text until toRatings consumes
            // it and is then overwritten with the comments text, so these two reads must stay in
            // this order.
            if (_cursor.isNull(_cursorIndexOfRatings)){
              _tmpRatingsOrComments = null;
            } else _tmpRatingsOrComments = _cursor.getString(_cursorIndexOfRatings);
            _tmpContent.ratings = ContentConverters.toRatings(_tmpRatingsOrComments);
            if (_cursor.isNull(_cursorIndexOfComments)){
              _tmpRatingsOrComments = null;
            } else _tmpRatingsOrComments = _cursor.getString(_cursorIndexOfComments);
            _tmpContent.comments = ContentConverters.toComments(_tmpRatingsOrComments);
            if (_cursor.isNull(_cursorIndexOfAwsStaticResourcePath)){
              _tmpContent.awsStaticResourcePath = null;
            } else _tmpContent.awsStaticResourcePath = _cursor.getString(_cursorIndexOfAwsStaticResourcePath);
          }
          // The seasons list is fetched with the same _id key the first pass used, so it is the
          // list stored under that id before loadSeasons ran.
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpSeasons = null;
          } else  {
            final String _tmpKey;
            _tmpKey = _cursor.getString(_cursorIndexOfId);
            _tmpSeasons = _tmpEventsMap.getOrDefault(_tmpKey, null);
          }
          // A row with a null _id, or with an id missing from the map, gets a fresh empty list, so
          // seasons is never null.
          if(_tmpSeasons == null) {
            _tmpSeasons = new ArrayList<Genre>();
          } 
          _item = new ContentGroup();
          // seasons and genres are set to the same list object, so a change made through one field
          // shows in the other.
          _item.seasons = _tmpSeasons;
          _item.genres = _tmpSeasons;
          _result.add(_item);
        }
      // Marked successful only after all rows are read; if anything before this throws,
      // endTransaction ends the transaction without it being marked successful.
      dao.database.setTransactionSuccessful();
        } finally{
          _cursor.close();
        }
    } finally {
      dao.database.endTransaction();
    }
    
    return _result;
  }

  /**
   * Releases the bound statement to Room's pool when the garbage collector finalizes this object,
   * not when a single call finishes.
   */
  @Override
  public final void finalize() {
    query.release();
  }
}
