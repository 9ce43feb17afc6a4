/*
 * Runs a prepared RoomSQLiteQuery against the database held by a ContentDaoImpl2 and turns each
 * result row into a ContentEntity. call obtains a Cursor, fetches every column index once, then
 * walks the rows. Text and int columns are copied directly, release_date goes through
 * DateConverters, and the structured columns go through ContentConverters. Once obtained, the
 * cursor is closed inside call on any exit. The query object stays held until finalize, so one
 * instance can be called again and re-run the same query.
 */
package app.content.dao;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import app.data.model.ContentEntity;
import types.*;
import androidx.room.RoomSQLiteQuery;

public final class MovieListCallable implements Callable {
    /**
     * Query executed on each call; this class never binds arguments to it, it only runs it and, in
     * finalize, releases it.
     */
    public final RoomSQLiteQuery statement;

    /**
     * Owner of the database the query runs on; call reads only its database field and nothing else
     * from it.
     */
    public final ContentDaoImpl2 database;

    /**
     * Stores both references as given, with no null checks; nothing touches them until call or
     * finalize runs.
     */
    public MovieListCallable(final ContentDaoImpl2 contentDaoImpl, final RoomSQLiteQuery _statement) {
        this.database = contentDaoImpl;
        this.statement = _statement;
    }

    // The query is released only once this callable is garbage collected.
    @Override
    public void finalize() {
        // Releasing belongs here and not in call, because call closes only its cursor and must
        // leave the statement usable for a later run.
        this.statement.release();
    }

