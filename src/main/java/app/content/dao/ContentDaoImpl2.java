/*
 * Maps rows of the content_table SQLite table to ContentEntity objects for a Room database, and
 * writes entities back through three adapters. Each write opens a transaction on the shared
 * database, marks it successful only after the adapter or superclass call returns, and ends it in
 * finally, so an exception rolls the work back. Each synchronous read acquires a pooled
 * RoomSQLiteQuery, binds its arguments, copies the cursor into entities column by column, then
 * closes the cursor and releases the query. Each observing method gives the bound query and this
 * DAO to a callable, and the invalidation tracker reruns it when a watched table changes.
 */
package app.content.dao;

import android.database.Cursor;

import com.galrano.android.database.GalraNoRoomDatabase;

import java.util.ArrayList;
import java.util.List;

import app.data.model.ContentEntity;
import converters.ContentConverters;
import datetime.DateConverters;
import sqlutil.QueryStrings;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

/**
 * Every method here goes through the one RoomDatabase held in database. Transactions,
 * suspending-transaction checks and change tracking for content_table all share that instance.
 */
public final class ContentDaoImpl2 extends CatalogDao {
    /**
     * Shared by every method for transactions, thread checks and the invalidation tracker. The
     * three adapters are built on this same instance, so their writes run on the database whose
     * transactions are opened here.
     */
    public final RoomDatabase database;

    /**
     * Performs the single-entity insert behind insert(Object). It is created once in the
     * constructor and reused for every call.
     */
    public final ContentInsertAdapter insertAdapter;

    /**
     * Deletes the entities passed to delete(List). Its int result is exactly what that method
     * returns.
     */
    public final ContentDeleteAdapter deleteAdapter;

    /**
     * Backs update(Object). It is created once and reused, so repeated updates do not rebuild it.
     */
    public final ContentUpdateAdapter updateAdapter;

    /**
     * Takes the app's RoomDatabase subclass and stores it under the RoomDatabase type. All three
     * adapters are created eagerly here, so the DAO can write as soon as it is constructed.
     */
    public ContentDaoImpl2(GalraNoRoomDatabase database) {
        super();
        this.database = database;
        this.insertAdapter = new ContentInsertAdapter(database);
        this.deleteAdapter = new ContentDeleteAdapter(database);
        this.updateAdapter = new ContentUpdateAdapter(database);
    }

    /**
     * Writes one entity through updateAdapter and returns the int the adapter reports.
     */
    @Override
    public int update(Object object) {
        // The cast assumes a ContentEntity. Any other object throws ClassCastException before a
        // transaction is opened, so there is nothing to roll back.
        ContentEntity item = (ContentEntity) object;
        // Throws if the calling thread is inside one of Room's suspending transactions, where a
        // blocking write like this one must not run.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        int value;
        try {
            value = this.updateAdapter.handle(item) + 0;
            // Marking success after the write is what makes endTransaction commit. If handle
            // throws, this line is skipped and the finally block ends the transaction without it,
            // which rolls the update back.
            this.database.setTransactionSuccessful();
        } finally {
            // Runs on both the normal and the exception path, so this method leaves no transaction
            // open on the thread.
            this.database.endTransaction();
        }
        return value;
    }

    @Override
    public long insert(Object object) {
        // Same cast rule as update: an argument that is not a ContentEntity fails before any
        // transaction starts.
        ContentEntity item = (ContentEntity) object;
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        long value;
        try {
            // The long comes from the adapter's own insertAndReturnId and becomes this method's
            // result unchanged.
            value = this.insertAdapter.insertAndReturnId(item);
            this.database.setTransactionSuccessful();
        } finally {
            // endTransaction decides between commit and rollback by whether
            // setTransactionSuccessful ran above; no explicit rollback call is needed.
            this.database.endTransaction();
        }
        return value;
    }

