/*
 * Builds a list with one ContentEntity per row of a Room query, running the query and the mapping
 * inside a single database transaction. call begins the transaction, gets a cursor, and looks up
 * each column position by name. It then walks every row, copying its fields into a new entity and
 * passing dates and list-like text through DateConverters and ContentConverters. After the main
 * copy, five columns are looked up and read a second time. The cursor is closed before the
 * transaction ends, and the bound query is kept until finalize, so the callable can be run again.
 */
package app.content.dao;

import android.database.Cursor;

import app.converters.ContentConverters;
import app.data.model.ContentEntity;
import app.time.DateConverters;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import p4.b_2;
import p4.c_2;

/**
 * Raw Callable whose call returns an ArrayList of ContentEntity as an Object; the list may be
 * empty but is never null.
 */
public final class ContentListCallable implements Callable {

    /**
     * Query bound before construction; reused unchanged on every call and released only in
     * finalize.
     */
    public final RoomSQLiteQuery query;

    /**
     * Owning dao; its database field supplies both the transaction and the database the query runs
     * on.
     */
    public final ContentDaoImpl2 database;

    /**
     * Stores both references; no query runs until call.
     */
    public ContentListCallable(ContentDaoImpl2 database, RoomSQLiteQuery query) {
        this.database = database;
        this.query = query;
    }

