/*
 * Performs the same mapping as ContentListQueryOne, column for column: it opens a cursor over the
 * stored query on the DAO's database, fixes every column index before the loop, and builds one
 * ContentEntity per row. Nullable text is null-checked, integers are read directly, and serialized
 * values pass through ContentConverters or DateConverters. The cursor is closed at the end of each
 * call, while the query stays held until finalize().
 */
package app.content.dao;

import android.database.Cursor;

import converter.ContentConverters;
import app.data.model.ContentEntity;
import androidx.room.RoomSQLiteQuery;
import p4.b_2;
import p4.c_2;
import util.DateConverters;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Reads every row of the content query into a list of {@link ContentEntity}.
 * The query is released only when this callable is finalized.
 */
public final class ContentListQueryTwo implements Callable {
    /**
     * Source of the database connection; call() reads only its database field.
     */
    public final ContentDaoImpl2 database;
    /**
     * Query with arguments already bound; it is kept open across calls because call() only closes
     * the cursor.
     */
    public final RoomSQLiteQuery statement;

    /**
     * Produces an ArrayList of ContentEntity in the order the cursor yields rows, or an empty list
     * for no rows; failures from reading or converting are thrown to whoever runs the Callable.
     */
    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        // Opened outside the try, so a failure here leaves nothing for the finally block to close.
        Cursor result = c_2.b(this.database.database, this.statement, false);
        try {
            // Column indexes are fixed once up front and reused on every row of the loop.
            int idIndex = b_2.b(result, "_id");
            int titleIndex = b_2.b(result, "title");
            int releaseDateIndex = b_2.b(result, "release_date");
            int publishedIndex = b_2.b(result, "published");
            int countryFilteredIndex = b_2.b(result, "countryFiltered");
            int descriptionIndex = b_2.b(result, "description");
            int numSeasonsIndex = b_2.b(result, "numSeasons");
            int numEpisodesIndex = b_2.b(result, "numEpisodes");
            int deviceFilteredIndex = b_2.b(result, "deviceFiltered");
            int categoryNameIndex = b_2.b(result, "categoryName");
            int subcategoryIndex = b_2.b(result, "subcategory");
            int categoryCodeIndex = b_2.b(result, "categoryCode");
            int categoryIdIndex = b_2.b(result, "categoryId");
            int censorIndex = b_2.b(result, "censor");
            int videoAvailableIndex = b_2.b(result, "videoAvailable");
            int tagsIndex = b_2.b(result, "tags");
            int ageGroupIndex = b_2.b(result, "ageGroup");
            int genreIndex = b_2.b(result, "genre");
            int directorIndex = b_2.b(result, "director");
            int productionIndex = b_2.b(result, "production");
            int freelyAvailableIndex = b_2.b(result, "freelyAvailable");
            int authenticationNeededIndex = b_2.b(result, "authenticationNeeded");
            int portraitPosterIdSmallIndex = b_2.b(result, "portraitPosterIdSmall");
            int portraitPosterIdNormalIndex = b_2.b(result, "portraitPosterIdNormal");
            int landscapePosterIdSmallIndex = b_2.b(result, "landscapePosterIdSmall");
            int landscapePosterIdNormalIndex = b_2.b(result, "landscapePosterIdNormal");
            int trailerFileUrlIndex = b_2.b(result, "trailerFileUrl");
            int actorsIndex = b_2.b(result, "actors");
            int numClickedIndex = b_2.b(result, "numClicked");
            int numCommentsIndex = b_2.b(result, "numComments");
            int ratingsIndex = b_2.b(result, "ratings");
            int commentsIndex = b_2.b(result, "comments");
            int awsStaticResourcePathIndex = b_2.b(result, "awsStaticResourcePath");
            // The initial capacity equals the row count, so adding never resizes; a count of zero
            // means the while loop is skipped.
            ArrayList entities = new ArrayList(result.getCount());
            // Each row gets its own new entity, so fields never leak from a previous row.
            while (result.moveToNext()) {
                ContentEntity contentEntity = new ContentEntity();
                // isNull is checked before getString so that a NULL id is stored as Java null.
                if (result.isNull(idIndex)) {
                    contentEntity.id = null;
                } else {
                    contentEntity.id = result.getString(idIndex);
                }
                if (result.isNull(titleIndex)) {
                    contentEntity.title = null;
                } else {
                    contentEntity.title = result.getString(titleIndex);
                }
                // For a NULL release_date, fromTimestamp receives null rather than a number; a
                // stored value of 0 reaches it as Long 0.
                contentEntity.releaseDate = DateConverters.fromTimestamp(result.isNull(releaseDateIndex) ? null : Long.valueOf(result.getLong(releaseDateIndex)));
                // Integer fields skip the null check, so a NULL in published, the counts, the
                // category code or the flags is not distinguished from a number.
                contentEntity.published = result.getInt(publishedIndex);
                // The converter receives null for a NULL column and the raw text otherwise, and it
                // alone decides the resulting value.
                contentEntity.countryFiltered = ContentConverters.toCountryFiltered(result.isNull(countryFilteredIndex) ? null : result.getString(countryFilteredIndex));
                if (result.isNull(descriptionIndex)) {
                    contentEntity.description = null;
                } else {
                    contentEntity.description = result.getString(descriptionIndex);
                }
                contentEntity.numSeasons = result.getInt(numSeasonsIndex);
                contentEntity.numEpisodes = result.getInt(numEpisodesIndex);
                contentEntity.deviceFiltered = ContentConverters.toDeviceFiltered(result.isNull(deviceFilteredIndex) ? null : result.getString(deviceFilteredIndex));
                if (result.isNull(categoryNameIndex)) {
                    contentEntity.categoryName = null;
                } else {
                    contentEntity.categoryName = result.getString(categoryNameIndex);
                }
                contentEntity.subcategory = ContentConverters.toSubcategory2(result.isNull(subcategoryIndex) ? null : result.getString(subcategoryIndex));
                contentEntity.categoryCode = result.getInt(categoryCodeIndex);
                if (result.isNull(categoryIdIndex)) {
                    contentEntity.categoryId = null;
                } else {
                    contentEntity.categoryId = result.getString(categoryIdIndex);
                }
                contentEntity.censor = result.getInt(censorIndex);
                contentEntity.videoAvailable = result.getInt(videoAvailableIndex);
                // The next several converted fields first read their text into a local, which is
                // null for NULL, and then pass it to the matching ContentConverters method.
                String tagsValue;
                if (result.isNull(tagsIndex)) {
                    tagsValue = null;
                } else {
                    tagsValue = result.getString(tagsIndex);
                }
                contentEntity.tags = ContentConverters.toRelatedContentTags(tagsValue);
                if (result.isNull(ageGroupIndex)) {
                    contentEntity.ageGroup = null;
                } else {
                    contentEntity.ageGroup = result.getString(ageGroupIndex);
                }
                String genreValue;
                if (result.isNull(genreIndex)) {
                    genreValue = null;
                } else {
                    genreValue = result.getString(genreIndex);
                }
                contentEntity.genre = ContentConverters.toGenre(genreValue);
                if (result.isNull(directorIndex)) {
                    contentEntity.director = null;
                } else {
                    contentEntity.director = result.getString(directorIndex);
                }
                if (result.isNull(productionIndex)) {
                    contentEntity.production = null;
                } else {
                    contentEntity.production = result.getString(productionIndex);
                }
                contentEntity.freelyAvailable = result.getInt(freelyAvailableIndex);
                contentEntity.authenticationNeeded = result.getInt(authenticationNeededIndex);
                if (result.isNull(portraitPosterIdSmallIndex)) {
                    contentEntity.portraitPosterIdSmall = null;
                } else {
                    contentEntity.portraitPosterIdSmall = result.getString(portraitPosterIdSmallIndex);
                }
                if (result.isNull(portraitPosterIdNormalIndex)) {
                    contentEntity.portraitPosterIdNormal = null;
                } else {
                    contentEntity.portraitPosterIdNormal = result.getString(portraitPosterIdNormalIndex);
                }
                if (result.isNull(landscapePosterIdSmallIndex)) {
                    contentEntity.landscapePosterIdSmall = null;
                } else {
                    contentEntity.landscapePosterIdSmall = result.getString(landscapePosterIdSmallIndex);
                }
                if (result.isNull(landscapePosterIdNormalIndex)) {
                    contentEntity.landscapePosterIdNormal = null;
                } else {
                    contentEntity.landscapePosterIdNormal = result.getString(landscapePosterIdNormalIndex);
                }
                String trailerValue;
                if (result.isNull(trailerFileUrlIndex)) {
                    trailerValue = null;
                } else {
                    trailerValue = result.getString(trailerFileUrlIndex);
                }
                contentEntity.trailerFileUrl = ContentConverters.toTrailerRendition(trailerValue);
                String actorsValue;
                if (result.isNull(actorsIndex)) {
                    actorsValue = null;
                } else {
                    actorsValue = result.getString(actorsIndex);
                }
                contentEntity.actors = ContentConverters.toCastList(actorsValue);
                contentEntity.numClicked = result.getInt(numClickedIndex);
                contentEntity.numComments = result.getInt(numCommentsIndex);
                String ratingsValue;
                if (result.isNull(ratingsIndex)) {
                    ratingsValue = null;
                } else {
                    ratingsValue = result.getString(ratingsIndex);
                }
                contentEntity.ratings = ContentConverters.toRatingsList(ratingsValue);
                String commentsValue;
                if (result.isNull(commentsIndex)) {
                    commentsValue = null;
                } else {
                    commentsValue = result.getString(commentsIndex);
                }
                contentEntity.comments = ContentConverters.toCommentsList(commentsValue);
                if (result.isNull(awsStaticResourcePathIndex)) {
                    contentEntity.awsStaticResourcePath = null;
                } else {
                    contentEntity.awsStaticResourcePath = result.getString(awsStaticResourcePathIndex);
                }
                // Rows are added in cursor order, so the list keeps whatever order the query
                // produced.
                entities.add(contentEntity);
            }
            return entities;
        } finally {
            // The finally block closes the cursor on both normal return and exception; the query
            // is left for finalize().
            result.close();
        }
    }

    /**
     * Only stores its arguments; the query runs later, when call() is invoked.
     */
    public ContentListQueryTwo(ContentDaoImpl2 contentDaoImpl2, RoomSQLiteQuery query) {
        this.database = contentDaoImpl2;
        this.statement = query;
    }

    /**
     * The query is released only when the garbage collector finalizes this object, not after any
     * call, so repeated calls can share it.
     */
    @Override
    public final void finalize() {
        this.statement.release();
    }
}