    @Override
    public long insertAndReturnId(Object object) {
        // Wraps the superclass implementation, not insertAdapter, so whatever CatalogDao does for
        // this call runs as one atomic unit.
        ContentEntity item = (ContentEntity) object;
        this.database.beginTransaction();
        long value;
        try {
            // If the superclass body opens transactions of its own, they nest inside this one and
            // become permanent only when this outer transaction is marked successful and ended.
            value = super.insertAndReturnId(item);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
        return value;
    }

    @Override
    public long deleteAllExcept(ArrayList downloadList) {
        // Keeps the superclass's deletion inside one transaction. Either every row it removes is
        // gone, or, on an exception, none are.
        this.database.beginTransaction();
        long value;
        try {
            // downloadList is passed through untouched. Both its meaning and the long that is
            // returned come from CatalogDao.
            value = super.deleteAllExcept(downloadList);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
        return value;
    }

    @Override
    public ContentEntity getContent(String contentId) {
        // Matches on _id equality. A null contentId binds NULL, and _id = NULL is never true in
        // SQL, so the method returns null for it without throwing.
        String sql = "SELECT * FROM content_table WHERE content_table._id = ?";
        // The 1 is the number of ? placeholders. The acquired query comes from Room's shared pool
        // and is returned to it in the finally block.
        RoomSQLiteQuery sqlQuery = RoomSQLiteQuery.acquire(sql, 1);
        if (contentId == null) {
            sqlQuery.bindNull(1);
        } else {
            sqlQuery.bindString(1, contentId);
        }
        // Reads, like writes, refuse to run on a thread that is inside a suspending transaction.
        this.database.assertNotSuspendingTransaction();
        // The cursor obtained here must be closed in the finally block below on every path,
        // including an exception thrown by a converter mid-row.
        Cursor cursor = p4.c_2.b(this.database, sqlQuery, false);
        try {
            // Each _cursorIndexOf value is computed once from its column name before any row is
            // read, then used as the position in the getters below. Adding an entity column means
            // adding both a lookup here and an assignment in the row block.
            final int _cursorIndexOfId = p4.b_2.b(cursor, "_id");
            final int _cursorIndexOfTitle = p4.b_2.b(cursor, "title");
            final int _cursorIndexOfReleaseDate = p4.b_2.b(cursor, "release_date");
            final int _cursorIndexOfPublished = p4.b_2.b(cursor, "published");
            final int _cursorIndexOfCountryFiltered = p4.b_2.b(cursor, "countryFiltered");
            final int _cursorIndexOfDescription = p4.b_2.b(cursor, "description");
            final int _cursorIndexOfNumSeasons = p4.b_2.b(cursor, "numSeasons");
            final int _cursorIndexOfNumEpisodes = p4.b_2.b(cursor, "numEpisodes");
            final int _cursorIndexOfDeviceFiltered = p4.b_2.b(cursor, "deviceFiltered");
            final int _cursorIndexOfCategoryName = p4.b_2.b(cursor, "categoryName");
            final int _cursorIndexOfSubcategory = p4.b_2.b(cursor, "subcategory");
            final int _cursorIndexOfCategoryCode = p4.b_2.b(cursor, "categoryCode");
            final int _cursorIndexOfCategoryId = p4.b_2.b(cursor, "categoryId");
            final int _cursorIndexOfCensor = p4.b_2.b(cursor, "censor");
            final int _cursorIndexOfVideoAvailable = p4.b_2.b(cursor, "videoAvailable");
            final int _cursorIndexOfTags = p4.b_2.b(cursor, "tags");
            final int _cursorIndexOfAgeGroup = p4.b_2.b(cursor, "ageGroup");
            final int _cursorIndexOfGenre = p4.b_2.b(cursor, "genre");
            final int _cursorIndexOfDirector = p4.b_2.b(cursor, "director");
            final int _cursorIndexOfProduction = p4.b_2.b(cursor, "production");
            final int _cursorIndexOfFreelyAvailable = p4.b_2.b(cursor, "freelyAvailable");
            final int _cursorIndexOfAuthenticationNeeded = p4.b_2.b(cursor, "authenticationNeeded");
            final int _cursorIndexOfPortraitPosterIdSmall = p4.b_2.b(cursor, "portraitPosterIdSmall");
            final int _cursorIndexOfPortraitPosterIdNormal = p4.b_2.b(cursor, "portraitPosterIdNormal");
            final int _cursorIndexOfLandscapePosterIdSmall = p4.b_2.b(cursor, "landscapePosterIdSmall");
            final int _cursorIndexOfLandscapePosterIdNormal = p4.b_2.b(cursor, "landscapePosterIdNormal");
            final int _cursorIndexOfTrailerFileUrl = p4.b_2.b(cursor, "trailerFileUrl");
            final int _cursorIndexOfActors = p4.b_2.b(cursor, "actors");
            final int _cursorIndexOfNumClicked = p4.b_2.b(cursor, "numClicked");
            final int _cursorIndexOfNumComments = p4.b_2.b(cursor, "numComments");
            final int _cursorIndexOfRatings = p4.b_2.b(cursor, "ratings");
            final int _cursorIndexOfComments = p4.b_2.b(cursor, "comments");
            final int _cursorIndexOfAwsStaticResourcePath = p4.b_2.b(cursor, "awsStaticResourcePath");
            // Stays null when no row matches; null is the method's not-found result.
            ContentEntity _result = null;
            // Only the first row is mapped. Any further rows the cursor holds are ignored.
            if (cursor.moveToFirst()) {
                _result = new ContentEntity();
                // Nullable text columns are tested with isNull first, so a SQL NULL becomes a Java
                // null explicitly instead of depending on how getString treats it.
                if (cursor.isNull(_cursorIndexOfId)) {
                    _result.id = null;
                } else {
                    _result.id = cursor.getString(_cursorIndexOfId);
                }
                if (cursor.isNull(_cursorIndexOfTitle)) {
                    _result.title = null;
                } else {
                    _result.title = cursor.getString(_cursorIndexOfTitle);
                }
                // The stored long is boxed, or replaced by null when the column is NULL, before
                // DateConverters.fromTimestamp turns it into the releaseDate value.
                _result.releaseDate = DateConverters.fromTimestamp(cursor.isNull(_cursorIndexOfReleaseDate) ? null : Long.valueOf(cursor.getLong(_cursorIndexOfReleaseDate)));
                // Integer flags and counters are read with getInt and no NULL test. SQLite cursors
                // return 0 for NULL, so an empty published value reads as 0.
                _result.published = cursor.getInt(_cursorIndexOfPublished);
                // Text columns rebuilt by ContentConverters always get the converter call, with
                // null passed through when the column is NULL. The converter therefore decides
                // what a NULL becomes.
                _result.countryFiltered = ContentConverters.toCountryFiltered(cursor.isNull(_cursorIndexOfCountryFiltered) ? null : cursor.getString(_cursorIndexOfCountryFiltered));
                if (cursor.isNull(_cursorIndexOfDescription)) {
                    _result.description = null;
                } else {
                    _result.description = cursor.getString(_cursorIndexOfDescription);
                }
                // Season and episode counts follow the same getInt rule: a NULL count arrives as
                // 0, never as null.
                _result.numSeasons = cursor.getInt(_cursorIndexOfNumSeasons);
                _result.numEpisodes = cursor.getInt(_cursorIndexOfNumEpisodes);
                _result.deviceFiltered = ContentConverters.toDeviceFiltered(cursor.isNull(_cursorIndexOfDeviceFiltered) ? null : cursor.getString(_cursorIndexOfDeviceFiltered));
                if (cursor.isNull(_cursorIndexOfCategoryName)) {
                    _result.categoryName = null;
                } else {
                    _result.categoryName = cursor.getString(_cursorIndexOfCategoryName);
                }
                _result.subcategory = ContentConverters.toSubcategory(cursor.isNull(_cursorIndexOfSubcategory) ? null : cursor.getString(_cursorIndexOfSubcategory));
                _result.categoryCode = cursor.getInt(_cursorIndexOfCategoryCode);
                if (cursor.isNull(_cursorIndexOfCategoryId)) {
                    _result.categoryId = null;
                } else {
                    _result.categoryId = cursor.getString(_cursorIndexOfCategoryId);
                }
                _result.censor = cursor.getInt(_cursorIndexOfCensor);
                _result.videoAvailable = cursor.getInt(_cursorIndexOfVideoAvailable);
                _result.tags = ContentConverters.toTags(cursor.isNull(_cursorIndexOfTags) ? null : cursor.getString(_cursorIndexOfTags));
                if (cursor.isNull(_cursorIndexOfAgeGroup)) {
                    _result.ageGroup = null;
                } else {
                    _result.ageGroup = cursor.getString(_cursorIndexOfAgeGroup);
                }
                _result.genre = ContentConverters.toGenre(cursor.isNull(_cursorIndexOfGenre) ? null : cursor.getString(_cursorIndexOfGenre));
                if (cursor.isNull(_cursorIndexOfDirector)) {
                    _result.director = null;
                } else {
                    _result.director = cursor.getString(_cursorIndexOfDirector);
                }
                if (cursor.isNull(_cursorIndexOfProduction)) {
                    _result.production = null;
                } else {
                    _result.production = cursor.getString(_cursorIndexOfProduction);
                }
                // freelyAvailable and authenticationNeeded come back as raw integers; nothing here
                // turns them into booleans.
                _result.freelyAvailable = cursor.getInt(_cursorIndexOfFreelyAvailable);
                _result.authenticationNeeded = cursor.getInt(_cursorIndexOfAuthenticationNeeded);
                if (cursor.isNull(_cursorIndexOfPortraitPosterIdSmall)) {
                    _result.portraitPosterIdSmall = null;
                } else {
                    _result.portraitPosterIdSmall = cursor.getString(_cursorIndexOfPortraitPosterIdSmall);
                }
                if (cursor.isNull(_cursorIndexOfPortraitPosterIdNormal)) {
                    _result.portraitPosterIdNormal = null;
                } else {
                    _result.portraitPosterIdNormal = cursor.getString(_cursorIndexOfPortraitPosterIdNormal);
                }
                if (cursor.isNull(_cursorIndexOfLandscapePosterIdSmall)) {
                    _result.landscapePosterIdSmall = null;
                } else {
                    _result.landscapePosterIdSmall = cursor.getString(_cursorIndexOfLandscapePosterIdSmall);
                }
                if (cursor.isNull(_cursorIndexOfLandscapePosterIdNormal)) {
                    _result.landscapePosterIdNormal = null;
                } else {
                    _result.landscapePosterIdNormal = cursor.getString(_cursorIndexOfLandscapePosterIdNormal);
                }
                // The trailer, actors, ratings and comments columns are all stored as text and
                // expanded by their ContentConverters functions.
                _result.trailerFileUrl = ContentConverters.toTrailerFileUrl(cursor.isNull(_cursorIndexOfTrailerFileUrl) ? null : cursor.getString(_cursorIndexOfTrailerFileUrl));
                _result.actors = ContentConverters.toActors(cursor.isNull(_cursorIndexOfActors) ? null : cursor.getString(_cursorIndexOfActors));
                _result.numClicked = cursor.getInt(_cursorIndexOfNumClicked);
                _result.numComments = cursor.getInt(_cursorIndexOfNumComments);
                _result.ratings = ContentConverters.toRatings(cursor.isNull(_cursorIndexOfRatings) ? null : cursor.getString(_cursorIndexOfRatings));
                _result.comments = ContentConverters.toComments(cursor.isNull(_cursorIndexOfComments) ? null : cursor.getString(_cursorIndexOfComments));
                // Each assignment reads by its own looked-up index, so the order of these
                // statements does not need to match the column order of the table.
                if (cursor.isNull(_cursorIndexOfAwsStaticResourcePath)) {
                    _result.awsStaticResourcePath = null;
                } else {
                    _result.awsStaticResourcePath = cursor.getString(_cursorIndexOfAwsStaticResourcePath);
                }
            }
            // Returned after every column has been read. The entity holds only copied values, so
            // closing the cursor afterwards does not affect it.
            return _result;
        } finally {
            // The cursor is closed and then the query goes back to the pool. Both steps run even
            // when mapping throws.
            cursor.close();
            sqlQuery.release();
        }
    }

    @Override
    public LiveData observeContentList() {
        // Keeps only rows with published = 1, newest release_date first. SQLite treats NULL as
        // smaller than any value, so rows with no release_date come last under DESC.
        final String sql = "SELECT * FROM content_table where content_table.published =1  ORDER BY release_date DESC";
        // There are no arguments to bind. The query is handed to MovieListCallable and not
        // released here, because the LiveData reruns it on each change.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 0);
        // The table array lists what to watch: any write to content_table makes the LiveData
        // requery. The false flag means the callable is not wrapped in a transaction.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"content_table"}, false, new MovieListCallable(this, _statement));
    }

    @Override
    public LiveData observeDownloadList() {
        // Adds ageGroup != '18' to the published filter. A NULL ageGroup makes that test NULL
        // rather than true, so rows with no ageGroup are left out too.
        String sql = "SELECT * FROM content_table where content_table.published =1 AND content_table.ageGroup != '18' ORDER BY release_date DESC";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 0);
        // Observed the same way as observeContentList, but through ContentListQueryOne. Only
        // content_table changes trigger a rerun.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"content_table"}, false, new ContentListQueryOne(this, _statement));
    }

    @Override
    public ArrayList getAllContent() {
        // There is no WHERE or ORDER BY, so every row comes back, unpublished ones included, in
        // whatever order SQLite yields them.
        final String sql = "SELECT * FROM content_table";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 0);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = p4.c_2.b(this.database, _statement, false);
        try {
            // Column positions are looked up once per call, not once per row, so the loop below
            // pays only for the getters.
            final int _cursorIndexOfId = p4.b_2.b(cursor, "_id");
            final int _cursorIndexOfTitle = p4.b_2.b(cursor, "title");
            final int _cursorIndexOfReleaseDate = p4.b_2.b(cursor, "release_date");
            final int _cursorIndexOfPublished = p4.b_2.b(cursor, "published");
            final int _cursorIndexOfCountryFiltered = p4.b_2.b(cursor, "countryFiltered");
            final int _cursorIndexOfDescription = p4.b_2.b(cursor, "description");
            final int _cursorIndexOfNumSeasons = p4.b_2.b(cursor, "numSeasons");
            final int _cursorIndexOfNumEpisodes = p4.b_2.b(cursor, "numEpisodes");
            final int _cursorIndexOfDeviceFiltered = p4.b_2.b(cursor, "deviceFiltered");
            final int _cursorIndexOfCategoryName = p4.b_2.b(cursor, "categoryName");
            final int _cursorIndexOfSubcategory = p4.b_2.b(cursor, "subcategory");
            final int _cursorIndexOfCategoryCode = p4.b_2.b(cursor, "categoryCode");
            final int _cursorIndexOfCategoryId = p4.b_2.b(cursor, "categoryId");
            final int _cursorIndexOfCensor = p4.b_2.b(cursor, "censor");
            final int _cursorIndexOfVideoAvailable = p4.b_2.b(cursor, "videoAvailable");
            final int _cursorIndexOfTags = p4.b_2.b(cursor, "tags");
            final int _cursorIndexOfAgeGroup = p4.b_2.b(cursor, "ageGroup");
            final int _cursorIndexOfGenre = p4.b_2.b(cursor, "genre");
            final int _cursorIndexOfDirector = p4.b_2.b(cursor, "director");
            final int _cursorIndexOfProduction = p4.b_2.b(cursor, "production");
            final int _cursorIndexOfFreelyAvailable = p4.b_2.b(cursor, "freelyAvailable");
            final int _cursorIndexOfAuthenticationNeeded = p4.b_2.b(cursor, "authenticationNeeded");
            final int _cursorIndexOfPortraitPosterIdSmall = p4.b_2.b(cursor, "portraitPosterIdSmall");
            final int _cursorIndexOfPortraitPosterIdNormal = p4.b_2.b(cursor, "portraitPosterIdNormal");
            final int _cursorIndexOfLandscapePosterIdSmall = p4.b_2.b(cursor, "landscapePosterIdSmall");
            final int _cursorIndexOfLandscapePosterIdNormal = p4.b_2.b(cursor, "landscapePosterIdNormal");
            final int _cursorIndexOfTrailerFileUrl = p4.b_2.b(cursor, "trailerFileUrl");
            final int _cursorIndexOfActors = p4.b_2.b(cursor, "actors");
            final int _cursorIndexOfNumClicked = p4.b_2.b(cursor, "numClicked");
            final int _cursorIndexOfNumComments = p4.b_2.b(cursor, "numComments");
            final int _cursorIndexOfRatings = p4.b_2.b(cursor, "ratings");
            final int _cursorIndexOfComments = p4.b_2.b(cursor, "comments");
            final int _cursorIndexOfAwsStaticResourcePath = p4.b_2.b(cursor, "awsStaticResourcePath");
            // The list is sized from getCount to avoid regrowth. An empty table gives an empty
            // list, never null.
            final ArrayList<ContentEntity> _result = new ArrayList<ContentEntity>(cursor.getCount());
            // moveToNext starts from before the first row, so the loop visits each row once and
            // does not run at all when there are none.
            while (cursor.moveToNext()) {
                // A fresh entity is built for each row; reusing one object would make every list
                // element the same entity.
                final ContentEntity _item = new ContentEntity();
                if (cursor.isNull(_cursorIndexOfId)) {
                    _item.id = null;
                } else {
                    _item.id = cursor.getString(_cursorIndexOfId);
                }
                if (cursor.isNull(_cursorIndexOfTitle)) {
                    _item.title = null;
                } else {
                    _item.title = cursor.getString(_cursorIndexOfTitle);
                }
                // These are the same conversions as getContent, applied per row. A converter
                // exception ends the loop and propagates once the finally block has closed the
                // cursor.
                _item.releaseDate = DateConverters.fromTimestamp(cursor.isNull(_cursorIndexOfReleaseDate) ? null : Long.valueOf(cursor.getLong(_cursorIndexOfReleaseDate)));
                _item.published = cursor.getInt(_cursorIndexOfPublished);
                _item.countryFiltered = ContentConverters.toCountryFiltered(cursor.isNull(_cursorIndexOfCountryFiltered) ? null : cursor.getString(_cursorIndexOfCountryFiltered));
                if (cursor.isNull(_cursorIndexOfDescription)) {
                    _item.description = null;
                } else {
                    _item.description = cursor.getString(_cursorIndexOfDescription);
                }
                _item.numSeasons = cursor.getInt(_cursorIndexOfNumSeasons);
                _item.numEpisodes = cursor.getInt(_cursorIndexOfNumEpisodes);
                _item.deviceFiltered = ContentConverters.toDeviceFiltered(cursor.isNull(_cursorIndexOfDeviceFiltered) ? null : cursor.getString(_cursorIndexOfDeviceFiltered));
                if (cursor.isNull(_cursorIndexOfCategoryName)) {
                    _item.categoryName = null;
                } else {
                    _item.categoryName = cursor.getString(_cursorIndexOfCategoryName);
                }
                _item.subcategory = ContentConverters.toSubcategory(cursor.isNull(_cursorIndexOfSubcategory) ? null : cursor.getString(_cursorIndexOfSubcategory));
                _item.categoryCode = cursor.getInt(_cursorIndexOfCategoryCode);
                if (cursor.isNull(_cursorIndexOfCategoryId)) {
                    _item.categoryId = null;
                } else {
                    _item.categoryId = cursor.getString(_cursorIndexOfCategoryId);
                }
                _item.censor = cursor.getInt(_cursorIndexOfCensor);
                _item.videoAvailable = cursor.getInt(_cursorIndexOfVideoAvailable);
                _item.tags = ContentConverters.toTags(cursor.isNull(_cursorIndexOfTags) ? null : cursor.getString(_cursorIndexOfTags));
                if (cursor.isNull(_cursorIndexOfAgeGroup)) {
                    _item.ageGroup = null;
                } else {
                    _item.ageGroup = cursor.getString(_cursorIndexOfAgeGroup);
                }
                _item.genre = ContentConverters.toGenre(cursor.isNull(_cursorIndexOfGenre) ? null : cursor.getString(_cursorIndexOfGenre));
                if (cursor.isNull(_cursorIndexOfDirector)) {
                    _item.director = null;
                } else {
                    _item.director = cursor.getString(_cursorIndexOfDirector);
                }
                if (cursor.isNull(_cursorIndexOfProduction)) {
                    _item.production = null;
                } else {
                    _item.production = cursor.getString(_cursorIndexOfProduction);
                }
                _item.freelyAvailable = cursor.getInt(_cursorIndexOfFreelyAvailable);
                _item.authenticationNeeded = cursor.getInt(_cursorIndexOfAuthenticationNeeded);
                if (cursor.isNull(_cursorIndexOfPortraitPosterIdSmall)) {
                    _item.portraitPosterIdSmall = null;
                } else {
                    _item.portraitPosterIdSmall = cursor.getString(_cursorIndexOfPortraitPosterIdSmall);
                }
                if (cursor.isNull(_cursorIndexOfPortraitPosterIdNormal)) {
                    _item.portraitPosterIdNormal = null;
                } else {
                    _item.portraitPosterIdNormal = cursor.getString(_cursorIndexOfPortraitPosterIdNormal);
                }
                if (cursor.isNull(_cursorIndexOfLandscapePosterIdSmall)) {
                    _item.landscapePosterIdSmall = null;
                } else {
                    _item.landscapePosterIdSmall = cursor.getString(_cursorIndexOfLandscapePosterIdSmall);
                }
                if (cursor.isNull(_cursorIndexOfLandscapePosterIdNormal)) {
                    _item.landscapePosterIdNormal = null;
                } else {
                    _item.landscapePosterIdNormal = cursor.getString(_cursorIndexOfLandscapePosterIdNormal);
                }
                _item.trailerFileUrl = ContentConverters.toTrailerFileUrl(cursor.isNull(_cursorIndexOfTrailerFileUrl) ? null : cursor.getString(_cursorIndexOfTrailerFileUrl));
                _item.actors = ContentConverters.toActors(cursor.isNull(_cursorIndexOfActors) ? null : cursor.getString(_cursorIndexOfActors));
                _item.numClicked = cursor.getInt(_cursorIndexOfNumClicked);
                _item.numComments = cursor.getInt(_cursorIndexOfNumComments);
                _item.ratings = ContentConverters.toRatings(cursor.isNull(_cursorIndexOfRatings) ? null : cursor.getString(_cursorIndexOfRatings));
                _item.comments = ContentConverters.toComments(cursor.isNull(_cursorIndexOfComments) ? null : cursor.getString(_cursorIndexOfComments));
                if (cursor.isNull(_cursorIndexOfAwsStaticResourcePath)) {
                    _item.awsStaticResourcePath = null;
                } else {
                    _item.awsStaticResourcePath = cursor.getString(_cursorIndexOfAwsStaticResourcePath);
                }
                // Rows are appended in cursor order, so the list keeps the order SQLite returned.
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs whether the loop finished or threw, so the cursor and the pooled query are
            // handed back on both paths.
            cursor.close();
            _statement.release();
        }
    }

    @Override
    public int delete(List contentList) {
        // One transaction covers the whole list, so an exception partway through leaves none of
        // its deletions in place.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        int value;
        try {
            // The int from handleMultiple is returned unchanged. The List is passed as given, so
            // its elements must be entities the delete adapter can handle.
            value = this.deleteAdapter.handleMultiple(contentList) + 0;
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
        return value;
    }

    @Override
    public LiveData observeSeasonsOf(String categoryName) {
        // Filters on categoryName only, with no published or ageGroup condition, newest
        // release_date first. observeEpisodes adds both of those conditions.
        final String sql = "SELECT * FROM content_table where content_table.categoryName = ? ORDER BY release_date DESC";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 1);
        _statement.bindString(1, categoryName);
        // SeasonRowsQuery gets this DAO and the bound statement. The LiveData keeps them so it can
        // rerun the query after writes to content_table.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"content_table"}, false, new SeasonRowsQuery(this, _statement));
    }

    @Override
    public LiveData observeEpisodes(String categoryName) {
        // Uses the same category match as observeSeasonsOf, plus published = 1 and ageGroup !=
        // '18'. As in observeDownloadList, a NULL ageGroup also excludes the row.
        String sql = "SELECT * FROM content_table where content_table.categoryName = ? AND content_table.published =1 AND content_table.ageGroup != '18' ORDER BY release_date DESC";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 1);
        _statement.bindString(1, categoryName);
        // Each write to content_table makes the LiveData invoke EpisodeRowsQuery again with the
        // same bound category.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"content_table"}, false, new EpisodeRowsQuery(this, _statement));
    }

