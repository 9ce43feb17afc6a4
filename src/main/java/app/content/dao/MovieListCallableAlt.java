/*
 * Maps the same thirty-three columns into ContentEntity objects as MovieListCallable does, through
 * the same DateConverters and ContentConverters calls and in the same order. call takes the query
 * held here, runs it on the owning ContentDaoImpl2's database, resolves all column indices before
 * the row loop, and builds one entity per row. Its cursor is closed when call ends, normally or by
 * exception. The query itself is released only in finalize, so repeated calls reuse it.
 */
package app.content.dao;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.data.model.ContentEntity;
import types.*;
import androidx.room.RoomSQLiteQuery;

public final class MovieListCallableAlt implements Callable {

    // The query is released only once this callable is garbage collected.
    @Override
    public void finalize() {
        // call never releases this statement, so this is the single place where it is given back.
        this.statement.release();
    }

    /**
     * The query run by every call; this class does not bind or change its arguments.
     */
    public final RoomSQLiteQuery statement;

    /**
     * Only its database field is read, to choose where the query runs.
     */
    public final ContentDaoImpl2 database;

    /**
     * Keeps both references as passed, unchecked; a null only shows up once call or finalize
     * dereferences it.
     */
    public MovieListCallableAlt(final ContentDaoImpl2 contentDaoImpl, final RoomSQLiteQuery _statement) {
        this.database = contentDaoImpl;
        this.statement = _statement;
    }

    /**
     * Produces a new list on each run, one ContentEntity per row in cursor order, empty but
     * non-null when no rows match. Errors from the cursor or any converter propagate to the
     * caller, after the cursor is closed.
     */
    @Override
    public List<ContentEntity> call() throws Exception {
        // This Cursor must be closed by the finally below; all reading happens between here and
        // there.
        final android.database.Cursor _cursor = p4.c_2.b(database.database, statement, false);
        try {
            // All thirty-three indices are fetched once, by column name, so the loop uses
            // index-based reads only.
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
            // Capacity equals the row count, and since every row is read the list is never
            // resized.
            final List<ContentEntity> _result = new ArrayList<ContentEntity>(_cursor.getCount());
            // The cursor begins before the first row, so moveToNext both advances and reports
            // whether a row exists; zero rows means zero iterations.
            while (_cursor.moveToNext()) {
                final ContentEntity _item;
                // A new entity per row keeps list elements independent of each other.
                _item = new ContentEntity();
                final String _tmpId;
                // Checking isNull before getString makes a NULL text column map to a Java null
                // explicitly.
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
                // Boxed Long keeps NULL distinct from 0 when passed to timestampToDate; a stored
                // 5000 arrives as Long 5000.
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfReleaseDate)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfReleaseDate);
                }
                final java.util.Date _tmpRelease_date;
                _tmpRelease_date = dates.DateConverters.timestampToDate(_tmp);
                _item.releaseDate = _tmpRelease_date;
                final int _tmpPublished;
                // Primitive int fields are read without a null check, as an int cannot carry null.
                _tmpPublished = _cursor.getInt(_cursorIndexOfPublished);
                _item.published = _tmpPublished;
                final String _tmp_1;
                // The stored text for countryFiltered, or null, is turned into a CountryFilter
                // solely by ContentConverters.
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
                // Counts are copied unchecked; this method applies no bounds to seasons or
                // episodes.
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
                // Same text-then-converter route as countryFiltered, yielding a DeviceFilter.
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
                // Whatever stringToSubcategory returns for null or unknown text is stored as is.
                _tmpSubcategory = converters.ContentConverters.stringToSubcategory(_tmp_3);
                _item.subcategory = _tmpSubcategory;
                final int _tmpCategoryCode;
                // categoryCode is read independently of categoryId; no consistency between them is
                // enforced.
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
                // A change to the tags converter's format changes how every stored row decodes
                // into ContentList.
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
                // genre text becomes a Genres value through the converter on every row.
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
                // These two ints are stored raw; no flag interpretation happens here.
                _tmpFreelyAvailable = _cursor.getInt(_cursorIndexOfFreelyAvailable);
                _item.freelyAvailable = _tmpFreelyAvailable;
                final int _tmpAuthenticationNeeded;
                _tmpAuthenticationNeeded = _cursor.getInt(_cursorIndexOfAuthenticationNeeded);
                _item.authenticationNeeded = _tmpAuthenticationNeeded;
                final String _tmpPortraitPosterIdSmall;
                // The poster id strings are copied as stored, each one nullable independently.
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
                // The entity receives a TrailerFile object, not the stored string.
                _tmpTrailerFileUrl = converters.ContentConverters.stringToTrailerFileUrl(_tmp_6);
                _item.trailerFileUrl = _tmpTrailerFileUrl;
                final String _tmp_7;
                if (_cursor.isNull(_cursorIndexOfActors)) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = _cursor.getString(_cursorIndexOfActors);
                }
                final Cast _tmpActors;
                // actors, ratings and comments are rebuilt from text into Cast, Ratings and
                // Comments per row.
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
                // Any converter exception ends the call and discards rows mapped so far.
                _tmpRatings = converters.ContentConverters.stringToRatings(_tmp_8);
                _item.ratings = _tmpRatings;
                final String _tmp_9;
                if (_cursor.isNull(_cursorIndexOfComments)) {
                    _tmp_9 = null;
                } else {
                    _tmp_9 = _cursor.getString(_cursorIndexOfComments);
                }
                final Comments _tmpComments;
                // The Comments object comes from a different column than numComments and is not
                // checked against it.
                _tmpComments = converters.ContentConverters.stringToComments(_tmp_9);
                _item.comments = _tmpComments;
                final String _tmpAwsStaticResourcePath;
                // Last mapped column; its index was resolved with the others before the loop.
                if (_cursor.isNull(_cursorIndexOfAwsStaticResourcePath)) {
                    _tmpAwsStaticResourcePath = null;
                } else {
                    _tmpAwsStaticResourcePath = _cursor.getString(_cursorIndexOfAwsStaticResourcePath);
                }
                _item.awsStaticResourcePath = _tmpAwsStaticResourcePath;
                // Adding only after all fields are filled means no partially built entity enters
                // the list.
                _result.add(_item);
            }
            // The finally still runs on this return, closing the cursor before the list is handed
            // back.
            return _result;
        } finally {
            // Runs on success and on failure alike; the statement stays open for the next call.
            _cursor.close();
        }
    }
}