    /**
     * Runs the query inside a transaction and maps every row to a content item.
     *
     * @return the list of content items.
     */
    @Override
    public final Object call() throws Exception {
        // The transaction is begun before the cursor exists and ended in the outer finally after
        // the cursor is closed, so every row is read within it. If anything throws before
        // setTransactionSuccessful, endTransaction ends it without committing.
        database.database.beginTransaction();
        try {
            // This cursor is closed by the inner finally on every path, including when a converter
            // throws partway through a row.
            Cursor cursor = c_2.b(database.database, query, false);
            try {
                // As in the single-item mapper, titleColumnIndex is the position of _id and feeds
                // item.id, while idColumnIndex on the next line is the position of title and feeds
                // item.title.
                int titleColumnIndex = b_2.b(cursor, "_id");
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
                // A second set of positions for title, director, production, actors and _id is
                // looked up by the same column names as above; these feed only the block at the
                // end of each loop iteration.
                int titleColumnIndex_Video = b_2.b(cursor, "title");
                int directorColumnIndex_Video = b_2.b(cursor, "director");
                int productionColumnIndex_Video = b_2.b(cursor, "production");
                int actorsColumnIndex_Video = b_2.b(cursor, "actors");
                int idColumnIndex_Video = b_2.b(cursor, "_id");
                // Presized to the cursor's row count: 12 matching rows give an initial capacity of
                // 12 and, after the loop, 12 items in row order; zero rows give an empty list.
                final ArrayList<ContentEntity> _result = new ArrayList<ContentEntity>(cursor.getCount());
                // The cursor starts before the first row, so moveToNext steps onto the first row
                // on the first pass and returns false after the last row, ending the loop. Each
                // pass creates a fresh entity, so list items never share an object.
                while(cursor.moveToNext()) {
                    final ContentEntity item;
                    item = new ContentEntity();
                    final String _tmpVideoId;
                    // Text columns are checked with isNull first, so an SQL NULL becomes a null
                    // field.
                    if (cursor.isNull(titleColumnIndex)) {
                        _tmpVideoId = null;
                    } else {
                        _tmpVideoId = cursor.getString(titleColumnIndex);
                    }
                    item.id = _tmpVideoId;
                    final String _tmpTitle;
                    if (cursor.isNull(idColumnIndex)) {
                        _tmpTitle = null;
                    } else {
                        _tmpTitle = cursor.getString(idColumnIndex);
                    }
                    item.title = _tmpTitle;
                    // The release date goes through a nullable Long, so a NULL column reaches
                    // DateConverters.fromTimestamp as null; a stored 1000 arrives as 1000L.
                    final Long _tmp;
                    if (cursor.isNull(releaseDateColumnIndex)) {
                        _tmp = null;
                    } else {
                        _tmp = cursor.getLong(releaseDateColumnIndex);
                    }
                    item.releaseDate = DateConverters.fromTimestamp(_tmp);
                    final Integer _tmpPublished;
                    // getInt fields are read without an isNull check and boxed, so published and
                    // the other Integer fields are never null in the list items.
                    _tmpPublished = cursor.getInt(publishedColumnIndex);
                    item.published = _tmpPublished;
                    final String _tmpCountryFiltered;
                    if (cursor.isNull(countryFilteredColumnIndex)) {
                        _tmpCountryFiltered = null;
                    } else {
                        _tmpCountryFiltered = cursor.getString(countryFilteredColumnIndex);
                    }
                    // Converted columns are read as raw text and decoded by ContentConverters,
                    // which also receives null for NULL columns; its result, not the text, is
                    // stored.
                    item.countryFiltered = ContentConverters.toCountryFiltered(_tmpCountryFiltered);
                    final String _tmpDescription;
                    if (cursor.isNull(descriptionColumnIndex)) {
                        _tmpDescription = null;
                    } else {
                        _tmpDescription = cursor.getString(descriptionColumnIndex);
                    }
                    item.description = _tmpDescription;
                    final Integer _tmpNumSeasons;
                    _tmpNumSeasons = cursor.getInt(numSeasonsColumnIndex);
                    item.numSeasons = _tmpNumSeasons;
                    final Integer _tmpNumEpisodes;
                    _tmpNumEpisodes = cursor.getInt(numEpisodesColumnIndex);
                    item.numEpisodes = _tmpNumEpisodes;
                    final String _tmpDeviceFiltered;
                    if (cursor.isNull(deviceFilteredColumnIndex)) {
                        _tmpDeviceFiltered = null;
                    } else {
                        _tmpDeviceFiltered = cursor.getString(deviceFilteredColumnIndex);
                    }
                    item.deviceFiltered = ContentConverters.toDeviceFiltered(_tmpDeviceFiltered);
                    final String _tmpCategoryName;
                    if (cursor.isNull(categoryNameColumnIndex)) {
                        _tmpCategoryName = null;
                    } else {
                        _tmpCategoryName = cursor.getString(categoryNameColumnIndex);
                    }
                    item.categoryName = _tmpCategoryName;
                    final String _tmpSubCategory;
                    if (cursor.isNull(subcategoryColumnIndex)) {
                        _tmpSubCategory = null;
                    } else {
                        _tmpSubCategory = cursor.getString(subcategoryColumnIndex);
                    }
                    item.subcategory = ContentConverters.toSubcategory(_tmpSubCategory);
                    final Integer _tmpCategoryCode;
                    _tmpCategoryCode = cursor.getInt(categoryCodeColumnIndex);
                    item.categoryCode = _tmpCategoryCode;
                    final String _tmpCategoryId;
                    if (cursor.isNull(categoryIdColumnIndex)) {
                        _tmpCategoryId = null;
                    } else {
                        _tmpCategoryId = cursor.getString(categoryIdColumnIndex);
                    }
                    item.categoryId = _tmpCategoryId;
                    final Integer _tmpCensor;
                    _tmpCensor = cursor.getInt(censorColumnIndex);
                    item.censor = _tmpCensor;
                    final Integer _tmpVideoAvailable;
                    _tmpVideoAvailable = cursor.getInt(videoAvailableColumnIndex);
                    item.videoAvailable = _tmpVideoAvailable;
                    final String _tmpTags;
                    if (cursor.isNull(tagsColumnIndex)) {
                        _tmpTags = null;
                    } else {
                        _tmpTags = cursor.getString(tagsColumnIndex);
                    }
                    item.tags = ContentConverters.toTags(_tmpTags);
                    final String _tmpAgeGroup;
                    if (cursor.isNull(ageGroupColumnIndex)) {
                        _tmpAgeGroup = null;
                    } else {
                        _tmpAgeGroup = cursor.getString(ageGroupColumnIndex);
                    }
                    item.ageGroup = _tmpAgeGroup;
                    final String _tmpGenre;
                    if (cursor.isNull(genreColumnIndex)) {
                        _tmpGenre = null;
                    } else {
                        _tmpGenre = cursor.getString(genreColumnIndex);
                    }
                    item.genre = ContentConverters.toGenre(_tmpGenre);
                    final String _tmpDirector;
                    if (cursor.isNull(directorColumnIndex)) {
                        _tmpDirector = null;
                    } else {
                        _tmpDirector = cursor.getString(directorColumnIndex);
                    }
                    item.director = _tmpDirector;
                    final String _tmpProduction;
                    if (cursor.isNull(productionColumnIndex)) {
                        _tmpProduction = null;
                    } else {
                        _tmpProduction = cursor.getString(productionColumnIndex);
                    }
                    item.production = _tmpProduction;
                    final Integer _tmpFreelyAvailable;
                    // freelyAvailable and authenticationNeeded are stored as whatever integer the
                    // column holds; this mapper does not interpret them further.
                    _tmpFreelyAvailable = cursor.getInt(freelyAvailableColumnIndex);
                    item.freelyAvailable = _tmpFreelyAvailable;
                    final Integer _tmpAuthenticationNeeded;
                    _tmpAuthenticationNeeded = cursor.getInt(authenticationNeededColumnIndex);
                    item.authenticationNeeded = _tmpAuthenticationNeeded;
                    final String _tmpPortraitPosterIdSmall;
                    if (cursor.isNull(portraitPosterIdSmallColumnIndex)) {
                        _tmpPortraitPosterIdSmall = null;
                    } else {
                        _tmpPortraitPosterIdSmall = cursor.getString(portraitPosterIdSmallColumnIndex);
                    }
                    item.portraitPosterIdSmall = _tmpPortraitPosterIdSmall;
                    final String _tmpPortraitPosterIdNormal;
                    if (cursor.isNull(portraitPosterIdNormalColumnIndex)) {
                        _tmpPortraitPosterIdNormal = null;
                    } else {
                        _tmpPortraitPosterIdNormal = cursor.getString(portraitPosterIdNormalColumnIndex);
                    }
                    item.portraitPosterIdNormal = _tmpPortraitPosterIdNormal;
                    final String _tmpLandscapePosterIdSmall;
                    if (cursor.isNull(landscapePosterIdSmallColumnIndex)) {
                        _tmpLandscapePosterIdSmall = null;
                    } else {
                        _tmpLandscapePosterIdSmall = cursor.getString(landscapePosterIdSmallColumnIndex);
                    }
                    item.landscapePosterIdSmall = _tmpLandscapePosterIdSmall;
                    final String _tmpLandscapePosterIdNormal;
                    if (cursor.isNull(landscapePosterIdNormalColumnIndex)) {
                        _tmpLandscapePosterIdNormal = null;
                    } else {
                        _tmpLandscapePosterIdNormal = cursor.getString(landscapePosterIdNormalColumnIndex);
                    }
                    item.landscapePosterIdNormal = _tmpLandscapePosterIdNormal;
                    final String _tmpTrailerFileUrl;
                    if (cursor.isNull(trailerFileUrlColumnIndex)) {
                        _tmpTrailerFileUrl = null;
                    } else {
                        _tmpTrailerFileUrl = cursor.getString(trailerFileUrlColumnIndex);
                    }
                    item.trailerFileUrl = ContentConverters.toTrailerFileUrl(_tmpTrailerFileUrl);
                    final String _tmpActors;
                    if (cursor.isNull(actorsColumnIndex)) {
                        _tmpActors = null;
                    } else {
                        _tmpActors = cursor.getString(actorsColumnIndex);
                    }
                    // toActors runs here and again for the second actors read below, so each row
                    // calls it twice.
                    item.actors = ContentConverters.toActors(_tmpActors);
                    final Integer _tmpNumClicked;
                    _tmpNumClicked = cursor.getInt(numClickedColumnIndex);
                    item.numClicked = _tmpNumClicked;
                    final Integer _tmpNumComments;
                    _tmpNumComments = cursor.getInt(numCommentsColumnIndex);
                    item.numComments = _tmpNumComments;
                    final String _tmpRatings;
                    if (cursor.isNull(ratingsColumnIndex)) {
                        _tmpRatings = null;
                    } else {
                        _tmpRatings = cursor.getString(ratingsColumnIndex);
                    }
                    item.ratings = ContentConverters.toRatings(_tmpRatings);
                    final String _tmpComments;
                    if (cursor.isNull(commentsColumnIndex)) {
                        _tmpComments = null;
                    } else {
                        _tmpComments = cursor.getString(commentsColumnIndex);
                    }
                    item.comments = ContentConverters.toComments(_tmpComments);
                    final String _tmpAwsStaticResourcePath;
                    if (cursor.isNull(awsStaticResourcePathColumnIndex)) {
                        _tmpAwsStaticResourcePath = null;
                    } else {
                        _tmpAwsStaticResourcePath = cursor.getString(awsStaticResourcePathColumnIndex);
                    }
                    item.awsStaticResourcePath = _tmpAwsStaticResourcePath;
                    // Some columns are read a second time; these later reads overwrite the earlier values.
                    final String _tmpTitle_Video;
                    // titleColumnIndex_Video was looked up with the same name, title, as
                    // idColumnIndex; its value is what item.title holds when the row is added.
                    if (cursor.isNull(titleColumnIndex_Video)) {
                        _tmpTitle_Video = null;
                    } else {
                        _tmpTitle_Video = cursor.getString(titleColumnIndex_Video);
                    }
                    item.title = _tmpTitle_Video;
                    final String _tmpDirector_Video;
                    if (cursor.isNull(directorColumnIndex_Video)) {
                        _tmpDirector_Video = null;
                    } else {
                        _tmpDirector_Video = cursor.getString(directorColumnIndex_Video);
                    }
                    item.director = _tmpDirector_Video;
                    final String _tmpProduction_Video;
                    if (cursor.isNull(productionColumnIndex_Video)) {
                        _tmpProduction_Video = null;
                    } else {
                        _tmpProduction_Video = cursor.getString(productionColumnIndex_Video);
                    }
                    item.production = _tmpProduction_Video;
                    final String _tmpActors_Video;
                    if (cursor.isNull(actorsColumnIndex_Video)) {
                        _tmpActors_Video = null;
                    } else {
                        _tmpActors_Video = cursor.getString(actorsColumnIndex_Video);
                    }
                    item.actors = ContentConverters.toActors(_tmpActors_Video);
                    final String _tmpVideoId_Video;
                    if (cursor.isNull(idColumnIndex_Video)) {
                        _tmpVideoId_Video = null;
                    } else {
                        _tmpVideoId_Video = cursor.getString(idColumnIndex_Video);
                    }
                    // item.id is set last, from the _id column through idColumnIndex_Video; this
                    // is the id the item carries into the list, replacing the one read through
                    // titleColumnIndex.
                    item.id = _tmpVideoId_Video;

                    // Added only after all fields, including the second reads, are set, so the
                    // returned list never holds a half-filled entity.
                    _result.add(item);
                }
                // Reached only when every row has been mapped; marking success here, before the
                // cursor closes and the transaction ends, is what lets endTransaction commit.
                database.database.setTransactionSuccessful();
                return _result;
            } finally {
                // Closed inside the transaction, before endTransaction runs.
                cursor.close();
            }
        } finally {
            // Pairs with beginTransaction and runs on every path; without it the transaction would
            // stay open on this database after call returns or throws.
            database.database.endTransaction();
        }
    }

    /**
     * Releases the bound query back to Room only when this callable is garbage-collected, so
     * repeated calls can reuse it; after that it must not be run.
     */
    @Override
    public final void finalize() {
        query.release();
    }
}