    @Override
    public LiveData observeSeason(String contentId) {
        // The observed counterpart of getContent's lookup: same SQL and the same null-binding
        // rule, so a null contentId matches no row.
        final String sql = "SELECT * FROM content_table WHERE content_table._id = ?";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 1);
        if (contentId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, contentId);
        }
        // Invalidation works per table, not per row, so a write to any row of content_table, not
        // only the watched one, makes ContentItemCallable run again.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"content_table"}, false, new ContentItemCallable(this, _statement));
    }

    @Override
    public ArrayList getContentByIds(List restoredIds) {
        // The placeholders and the closing parenthesis are appended to this builder below, so the
        // final SQL text depends on the size of the list.
        final StringBuilder _stringBuilder = android.support.v4.media.b_2.j("SELECT * FROM content_table where content_table._id IN(");
        final int _inputSize = restoredIds.size();
        // appendPlaceholders receives the list size, and the bind loop below fills indices 1
        // through that size, so the two must agree. With ids [a, b, c] the query takes three
        // arguments, bound at 1, 2 and 3.
        QueryStrings.appendPlaceholders(_inputSize, _stringBuilder);
        // The argument count equals the list size. With an empty list no arguments are bound at
        // all.
        final int _argCount = _inputSize + 0;
        // The ) closes the IN list before the finished string is handed to acquire together with
        // the argument count.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.append(")").toString(), _argCount);
        int _argIndex = 1;
        // This is an unchecked cast: every element must be a String, or the loop throws
        // ClassCastException before any database work.
        for (String _item : (List<String>) restoredIds) {
            // A null id binds NULL, which never equals any _id, so it adds no row to the result.
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor cursor = p4.c_2.b(this.database, _statement, false);
        try {
            final int _cursorIndexOfId = p4.b_2.b(cursor, "_id");
            final int _cursorIndexOfTitle = p4.b_2.b(cursor, "title");
            final int _cursorIndexOfReleaseDate = p4.b_2.b(cursor, "release_date");
            final int _cursorIndexOfPublished = p4.b_2.b(cursor, "published");
            final int _cursorIndexOfCountryFiltered = p4.b_2.b(cursor, "countryFiltered");
            final int _cursorIndexOfDescription = p4.b_2.b(cursor, "description");
            final int _cursorIndexOfNumSeasons = p4.b_2.b(cursor, "numSeasons");
            final int _cursorIndexOfNumEpisodes = p4.b_2.b(cursor, "numEpisodes");
            final int _cursorIndexOfDeviceFiltered = p4.b_2.b(cursor, "deviceFiltered");
            final int _cursorIndexOfCategoryName = p4.b_2.b(cursor, "categoryName");
            final int _cursorIndexOfSubcategory = p4.b_2.b(cursor, "subcategory");
            final int _cursorIndexOfCategoryCode = p4.b_2.b(cursor, "categoryCode");
            final int _cursorIndexOfCategoryId = p4.b_2.b(cursor, "categoryId");
            final int _cursorIndexOfCensor = p4.b_2.b(cursor, "censor");
            final int _cursorIndexOfVideoAvailable = p4.b_2.b(cursor, "videoAvailable");
            final int _cursorIndexOfTags = p4.b_2.b(cursor, "tags");
            final int _cursorIndexOfAgeGroup = p4.b_2.b(cursor, "ageGroup");
            final int _cursorIndexOfGenre = p4.b_2.b(cursor, "genre");
            final int _cursorIndexOfDirector = p4.b_2.b(cursor, "director");
            final int _cursorIndexOfProduction = p4.b_2.b(cursor, "production");
            final int _cursorIndexOfFreelyAvailable = p4.b_2.b(cursor, "freelyAvailable");
            final int _cursorIndexOfAuthenticationNeeded = p4.b_2.b(cursor, "authenticationNeeded");
            final int _cursorIndexOfPortraitPosterIdSmall = p4.b_2.b(cursor, "portraitPosterIdSmall");
            final int _cursorIndexOfPortraitPosterIdNormal = p4.b_2.b(cursor, "portraitPosterIdNormal");
            final int _cursorIndexOfLandscapePosterIdSmall = p4.b_2.b(cursor, "landscapePosterIdSmall");
            final int _cursorIndexOfLandscapePosterIdNormal = p4.b_2.b(cursor, "landscapePosterIdNormal");
            final int _cursorIndexOfTrailerFileUrl = p4.b_2.b(cursor, "trailerFileUrl");
            final int _cursorIndexOfActors = p4.b_2.b(cursor, "actors");
            final int _cursorIndexOfNumClicked = p4.b_2.b(cursor, "numClicked");
            final int _cursorIndexOfNumComments = p4.b_2.b(cursor, "numComments");
            final int _cursorIndexOfRatings = p4.b_2.b(cursor, "ratings");
            final int _cursorIndexOfComments = p4.b_2.b(cursor, "comments");
            final int _cursorIndexOfAwsStaticResourcePath = p4.b_2.b(cursor, "awsStaticResourcePath");
            // Results follow SQLite's order, not the order of restoredIds. An id repeated in the
            // list still yields its rows only once, because IN tests membership.
            final ArrayList<ContentEntity> _result = new ArrayList<ContentEntity>(cursor.getCount());
            while (cursor.moveToNext()) {
                final ContentEntity _item_1 = new ContentEntity();
                // This row mapping matches getAllContent and getContent field for field. A schema
                // change has to be made in all three and in readContent.
                if (cursor.isNull(_cursorIndexOfId)) {
                    _item_1.id = null;
                } else {
                    _item_1.id = cursor.getString(_cursorIndexOfId);
                }
                if (cursor.isNull(_cursorIndexOfTitle)) {
                    _item_1.title = null;
                } else {
                    _item_1.title = cursor.getString(_cursorIndexOfTitle);
                }
                _item_1.releaseDate = DateConverters.fromTimestamp(cursor.isNull(_cursorIndexOfReleaseDate) ? null : Long.valueOf(cursor.getLong(_cursorIndexOfReleaseDate)));
                _item_1.published = cursor.getInt(_cursorIndexOfPublished);
                _item_1.countryFiltered = ContentConverters.toCountryFiltered(cursor.isNull(_cursorIndexOfCountryFiltered) ? null : cursor.getString(_cursorIndexOfCountryFiltered));
                if (cursor.isNull(_cursorIndexOfDescription)) {
                    _item_1.description = null;
                } else {
                    _item_1.description = cursor.getString(_cursorIndexOfDescription);
                }
                _item_1.numSeasons = cursor.getInt(_cursorIndexOfNumSeasons);
                _item_1.numEpisodes = cursor.getInt(_cursorIndexOfNumEpisodes);
                _item_1.deviceFiltered = ContentConverters.toDeviceFiltered(cursor.isNull(_cursorIndexOfDeviceFiltered) ? null : cursor.getString(_cursorIndexOfDeviceFiltered));
                if (cursor.isNull(_cursorIndexOfCategoryName)) {
                    _item_1.categoryName = null;
                } else {
                    _item_1.categoryName = cursor.getString(_cursorIndexOfCategoryName);
                }
                _item_1.subcategory = ContentConverters.toSubcategory(cursor.isNull(_cursorIndexOfSubcategory) ? null : cursor.getString(_cursorIndexOfSubcategory));
                _item_1.categoryCode = cursor.getInt(_cursorIndexOfCategoryCode);
                if (cursor.isNull(_cursorIndexOfCategoryId)) {
                    _item_1.categoryId = null;
                } else {
                    _item_1.categoryId = cursor.getString(_cursorIndexOfCategoryId);
                }
                _item_1.censor = cursor.getInt(_cursorIndexOfCensor);
                _item_1.videoAvailable = cursor.getInt(_cursorIndexOfVideoAvailable);
                _item_1.tags = ContentConverters.toTags(cursor.isNull(_cursorIndexOfTags) ? null : cursor.getString(_cursorIndexOfTags));
                if (cursor.isNull(_cursorIndexOfAgeGroup)) {
                    _item_1.ageGroup = null;
                } else {
                    _item_1.ageGroup = cursor.getString(_cursorIndexOfAgeGroup);
                }
                _item_1.genre = ContentConverters.toGenre(cursor.isNull(_cursorIndexOfGenre) ? null : cursor.getString(_cursorIndexOfGenre));
                if (cursor.isNull(_cursorIndexOfDirector)) {
                    _item_1.director = null;
                } else {
                    _item_1.director = cursor.getString(_cursorIndexOfDirector);
                }
                if (cursor.isNull(_cursorIndexOfProduction)) {
                    _item_1.production = null;
                } else {
                    _item_1.production = cursor.getString(_cursorIndexOfProduction);
                }
                _item_1.freelyAvailable = cursor.getInt(_cursorIndexOfFreelyAvailable);
                _item_1.authenticationNeeded = cursor.getInt(_cursorIndexOfAuthenticationNeeded);
                if (cursor.isNull(_cursorIndexOfPortraitPosterIdSmall)) {
                    _item_1.portraitPosterIdSmall = null;
                } else {
                    _item_1.portraitPosterIdSmall = cursor.getString(_cursorIndexOfPortraitPosterIdSmall);
                }
                if (cursor.isNull(_cursorIndexOfPortraitPosterIdNormal)) {
                    _item_1.portraitPosterIdNormal = null;
                } else {
                    _item_1.portraitPosterIdNormal = cursor.getString(_cursorIndexOfPortraitPosterIdNormal);
                }
                if (cursor.isNull(_cursorIndexOfLandscapePosterIdSmall)) {
                    _item_1.landscapePosterIdSmall = null;
                } else {
                    _item_1.landscapePosterIdSmall = cursor.getString(_cursorIndexOfLandscapePosterIdSmall);
                }
                if (cursor.isNull(_cursorIndexOfLandscapePosterIdNormal)) {
                    _item_1.landscapePosterIdNormal = null;
                } else {
                    _item_1.landscapePosterIdNormal = cursor.getString(_cursorIndexOfLandscapePosterIdNormal);
                }
                _item_1.trailerFileUrl = ContentConverters.toTrailerFileUrl(cursor.isNull(_cursorIndexOfTrailerFileUrl) ? null : cursor.getString(_cursorIndexOfTrailerFileUrl));
                _item_1.actors = ContentConverters.toActors(cursor.isNull(_cursorIndexOfActors) ? null : cursor.getString(_cursorIndexOfActors));
                _item_1.numClicked = cursor.getInt(_cursorIndexOfNumClicked);
                _item_1.numComments = cursor.getInt(_cursorIndexOfNumComments);
                _item_1.ratings = ContentConverters.toRatings(cursor.isNull(_cursorIndexOfRatings) ? null : cursor.getString(_cursorIndexOfRatings));
                _item_1.comments = ContentConverters.toComments(cursor.isNull(_cursorIndexOfComments) ? null : cursor.getString(_cursorIndexOfComments));
                if (cursor.isNull(_cursorIndexOfAwsStaticResourcePath)) {
                    _item_1.awsStaticResourcePath = null;
                } else {
                    _item_1.awsStaticResourcePath = cursor.getString(_cursorIndexOfAwsStaticResourcePath);
                }
                _result.add(_item_1);
            }
            return _result;
        } finally {
            // Closes the cursor and returns the query to the pool after success and failure alike.
            cursor.close();
            _statement.release();
        }
    }

    @Override
    public LiveData observeDetails(SupportSQLiteQuery watchedQuery) {
        // The caller builds watchedQuery, and its SQL and arguments are passed on as given. Only
        // writes to content_table trigger reruns, whatever tables that query reads.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"content_table"}, false, new DetailsRawQuery(this, watchedQuery));
    }

    @Override
    public LiveData observeByTitle(String searchString) {
        // Full-text search: rows join ContentsFts on _id, and MATCH applies SQLite FTS query
        // syntax to searchString. Words and operators in it are read by FTS, not by plain string
        // comparison.
        final String _sql = "SELECT * FROM content_table JOIN ContentsFts ON (content_table._id = ContentsFts._id) WHERE ContentsFts MATCH ?";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (searchString == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, searchString);
        }
        // Watches both tables, so a change to either the content rows or the FTS table reruns the
        // search. The true flag runs the callable inside a transaction, so the join reads both
        // tables at one point.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"content_table", "ContentsFts"}, true, new ContentListCallable(this, _statement));
    }

    @Override
    public LiveData observeFiltered(SupportSQLiteQuery seasonQuery) {
        // Same pattern as observeDetails, but with FilteredRawQuery and the caller's seasonQuery.
        // Again only content_table is watched.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"content_table"}, false, new FilteredRawQuery(this, seasonQuery));
    }

    // Reads a row into an entity; columns missing from the cursor are left unset.
    public static ContentEntity readContent(final ContentDaoImpl2 dao, final Cursor cursor) {
        // getColumnIndex returns -1 for a column absent from the projection, and each block below
        // tests for that first. The cursor is never moved here, so the caller must position it on
        // a row and close it afterwards.
        final int _cursorIndexOfId = cursor.getColumnIndex("_id");
        final int _cursorIndexOfTitle = cursor.getColumnIndex("title");
        final int _cursorIndexOfReleaseDate = cursor.getColumnIndex("release_date");
        final int _cursorIndexOfPublished = cursor.getColumnIndex("published");
        final int _cursorIndexOfCountryFiltered = cursor.getColumnIndex("countryFiltered");
        final int _cursorIndexOfDescription = cursor.getColumnIndex("description");
        final int _cursorIndexOfNumSeasons = cursor.getColumnIndex("numSeasons");
        final int _cursorIndexOfNumEpisodes = cursor.getColumnIndex("numEpisodes");
        final int _cursorIndexOfDeviceFiltered = cursor.getColumnIndex("deviceFiltered");
        final int _cursorIndexOfCategoryName = cursor.getColumnIndex("categoryName");
        final int _cursorIndexOfSubcategory = cursor.getColumnIndex("subcategory");
        final int _cursorIndexOfCategoryCode = cursor.getColumnIndex("categoryCode");
        final int _cursorIndexOfCategoryId = cursor.getColumnIndex("categoryId");
        final int _cursorIndexOfCensor = cursor.getColumnIndex("censor");
        final int _cursorIndexOfVideoAvailable = cursor.getColumnIndex("videoAvailable");
        final int _cursorIndexOfTags = cursor.getColumnIndex("tags");
        final int _cursorIndexOfAgeGroup = cursor.getColumnIndex("ageGroup");
        final int _cursorIndexOfGenre = cursor.getColumnIndex("genre");
        final int _cursorIndexOfDirector = cursor.getColumnIndex("director");
        final int _cursorIndexOfProduction = cursor.getColumnIndex("production");
        final int _cursorIndexOfFreelyAvailable = cursor.getColumnIndex("freelyAvailable");
        final int _cursorIndexOfAuthenticationNeeded = cursor.getColumnIndex("authenticationNeeded");
        final int _cursorIndexOfPortraitPosterIdSmall = cursor.getColumnIndex("portraitPosterIdSmall");
        final int _cursorIndexOfPortraitPosterIdNormal = cursor.getColumnIndex("portraitPosterIdNormal");
        final int _cursorIndexOfLandscapePosterIdSmall = cursor.getColumnIndex("landscapePosterIdSmall");
        final int _cursorIndexOfLandscapePosterIdNormal = cursor.getColumnIndex("landscapePosterIdNormal");
        final int _cursorIndexOfTrailerFileUrl = cursor.getColumnIndex("trailerFileUrl");
        final int _cursorIndexOfActors = cursor.getColumnIndex("actors");
        final int _cursorIndexOfNumClicked = cursor.getColumnIndex("numClicked");
        final int _cursorIndexOfNumComments = cursor.getColumnIndex("numComments");
        final int _cursorIndexOfRatings = cursor.getColumnIndex("ratings");
        final int _cursorIndexOfComments = cursor.getColumnIndex("comments");
        final int _cursorIndexOfAwsStaticResourcePath = cursor.getColumnIndex("awsStaticResourcePath");
        // The entity is built with its defaults first, so any field whose column is skipped keeps
        // the value ContentEntity gives it.
        final ContentEntity _item = new ContentEntity();
        // With a cursor holding only _id and title, just those two fields are filled and every
        // other block below is skipped.
        if (_cursorIndexOfId != -1) {
            if (cursor.isNull(_cursorIndexOfId)) {
                _item.id = null;
            } else {
                _item.id = cursor.getString(_cursorIndexOfId);
            }
        }
        if (_cursorIndexOfTitle != -1) {
            if (cursor.isNull(_cursorIndexOfTitle)) {
                _item.title = null;
            } else {
                _item.title = cursor.getString(_cursorIndexOfTitle);
            }
        }
        // For a present release_date, NULL becomes a null Long and a value is boxed before
        // DateConverters.fromTimestamp builds the field. When the column is absent, the converter
        // is not called at all.
        if (_cursorIndexOfReleaseDate != -1) {
            final Long _tmp;
            if (cursor.isNull(_cursorIndexOfReleaseDate)) {
                _tmp = null;
            } else {
                _tmp = cursor.getLong(_cursorIndexOfReleaseDate);
            }
            _item.releaseDate = DateConverters.fromTimestamp(_tmp);
        }
        // An int column that is present but NULL reads as 0, as in the fixed readers; an absent
        // one leaves the default.
        if (_cursorIndexOfPublished != -1) {
            _item.published = cursor.getInt(_cursorIndexOfPublished);
        }
        // Converter fields use two tests: presence by index, then NULL by isNull. The converter is
        // called only when the column is present.
        if (_cursorIndexOfCountryFiltered != -1) {
            final String _tmp_1;
            if (cursor.isNull(_cursorIndexOfCountryFiltered)) {
                _tmp_1 = null;
            } else {
                _tmp_1 = cursor.getString(_cursorIndexOfCountryFiltered);
            }
            _item.countryFiltered = ContentConverters.toCountryFiltered(_tmp_1);
        }
        if (_cursorIndexOfDescription != -1) {
            if (cursor.isNull(_cursorIndexOfDescription)) {
                _item.description = null;
            } else {
                _item.description = cursor.getString(_cursorIndexOfDescription);
            }
        }
        if (_cursorIndexOfNumSeasons != -1) {
            _item.numSeasons = cursor.getInt(_cursorIndexOfNumSeasons);
        }
        if (_cursorIndexOfNumEpisodes != -1) {
            _item.numEpisodes = cursor.getInt(_cursorIndexOfNumEpisodes);
        }
        if (_cursorIndexOfDeviceFiltered != -1) {
            final String _tmp_2;
            if (cursor.isNull(_cursorIndexOfDeviceFiltered)) {
                _tmp_2 = null;
            } else {
                _tmp_2 = cursor.getString(_cursorIndexOfDeviceFiltered);
            }
            _item.deviceFiltered = ContentConverters.toDeviceFiltered(_tmp_2);
        }
        if (_cursorIndexOfCategoryName != -1) {
            if (cursor.isNull(_cursorIndexOfCategoryName)) {
                _item.categoryName = null;
            } else {
                _item.categoryName = cursor.getString(_cursorIndexOfCategoryName);
            }
        }
        if (_cursorIndexOfSubcategory != -1) {
            final String _tmp_3;
            if (cursor.isNull(_cursorIndexOfSubcategory)) {
                _tmp_3 = null;
            } else {
                _tmp_3 = cursor.getString(_cursorIndexOfSubcategory);
            }
            _item.subcategory = ContentConverters.toSubcategory(_tmp_3);
        }
        if (_cursorIndexOfCategoryCode != -1) {
            _item.categoryCode = cursor.getInt(_cursorIndexOfCategoryCode);
        }
        if (_cursorIndexOfCategoryId != -1) {
            if (cursor.isNull(_cursorIndexOfCategoryId)) {
                _item.categoryId = null;
            } else {
                _item.categoryId = cursor.getString(_cursorIndexOfCategoryId);
            }
        }
        if (_cursorIndexOfCensor != -1) {
            _item.censor = cursor.getInt(_cursorIndexOfCensor);
        }
        if (_cursorIndexOfVideoAvailable != -1) {
            _item.videoAvailable = cursor.getInt(_cursorIndexOfVideoAvailable);
        }
        if (_cursorIndexOfTags != -1) {
            final String _tmp_4;
            if (cursor.isNull(_cursorIndexOfTags)) {
                _tmp_4 = null;
            } else {
                _tmp_4 = cursor.getString(_cursorIndexOfTags);
            }
            _item.tags = ContentConverters.toTags(_tmp_4);
        }
        if (_cursorIndexOfAgeGroup != -1) {
            if (cursor.isNull(_cursorIndexOfAgeGroup)) {
                _item.ageGroup = null;
            } else {
                _item.ageGroup = cursor.getString(_cursorIndexOfAgeGroup);
            }
        }
        if (_cursorIndexOfGenre != -1) {
            final String _tmp_5;
            if (cursor.isNull(_cursorIndexOfGenre)) {
                _tmp_5 = null;
            } else {
                _tmp_5 = cursor.getString(_cursorIndexOfGenre);
            }
            _item.genre = ContentConverters.toGenre(_tmp_5);
        }
        if (_cursorIndexOfDirector != -1) {
            if (cursor.isNull(_cursorIndexOfDirector)) {
                _item.director = null;
            } else {
                _item.director = cursor.getString(_cursorIndexOfDirector);
            }
        }
        if (_cursorIndexOfProduction != -1) {
            if (cursor.isNull(_cursorIndexOfProduction)) {
                _item.production = null;
            } else {
                _item.production = cursor.getString(_cursorIndexOfProduction);
            }
        }
        if (_cursorIndexOfFreelyAvailable != -1) {
            _item.freelyAvailable = cursor.getInt(_cursorIndexOfFreelyAvailable);
        }
        if (_cursorIndexOfAuthenticationNeeded != -1) {
            _item.authenticationNeeded = cursor.getInt(_cursorIndexOfAuthenticationNeeded);
        }
        if (_cursorIndexOfPortraitPosterIdSmall != -1) {
            if (cursor.isNull(_cursorIndexOfPortraitPosterIdSmall)) {
                _item.portraitPosterIdSmall = null;
            } else {
                _item.portraitPosterIdSmall = cursor.getString(_cursorIndexOfPortraitPosterIdSmall);
            }
        }
        if (_cursorIndexOfPortraitPosterIdNormal != -1) {
            if (cursor.isNull(_cursorIndexOfPortraitPosterIdNormal)) {
                _item.portraitPosterIdNormal = null;
            } else {
                _item.portraitPosterIdNormal = cursor.getString(_cursorIndexOfPortraitPosterIdNormal);
            }
        }
        if (_cursorIndexOfLandscapePosterIdSmall != -1) {
            if (cursor.isNull(_cursorIndexOfLandscapePosterIdSmall)) {
                _item.landscapePosterIdSmall = null;
            } else {
                _item.landscapePosterIdSmall = cursor.getString(_cursorIndexOfLandscapePosterIdSmall);
            }
        }
        if (_cursorIndexOfLandscapePosterIdNormal != -1) {
            if (cursor.isNull(_cursorIndexOfLandscapePosterIdNormal)) {
                _item.landscapePosterIdNormal = null;
            } else {
                _item.landscapePosterIdNormal = cursor.getString(_cursorIndexOfLandscapePosterIdNormal);
            }
        }
        if (_cursorIndexOfTrailerFileUrl != -1) {
            final String _tmp_6;
            if (cursor.isNull(_cursorIndexOfTrailerFileUrl)) {
                _tmp_6 = null;
            } else {
                _tmp_6 = cursor.getString(_cursorIndexOfTrailerFileUrl);
            }
            _item.trailerFileUrl = ContentConverters.toTrailerFileUrl(_tmp_6);
        }
        if (_cursorIndexOfActors != -1) {
            final String _tmp_7;
            if (cursor.isNull(_cursorIndexOfActors)) {
                _tmp_7 = null;
            } else {
                _tmp_7 = cursor.getString(_cursorIndexOfActors);
            }
            _item.actors = ContentConverters.toActors(_tmp_7);
        }
        if (_cursorIndexOfNumClicked != -1) {
            _item.numClicked = cursor.getInt(_cursorIndexOfNumClicked);
        }
        if (_cursorIndexOfNumComments != -1) {
            _item.numComments = cursor.getInt(_cursorIndexOfNumComments);
        }
        if (_cursorIndexOfRatings != -1) {
            final String _tmp_8;
            if (cursor.isNull(_cursorIndexOfRatings)) {
                _tmp_8 = null;
            } else {
                _tmp_8 = cursor.getString(_cursorIndexOfRatings);
            }
            _item.ratings = ContentConverters.toRatings(_tmp_8);
        }
        if (_cursorIndexOfComments != -1) {
            final String _tmp_9;
            if (cursor.isNull(_cursorIndexOfComments)) {
                _tmp_9 = null;
            } else {
                _tmp_9 = cursor.getString(_cursorIndexOfComments);
            }
            _item.comments = ContentConverters.toComments(_tmp_9);
        }
        if (_cursorIndexOfAwsStaticResourcePath != -1) {
            if (cursor.isNull(_cursorIndexOfAwsStaticResourcePath)) {
                _item.awsStaticResourcePath = null;
            } else {
                _item.awsStaticResourcePath = cursor.getString(_cursorIndexOfAwsStaticResourcePath);
            }
        }
        // Returns a new entity on every call, never null, even when none of the columns were
        // present.
        return _item;
    }
}