    /**
     * Returns a fresh ArrayList on every run, one ContentEntity per row in cursor order; a query
     * with no rows yields an empty list, never null. An exception from reading or from a converter
     * propagates after the finally has closed the cursor.
     */
    @Override
    public List<ContentEntity> call() throws Exception {
        // The Cursor obtained here is the one resource this method owns; every read below happens
        // between this line and the close in the finally.
        final android.database.Cursor _cursor = p4.c_2.b(database.database, statement, false);
        try {
            // Column indices are fetched once here, keyed by the column names shown, and reused
            // for every row instead of being recomputed inside the loop.
            final int _cursorIndexOfId = p4.b_2.b(_cursor, "_id");
            final int _cursorIndexOfTitle = p4.b_2.b(_cursor, "title");
            final int _cursorIndexOfReleaseDate = p4.b_2.b(_cursor, "release_date");
            final int _cursorIndexOfPublished = p4.b_2.b(_cursor, "published");
            final int _cursorIndexOfCountryFiltered = p4.b_2.b(_cursor, "countryFiltered");
            final int _cursorIndexOfDescription = p4.b_2.b(_cursor, "description");
            final int _cursorIndexOfNumSeasons = p4.b_2.b(_cursor, "numSeasons");
            final int _cursorIndexOfNumEpisodes = p4.b_2.b(_cursor, "numEpisodes");
            final int _cursorIndexOfDeviceFiltered = p4.b_2.b(_cursor, "deviceFiltered");
            final int _cursorIndexOfCategoryName = p4.b_2.b(_cursor, "categoryName");
            final int _cursorIndexOfSubcategory = p4.b_2.b(_cursor, "subcategory");
            final int _cursorIndexOfCategoryCode = p4.b_2.b(_cursor, "categoryCode");
            final int _cursorIndexOfCategoryId = p4.b_2.b(_cursor, "categoryId");
            final int _cursorIndexOfCensor = p4.b_2.b(_cursor, "censor");
            final int _cursorIndexOfVideoAvailable = p4.b_2.b(_cursor, "videoAvailable");
            final int _cursorIndexOfTags = p4.b_2.b(_cursor, "tags");
            final int _cursorIndexOfAgeGroup = p4.b_2.b(_cursor, "ageGroup");
            final int _cursorIndexOfGenre = p4.b_2.b(_cursor, "genre");
            final int _cursorIndexOfDirector = p4.b_2.b(_cursor, "director");
            final int _cursorIndexOfProduction = p4.b_2.b(_cursor, "production");
            final int _cursorIndexOfFreelyAvailable = p4.b_2.b(_cursor, "freelyAvailable");
            final int _cursorIndexOfAuthenticationNeeded = p4.b_2.b(_cursor, "authenticationNeeded");
            final int _cursorIndexOfPortraitPosterIdSmall = p4.b_2.b(_cursor, "portraitPosterIdSmall");
            final int _cursorIndexOfPortraitPosterIdNormal = p4.b_2.b(_cursor, "portraitPosterIdNormal");
            final int _cursorIndexOfLandscapePosterIdSmall = p4.b_2.b(_cursor, "landscapePosterIdSmall");
            final int _cursorIndexOfLandscapePosterIdNormal = p4.b_2.b(_cursor, "landscapePosterIdNormal");
            final int _cursorIndexOfTrailerFileUrl = p4.b_2.b(_cursor, "trailerFileUrl");
            final int _cursorIndexOfActors = p4.b_2.b(_cursor, "actors");
            final int _cursorIndexOfNumClicked = p4.b_2.b(_cursor, "numClicked");
            final int _cursorIndexOfNumComments = p4.b_2.b(_cursor, "numComments");
            final int _cursorIndexOfRatings = p4.b_2.b(_cursor, "ratings");
            final int _cursorIndexOfComments = p4.b_2.b(_cursor, "comments");
            final int _cursorIndexOfAwsStaticResourcePath = p4.b_2.b(_cursor, "awsStaticResourcePath");
            // Pre-sizing to getCount avoids regrowth; because the loop below reads every row, the
            // list ends exactly that long.
            final List<ContentEntity> _result = new ArrayList<ContentEntity>(_cursor.getCount());
            // moveToNext starts before the first row and returns false after the last, so an empty
            // cursor skips the loop and the empty list is returned.
            while (_cursor.moveToNext()) {
                final ContentEntity _item;
                // Each row gets its own new entity, so elements of the returned list never share
                // state with one another.
                _item = new ContentEntity();
                final String _tmpId;
                // Text columns all follow this pattern: isNull is tested first so a SQL NULL
                // becomes a Java null explicitly rather than depending on what getString does for
                // NULL.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                _item.id = _tmpId;
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                _item.title = _tmpTitle;
                // The date is read into a boxed Long so that a NULL column reaches timestampToDate
                // as null instead of 0; a stored 1000 is passed on as Long 1000.
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfReleaseDate)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfReleaseDate);
                }
                final Date _tmpRelease_date;
                _tmpRelease_date = dates.DateConverters.timestampToDate(_tmp);
                _item.releaseDate = _tmpRelease_date;
                final int _tmpPublished;
                // published and the other int columns use getInt with no null check, because the
                // target fields are primitive ints and cannot hold null.
                _tmpPublished = _cursor.getInt(_cursorIndexOfPublished);
                _item.published = _tmpPublished;
                final String _tmp_1;
                // countryFiltered is stored as text; the raw string, or null, is handed to
                // ContentConverters and the CountryFilter it returns is assigned unchanged.
                if (_cursor.isNull(_cursorIndexOfCountryFiltered)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfCountryFiltered);
                }
                final CountryFilter _tmpCountryFiltered;
                _tmpCountryFiltered = converters.ContentConverters.stringToCountryFiltered(_tmp_1);
                _item.countryFiltered = _tmpCountryFiltered;
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                _item.description = _tmpDescription;
                final int _tmpNumSeasons;
                // Season and episode counts are copied straight from the row with no range or sign
                // check.
                _tmpNumSeasons = _cursor.getInt(_cursorIndexOfNumSeasons);
                _item.numSeasons = _tmpNumSeasons;
                final int _tmpNumEpisodes;
                _tmpNumEpisodes = _cursor.getInt(_cursorIndexOfNumEpisodes);
                _item.numEpisodes = _tmpNumEpisodes;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfDeviceFiltered)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfDeviceFiltered);
                }
                final DeviceFilter _tmpDeviceFiltered;
                // deviceFiltered follows the same text-then-converter route as countryFiltered,
                // producing a DeviceFilter.
                _tmpDeviceFiltered = converters.ContentConverters.stringToDeviceFiltered(_tmp_2);
                _item.deviceFiltered = _tmpDeviceFiltered;
                final String _tmpCategoryName;
                if (_cursor.isNull(_cursorIndexOfCategoryName)) {
                    _tmpCategoryName = null;
                } else {
                    _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
                }
                _item.categoryName = _tmpCategoryName;
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfSubcategory)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfSubcategory);
                }
                final Subcategory _tmpSubcategory;
                // The converter alone decides what a null or unfamiliar subcategory string
                // becomes; this method adds no fallback of its own.
                _tmpSubcategory = converters.ContentConverters.stringToSubcategory(_tmp_3);
                _item.subcategory = _tmpSubcategory;
                final int _tmpCategoryCode;
                // categoryCode and the string categoryId below are read independently; nothing
                // here checks that they agree.
                _tmpCategoryCode = _cursor.getInt(_cursorIndexOfCategoryCode);
                _item.categoryCode = _tmpCategoryCode;
                final String _tmpCategoryId;
                if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                    _tmpCategoryId = null;
                } else {
                    _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
                }
                _item.categoryId = _tmpCategoryId;
                final int _tmpCensor;
                _tmpCensor = _cursor.getInt(_cursorIndexOfCensor);
                _item.censor = _tmpCensor;
                final int _tmpVideoAvailable;
                _tmpVideoAvailable = _cursor.getInt(_cursorIndexOfVideoAvailable);
                _item.videoAvailable = _tmpVideoAvailable;
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfTags)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfTags);
                }
                final app.data.model.ContentList _tmpTags;
                // tags lives in one text column and is rebuilt into an app.data.model.ContentList
                // by the converter, so any change to that converter's format changes how rows
                // already stored decode.
                _tmpTags = converters.ContentConverters.stringToTags(_tmp_4);
                _item.tags = _tmpTags;
                final String _tmpAgeGroup;
                if (_cursor.isNull(_cursorIndexOfAgeGroup)) {
                    _tmpAgeGroup = null;
                } else {
                    _tmpAgeGroup = _cursor.getString(_cursorIndexOfAgeGroup);
                }
                _item.ageGroup = _tmpAgeGroup;
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfGenre)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfGenre);
                }
                final Genres _tmpGenre;
                // genre is likewise stored as text and rebuilt as a Genres value per row.
                _tmpGenre = converters.ContentConverters.stringToGenre(_tmp_5);
                _item.genre = _tmpGenre;
                final String _tmpDirector;
                if (_cursor.isNull(_cursorIndexOfDirector)) {
                    _tmpDirector = null;
                } else {
                    _tmpDirector = _cursor.getString(_cursorIndexOfDirector);
                }
                _item.director = _tmpDirector;
                final String _tmpProduction;
                if (_cursor.isNull(_cursorIndexOfProduction)) {
                    _tmpProduction = null;
                } else {
                    _tmpProduction = _cursor.getString(_cursorIndexOfProduction);
                }
                _item.production = _tmpProduction;
                final int _tmpFreelyAvailable;
                // freelyAvailable and authenticationNeeded stay raw ints; no flag meaning is
                // applied to them here.
                _tmpFreelyAvailable = _cursor.getInt(_cursorIndexOfFreelyAvailable);
                _item.freelyAvailable = _tmpFreelyAvailable;
                final int _tmpAuthenticationNeeded;
                _tmpAuthenticationNeeded = _cursor.getInt(_cursorIndexOfAuthenticationNeeded);
                _item.authenticationNeeded = _tmpAuthenticationNeeded;
                final String _tmpPortraitPosterIdSmall;
                // The four poster ids are plain strings, each nullable on its own and copied
                // exactly as stored.
                if (_cursor.isNull(_cursorIndexOfPortraitPosterIdSmall)) {
                    _tmpPortraitPosterIdSmall = null;
                } else {
                    _tmpPortraitPosterIdSmall = _cursor.getString(_cursorIndexOfPortraitPosterIdSmall);
                }
                _item.portraitPosterIdSmall = _tmpPortraitPosterIdSmall;
                final String _tmpPortraitPosterIdNormal;
                if (_cursor.isNull(_cursorIndexOfPortraitPosterIdNormal)) {
                    _tmpPortraitPosterIdNormal = null;
                } else {
                    _tmpPortraitPosterIdNormal = _cursor.getString(_cursorIndexOfPortraitPosterIdNormal);
                }
                _item.portraitPosterIdNormal = _tmpPortraitPosterIdNormal;
                final String _tmpLandscapePosterIdSmall;
                if (_cursor.isNull(_cursorIndexOfLandscapePosterIdSmall)) {
                    _tmpLandscapePosterIdSmall = null;
                } else {
                    _tmpLandscapePosterIdSmall = _cursor.getString(_cursorIndexOfLandscapePosterIdSmall);
                }
                _item.landscapePosterIdSmall = _tmpLandscapePosterIdSmall;
                final String _tmpLandscapePosterIdNormal;
                if (_cursor.isNull(_cursorIndexOfLandscapePosterIdNormal)) {
                    _tmpLandscapePosterIdNormal = null;
                } else {
                    _tmpLandscapePosterIdNormal = _cursor.getString(_cursorIndexOfLandscapePosterIdNormal);
                }
                _item.landscapePosterIdNormal = _tmpLandscapePosterIdNormal;
                final String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfTrailerFileUrl)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getString(_cursorIndexOfTrailerFileUrl);
                }
                final TrailerFile _tmpTrailerFileUrl;
                // The trailer column is not kept as a string on the entity: the converter turns it
                // into a TrailerFile object.
                _tmpTrailerFileUrl = converters.ContentConverters.stringToTrailerFileUrl(_tmp_6);
                _item.trailerFileUrl = _tmpTrailerFileUrl;
                final String _tmp_7;
                if (_cursor.isNull(_cursorIndexOfActors)) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = _cursor.getString(_cursorIndexOfActors);
                }
                final Cast _tmpActors;
                // actors, ratings and comments are each stored as text and rebuilt into Cast,
                // Ratings and Comments objects by ContentConverters for every row.
                _tmpActors = converters.ContentConverters.stringToActors(_tmp_7);
                _item.actors = _tmpActors;
                final int _tmpNumClicked;
                _tmpNumClicked = _cursor.getInt(_cursorIndexOfNumClicked);
                _item.numClicked = _tmpNumClicked;
                final int _tmpNumComments;
                _tmpNumComments = _cursor.getInt(_cursorIndexOfNumComments);
                _item.numComments = _tmpNumComments;
                final String _tmp_8;
                if (_cursor.isNull(_cursorIndexOfRatings)) {
                    _tmp_8 = null;
                } else {
                    _tmp_8 = _cursor.getString(_cursorIndexOfRatings);
                }
                final Ratings _tmpRatings;
                // A converter that throws here ends the whole call, and rows already mapped are
                // discarded with the list.
                _tmpRatings = converters.ContentConverters.stringToRatings(_tmp_8);
                _item.ratings = _tmpRatings;
                final String _tmp_9;
                if (_cursor.isNull(_cursorIndexOfComments)) {
                    _tmp_9 = null;
                } else {
                    _tmp_9 = _cursor.getString(_cursorIndexOfComments);
                }
                final Comments _tmpComments;
                // comments, the object, is separate from numComments above; the two are read from
                // different columns and not cross-checked.
                _tmpComments = converters.ContentConverters.stringToComments(_tmp_9);
                _item.comments = _tmpComments;
                final String _tmpAwsStaticResourcePath;
                // awsStaticResourcePath is the last mapped column; its index was fetched with the
                // others before the loop.
                if (_cursor.isNull(_cursorIndexOfAwsStaticResourcePath)) {
                    _tmpAwsStaticResourcePath = null;
                } else {
                    _tmpAwsStaticResourcePath = _cursor.getString(_cursorIndexOfAwsStaticResourcePath);
                }
                _item.awsStaticResourcePath = _tmpAwsStaticResourcePath;
                // The entity is appended only after all fields are set, so the list never holds a
                // partly filled item.
                _result.add(_item);
            }
            // Returning from inside try still runs the finally, so the cursor is closed before the
            // caller receives the list.
            return _result;
        } finally {
            // Covers both the normal return and any exception; the statement is deliberately left
            // open for later runs.
            _cursor.close();
        }
    }
}
