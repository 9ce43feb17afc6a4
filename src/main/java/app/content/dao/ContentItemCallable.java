/*
 * Builds one ContentEntity from the first row of a Room query. call runs the bound query on the
 * dao's database and looks up every column position by name. It then copies the row into a new
 * entity field by field, passing the release date through DateConverters and the list-like text
 * columns through ContentConverters. The cursor is closed on every exit from call, but the bound
 * query stays alive until finalize releases it, so one instance can be called more than once. An
 * empty result gives null, not an exception or an empty entity.
 */
package app.content.dao;

import android.database.Cursor;

import app.converters.ContentConverters;
import app.data.model.ContentEntity;
import app.time.DateConverters;

import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import p4.b_2;
import p4.c_2;

/**
 * Raw Callable: call is declared to return Object, so the caller receives either a ContentEntity
 * or null and has to cast it.
 */
public final class ContentItemCallable implements Callable {

    /**
     * Query whose arguments were bound before this callable was built; call reads it each time and
     * never changes or releases it.
     */
    public final RoomSQLiteQuery query;

    /**
     * Owning dao; call uses only its database field, as the database the query runs against.
     */
    public final ContentDaoImpl2 database;

    /**
     * Stores both references as given; nothing runs until call.
     */
    public ContentItemCallable(ContentDaoImpl2 database, RoomSQLiteQuery query) {
        this.database = database;
        this.query = query;
    }


    /**
     * Runs the query and maps its first row to a content item.
     *
     * @return the content item, or null when the query returns no rows.
     */
    @Override
    public final Object call() throws Exception {
        // The cursor returned here belongs to this method alone and is closed in the finally
        // below, whether mapping finishes or a read or converter throws.
        Cursor cursor = c_2.b(database.database, query, false);
        try {
            // All positions are resolved by column name once, before any row is read, so the code
            // below works only with numbers. Despite its name, titleColumnIndex is the position of
            // the _id column, and its value ends up in the entity's id.
            int titleColumnIndex = b_2.b(cursor, "_id");
            // Likewise idColumnIndex is the position of the title column and feeds the entity's
            // title; exchanging the two indexes below would exchange id and title in the result.
            int idColumnIndex = b_2.b(cursor, "title");
            int releaseDateColumnIndex = b_2.b(cursor, "release_date");
            int publishedColumnIndex = b_2.b(cursor, "published");
            int countryFilteredColumnIndex = b_2.b(cursor, "countryFiltered");
            int descriptionColumnIndex = b_2.b(cursor, "description");
            int numSeasonsColumnIndex = b_2.b(cursor, "numSeasons");
            int numEpisodesColumnIndex = b_2.b(cursor, "numEpisodes");
            int deviceFilteredColumnIndex = b_2.b(cursor, "deviceFiltered");
            int categoryNameColumnIndex = b_2.b(cursor, "categoryName");
            int subcategoryColumnIndex = b_2.b(cursor, "subcategory");
            int categoryCodeColumnIndex = b_2.b(cursor, "categoryCode");
            int categoryIdColumnIndex = b_2.b(cursor, "categoryId");
            int censorColumnIndex = b_2.b(cursor, "censor");
            int videoAvailableColumnIndex = b_2.b(cursor, "videoAvailable");
            int tagsColumnIndex = b_2.b(cursor, "tags");
            int ageGroupColumnIndex = b_2.b(cursor, "ageGroup");
            int genreColumnIndex = b_2.b(cursor, "genre");
            int directorColumnIndex = b_2.b(cursor, "director");
            int productionColumnIndex = b_2.b(cursor, "production");
            int freelyAvailableColumnIndex = b_2.b(cursor, "freelyAvailable");
            int authenticationNeededColumnIndex = b_2.b(cursor, "authenticationNeeded");
            int portraitPosterIdSmallColumnIndex = b_2.b(cursor, "portraitPosterIdSmall");
            int portraitPosterIdNormalColumnIndex = b_2.b(cursor, "portraitPosterIdNormal");
            int landscapePosterIdSmallColumnIndex = b_2.b(cursor, "landscapePosterIdSmall");
            int landscapePosterIdNormalColumnIndex = b_2.b(cursor, "landscapePosterIdNormal");
            int trailerFileUrlColumnIndex = b_2.b(cursor, "trailerFileUrl");
            int actorsColumnIndex = b_2.b(cursor, "actors");
            int numClickedColumnIndex = b_2.b(cursor, "numClicked");
            int numCommentsColumnIndex = b_2.b(cursor, "numComments");
            int ratingsColumnIndex = b_2.b(cursor, "ratings");
            int commentsColumnIndex = b_2.b(cursor, "comments");
            int awsStaticResourcePathColumnIndex = b_2.b(cursor, "awsStaticResourcePath");
            // Both branches below assign the result, and each of the 33 column positions looked up
            // above is read into exactly one entity field.
            ContentEntity _result;
            // Only the first row is mapped: moveToFirst is false on an empty result, which leads
            // to the null branch, and rows after the first are never visited. A query matching
            // three rows therefore yields an entity built from the first of them only.
            if(cursor.moveToFirst()) {
                _result = new ContentEntity();
                final String _tmpVideoId;
                // Text columns share one pattern: isNull is checked before reading, so an SQL NULL
                // is stored as a Java null field.
                if (cursor.isNull(titleColumnIndex)) {
                    _tmpVideoId = null;
                } else {
                    _tmpVideoId = cursor.getString(titleColumnIndex);
                }
                _result.id = _tmpVideoId;
                final String _tmpTitle;
                if (cursor.isNull(idColumnIndex)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = cursor.getString(idColumnIndex);
                }
                _result.title = _tmpTitle;
                // The date is read into a nullable Long so that a NULL column reaches
                // DateConverters.fromTimestamp as null instead of as a number; a stored 1000 is
                // passed on as 1000L.
                final Long _tmp;
                if (cursor.isNull(releaseDateColumnIndex)) {
                    _tmp = null;
                } else {
                    _tmp = cursor.getLong(releaseDateColumnIndex);
                }
                _result.releaseDate = DateConverters.fromTimestamp(_tmp);
                final Integer _tmpPublished;
                // Integer fields such as published are read with getInt and no isNull check, so
                // the boxed value stored is never null, whatever the column holds; the same
                // applies to every getInt field below.
                _tmpPublished = cursor.getInt(publishedColumnIndex);
                _result.published = _tmpPublished;
                final String _tmpCountryFiltered;
                if (cursor.isNull(countryFilteredColumnIndex)) {
                    _tmpCountryFiltered = null;
                } else {
                    _tmpCountryFiltered = cursor.getString(countryFilteredColumnIndex);
                }
                // Converted columns are first read as raw text and then decoded by
                // ContentConverters; the converter is also called with null for a NULL column, so
                // what the entity holds for a missing value depends on the converter.
                _result.countryFiltered = ContentConverters.toCountryFiltered(_tmpCountryFiltered);
                final String _tmpDescription;
                if (cursor.isNull(descriptionColumnIndex)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = cursor.getString(descriptionColumnIndex);
                }
                _result.description = _tmpDescription;
                final Integer _tmpNumSeasons;
                _tmpNumSeasons = cursor.getInt(numSeasonsColumnIndex);
                _result.numSeasons = _tmpNumSeasons;
                final Integer _tmpNumEpisodes;
                _tmpNumEpisodes = cursor.getInt(numEpisodesColumnIndex);
                _result.numEpisodes = _tmpNumEpisodes;
                final String _tmpDeviceFiltered;
                if (cursor.isNull(deviceFilteredColumnIndex)) {
                    _tmpDeviceFiltered = null;
                } else {
                    _tmpDeviceFiltered = cursor.getString(deviceFilteredColumnIndex);
                }
                _result.deviceFiltered = ContentConverters.toDeviceFiltered(_tmpDeviceFiltered);
                final String _tmpCategoryName;
                if (cursor.isNull(categoryNameColumnIndex)) {
                    _tmpCategoryName = null;
                } else {
                    _tmpCategoryName = cursor.getString(categoryNameColumnIndex);
                }
                _result.categoryName = _tmpCategoryName;
                final String _tmpSubCategory;
                if (cursor.isNull(subcategoryColumnIndex)) {
                    _tmpSubCategory = null;
                } else {
                    _tmpSubCategory = cursor.getString(subcategoryColumnIndex);
                }
                _result.subcategory = ContentConverters.toSubcategory(_tmpSubCategory);
                final Integer _tmpCategoryCode;
                _tmpCategoryCode = cursor.getInt(categoryCodeColumnIndex);
                _result.categoryCode = _tmpCategoryCode;
                final String _tmpCategoryId;
                if (cursor.isNull(categoryIdColumnIndex)) {
                    _tmpCategoryId = null;
                } else {
                    _tmpCategoryId = cursor.getString(categoryIdColumnIndex);
                }
                _result.categoryId = _tmpCategoryId;
                final Integer _tmpCensor;
                _tmpCensor = cursor.getInt(censorColumnIndex);
                _result.censor = _tmpCensor;
                final Integer _tmpVideoAvailable;
                _tmpVideoAvailable = cursor.getInt(videoAvailableColumnIndex);
                _result.videoAvailable = _tmpVideoAvailable;
                final String _tmpTags;
                if (cursor.isNull(tagsColumnIndex)) {
                    _tmpTags = null;
                } else {
                    _tmpTags = cursor.getString(tagsColumnIndex);
                }
                _result.tags = ContentConverters.toTags(_tmpTags);
                final String _tmpAgeGroup;
                if (cursor.isNull(ageGroupColumnIndex)) {
                    _tmpAgeGroup = null;
                } else {
                    _tmpAgeGroup = cursor.getString(ageGroupColumnIndex);
                }
                _result.ageGroup = _tmpAgeGroup;
                final String _tmpGenre;
                if (cursor.isNull(genreColumnIndex)) {
                    _tmpGenre = null;
                } else {
                    _tmpGenre = cursor.getString(genreColumnIndex);
                }
                _result.genre = ContentConverters.toGenre(_tmpGenre);
                final String _tmpDirector;
                if (cursor.isNull(directorColumnIndex)) {
                    _tmpDirector = null;
                } else {
                    _tmpDirector = cursor.getString(directorColumnIndex);
                }
                _result.director = _tmpDirector;
                final String _tmpProduction;
                if (cursor.isNull(productionColumnIndex)) {
                    _tmpProduction = null;
                } else {
                    _tmpProduction = cursor.getString(productionColumnIndex);
                }
                _result.production = _tmpProduction;
                final Integer _tmpFreelyAvailable;
                _tmpFreelyAvailable = cursor.getInt(freelyAvailableColumnIndex);
                _result.freelyAvailable = _tmpFreelyAvailable;
                final Integer _tmpAuthenticationNeeded;
                _tmpAuthenticationNeeded = cursor.getInt(authenticationNeededColumnIndex);
                _result.authenticationNeeded = _tmpAuthenticationNeeded;
                final String _tmpPortraitPosterIdSmall;
                if (cursor.isNull(portraitPosterIdSmallColumnIndex)) {
                    _tmpPortraitPosterIdSmall = null;
                } else {
                    _tmpPortraitPosterIdSmall = cursor.getString(portraitPosterIdSmallColumnIndex);
                }
                _result.portraitPosterIdSmall = _tmpPortraitPosterIdSmall;
                final String _tmpPortraitPosterIdNormal;
                if (cursor.isNull(portraitPosterIdNormalColumnIndex)) {
                    _tmpPortraitPosterIdNormal = null;
                } else {
                    _tmpPortraitPosterIdNormal = cursor.getString(portraitPosterIdNormalColumnIndex);
                }
                _result.portraitPosterIdNormal = _tmpPortraitPosterIdNormal;
                final String _tmpLandscapePosterIdSmall;
                if (cursor.isNull(landscapePosterIdSmallColumnIndex)) {
                    _tmpLandscapePosterIdSmall = null;
                } else {
                    _tmpLandscapePosterIdSmall = cursor.getString(landscapePosterIdSmallColumnIndex);
                }
                _result.landscapePosterIdSmall = _tmpLandscapePosterIdSmall;
                final String _tmpLandscapePosterIdNormal;
                if (cursor.isNull(landscapePosterIdNormalColumnIndex)) {
                    _tmpLandscapePosterIdNormal = null;
                } else {
                    _tmpLandscapePosterIdNormal = cursor.getString(landscapePosterIdNormalColumnIndex);
                }
                _result.landscapePosterIdNormal = _tmpLandscapePosterIdNormal;
                final String _tmpTrailerFileUrl;
                if (cursor.isNull(trailerFileUrlColumnIndex)) {
                    _tmpTrailerFileUrl = null;
                } else {
                    _tmpTrailerFileUrl = cursor.getString(trailerFileUrlColumnIndex);
                }
                // The trailer URL is stored as the converter's result, not as the column text
                // directly.
                _result.trailerFileUrl = ContentConverters.toTrailerFileUrl(_tmpTrailerFileUrl);
                final String _tmpActors;
                if (cursor.isNull(actorsColumnIndex)) {
                    _tmpActors = null;
                } else {
                    _tmpActors = cursor.getString(actorsColumnIndex);
                }
                _result.actors = ContentConverters.toActors(_tmpActors);
                final Integer _tmpNumClicked;
                _tmpNumClicked = cursor.getInt(numClickedColumnIndex);
                _result.numClicked = _tmpNumClicked;
                final Integer _tmpNumComments;
                _tmpNumComments = cursor.getInt(numCommentsColumnIndex);
                _result.numComments = _tmpNumComments;
                final String _tmpRatings;
                if (cursor.isNull(ratingsColumnIndex)) {
                    _tmpRatings = null;
                } else {
                    _tmpRatings = cursor.getString(ratingsColumnIndex);
                }
                _result.ratings = ContentConverters.toRatings(_tmpRatings);
                final String _tmpComments;
                if (cursor.isNull(commentsColumnIndex)) {
                    _tmpComments = null;
                } else {
                    _tmpComments = cursor.getString(commentsColumnIndex);
                }
                _result.comments = ContentConverters.toComments(_tmpComments);
                final String _tmpAwsStaticResourcePath;
                if (cursor.isNull(awsStaticResourcePathColumnIndex)) {
                    _tmpAwsStaticResourcePath = null;
                } else {
                    _tmpAwsStaticResourcePath = cursor.getString(awsStaticResourcePathColumnIndex);
                }
                _result.awsStaticResourcePath = _tmpAwsStaticResourcePath;
            } else {
                // No matching row: call returns null, and the finally block still closes the
                // cursor.
                _result = null;
            }
            // The entity is returned from inside the try, so the cursor is closed only after every
            // field has been read from it.
            return _result;
        } finally {
            // Runs on normal return and also when any read or converter throws, so no cursor
            // outlives a call; the query is left bound for finalize.
            cursor.close();
        }
    }

    /**
     * Releases the bound query back to Room when this callable is garbage-collected rather than
     * after each call, so the same instance can run call repeatedly; once released, the query must
     * not be used again.
     */
    @Override
    public final void finalize() {
        query.release();
    }
}
