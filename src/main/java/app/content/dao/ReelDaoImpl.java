/*
 * Stores reels in reels_table through Room and reads them back as ReelsEntity objects. Two entity
 * adapters bind every ReelsEntity field to 14 positional parameters for insert and full-row
 * update, a third binds only the id for delete, and two shared statements change the view count,
 * or the like count and flag, of one id. Each write first runs Room's guard against a suspending
 * transaction, then runs in its own transaction that is marked successful only after the statement
 * completes, so a throw rolls it back. Reads order by num_views descending, either once into a
 * list or as LiveData that reruns when reels_table changes.
 */
package app.content.dao;

import android.database.Cursor;

import app.data.model.ReelsEntity;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import p4.b_2;
import p4.c_2;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import util.DateConverters;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ReelDaoImpl implements ReelDao {
    /**
     * Connection every adapter and shared statement is built on, and whose transactions each write
     * opens and closes.
     */
    public final RoomDatabase database;
    /**
     * The adapters and statements are created once in the constructor and reused for the lifetime
     * of this DAO.
     */
    public final ReelInsertionAdapter insertAdapter;
    public final ReelDeletionAdapter deleteAdapter;
    public final ReelUpdateAdapter updateAdapter;
    /**
     * The shared statements are acquired and released around each use instead of being rebuilt on
     * every call.
     */
    public final ReelViewsUpdateQuery viewsUpdateQuery;
    public final ReelLikesUpdateQuery likesUpdateQuery;

    /**
     * Sets the like count and liked flag of the row with the given _id; its parameters are the
     * count, the flag as 1 or 0, then the id.
     */
    public static final class ReelLikesUpdateQuery extends SharedSQLiteStatement {
        public ReelLikesUpdateQuery(RoomDatabase database) {
            super(database);
        }

        @Override
        public final String createQuery() {
            return "Update reels_table SET num_Likes = ? , isUserLiked =?  WHERE _id = ?";
        }
    }

    /**
     * Sets num_views for the row with the given _id; its parameters are the count, then the id.
     */
    public static final class ReelViewsUpdateQuery extends SharedSQLiteStatement {
        public ReelViewsUpdateQuery(RoomDatabase database) {
            super(database);
        }

        @Override
        public final String createQuery() {
            return "Update reels_table SET num_views = ?  WHERE _id = ?";
        }
    }

    public ReelDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new ReelInsertionAdapter(database);
        this.deleteAdapter = new ReelDeletionAdapter(database);
        this.updateAdapter = new ReelUpdateAdapter(database);
        new AtomicBoolean(false);
        this.viewsUpdateQuery = new ReelViewsUpdateQuery(database);
        this.likesUpdateQuery = new ReelLikesUpdateQuery(database);
    }

    /**
     * Deletes by _id alone; only each entity's id is bound, so its other fields play no part.
     */
    public static final class ReelDeletionAdapter extends EntityDeletionOrUpdateAdapter {
        @Override
        public final void bind(SupportSQLiteStatement statement, Object obj) {
            ReelsEntity reelsEntity = (ReelsEntity) obj;
            // A null id binds NULL, and because _id = NULL is never true in SQL, such an entity
            // deletes nothing.
            if (reelsEntity.id == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, reelsEntity.id);
            }
        }

        public ReelDeletionAdapter(RoomDatabase database) {
            super(database);
        }

        @Override
        public final String createQuery() {
            return "DELETE FROM `reels_table` WHERE `_id` = ?";
        }
    }

    @Override // app.content.dao.ReelDao
    public final void updateViews(long numViews, String id) {
        this.database.assertNotSuspendingTransaction();
        // acquire hands out this DAO's shared statement, which must go back through release in the
        // finally block whatever happens.
        SupportSQLiteStatement statement = this.viewsUpdateQuery.acquire();
        statement.bindLong(1, numViews);
        if (id == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, id);
        }
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            // The transaction ends before the statement is released; if setTransactionSuccessful
            // was never reached, endTransaction rolls the change back.
            this.database.endTransaction();
            this.viewsUpdateQuery.release(statement);
        }
    }

    /**
     * Binds 14 values in exactly the order of the INSERT column list: strings and the date may be
     * NULL, booleans become 1 or 0, and counts and expireDate go in as longs.
     */
    public static final class ReelInsertionAdapter extends EntityInsertionAdapter {
        @Override
        public final void bind(SupportSQLiteStatement statement, Object obj) {
            ReelsEntity reelsEntity = (ReelsEntity) obj;
            if (reelsEntity.id == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, reelsEntity.id);
            }
            if (reelsEntity.contentId == null) {
                statement.bindNull(2);
            } else {
                statement.bindString(2, reelsEntity.contentId);
            }
            // dateAdded is converted by DateConverters, and a null result is stored as NULL rather
            // than as a number.
            Long timestamp = DateConverters.toTimestamp(reelsEntity.dateAdded);
            if (timestamp == null) {
                statement.bindNull(3);
            } else {
                statement.bindLong(3, timestamp.longValue());
            }
            statement.bindLong(4, reelsEntity.episode);
            if (reelsEntity.movieTitle == null) {
                statement.bindNull(5);
            } else {
                statement.bindString(5, reelsEntity.movieTitle);
            }
            if (reelsEntity.reelsUrl == null) {
                statement.bindNull(6);
            } else {
                statement.bindString(6, reelsEntity.reelsUrl);
            }
            statement.bindLong(7, reelsEntity.numViews);
            statement.bindLong(8, reelsEntity.numLikes);
            if (reelsEntity.thumbnailId == null) {
                statement.bindNull(9);
            } else {
                statement.bindString(9, reelsEntity.thumbnailId);
            }
            // Booleans are written as 1 or 0, which getAllReels reads back by treating any
            // non-zero value as true.
            statement.bindLong(10, reelsEntity.published ? 1L : 0L);
            statement.bindLong(11, reelsEntity.active ? 1L : 0L);
            statement.bindLong(12, reelsEntity.autoExpiry ? 1L : 0L);
            statement.bindLong(13, reelsEntity.isUserLiked ? 1L : 0L);
            statement.bindLong(14, reelsEntity.expireDate);
        }

        public ReelInsertionAdapter(RoomDatabase database) {
            super(database);
        }

        @Override
        public final String createQuery() {
            // With OR IGNORE, a row that breaks a table constraint is skipped without an error,
            // and insertReel then gets -1 back instead of a rowid.
            return "INSERT OR IGNORE INTO `reels_table` (`_id`,`contentId`,`dateAdded`,`episode`,`movie_title`,`reels_url`,`num_views`,`num_Likes`,`reel_thumbnail_id`,`published`,`active`,`autoExpiry`,`isUserLiked`,`expireDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }
    }

    /**
     * Rewrites every column of the row whose _id equals the entity's id; bindings 1 to 14 mirror
     * the insertion adapter, and binding 15 fills the WHERE key.
     */
    public static final class ReelUpdateAdapter extends EntityDeletionOrUpdateAdapter {
        @Override
        public final void bind(SupportSQLiteStatement statement, Object obj) {
            ReelsEntity reelsEntity = (ReelsEntity) obj;
            // Slot 1 writes the same id back into _id, so the key does not change in an ordinary
            // update.
            if (reelsEntity.id == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, reelsEntity.id);
            }
            if (reelsEntity.contentId == null) {
                statement.bindNull(2);
            } else {
                statement.bindString(2, reelsEntity.contentId);
            }
            Long timestamp = DateConverters.toTimestamp(reelsEntity.dateAdded);
            if (timestamp == null) {
                statement.bindNull(3);
            } else {
                statement.bindLong(3, timestamp.longValue());
            }
            statement.bindLong(4, reelsEntity.episode);
            if (reelsEntity.movieTitle == null) {
                statement.bindNull(5);
            } else {
                statement.bindString(5, reelsEntity.movieTitle);
            }
            if (reelsEntity.reelsUrl == null) {
                statement.bindNull(6);
            } else {
                statement.bindString(6, reelsEntity.reelsUrl);
            }
            statement.bindLong(7, reelsEntity.numViews);
            statement.bindLong(8, reelsEntity.numLikes);
            if (reelsEntity.thumbnailId == null) {
                statement.bindNull(9);
            } else {
                statement.bindString(9, reelsEntity.thumbnailId);
            }
            statement.bindLong(10, reelsEntity.published ? 1L : 0L);
            statement.bindLong(11, reelsEntity.active ? 1L : 0L);
            statement.bindLong(12, reelsEntity.autoExpiry ? 1L : 0L);
            statement.bindLong(13, reelsEntity.isUserLiked ? 1L : 0L);
            statement.bindLong(14, reelsEntity.expireDate);
            // WHERE clause key
            if (reelsEntity.id == null) {
                statement.bindNull(15);
            } else {
                statement.bindString(15, reelsEntity.id);
            }
        }

        public ReelUpdateAdapter(RoomDatabase database) {
            super(database);
        }

        @Override
        public final String createQuery() {
            // OR ABORT makes a constraint violation throw, which leaves updateReel's transaction
            // unsuccessful so it is rolled back.
            return "UPDATE OR ABORT `reels_table` SET `_id` = ?,`contentId` = ?,`dateAdded` = ?,`episode` = ?,`movie_title` = ?,`reels_url` = ?,`num_views` = ?,`num_Likes` = ?,`reel_thumbnail_id` = ?,`published` = ?,`active` = ?,`autoExpiry` = ?,`isUserLiked` = ?,`expireDate` = ? WHERE `_id` = ?";
        }
    }

    @Override // app.content.dao.ReelDao
    public final LiveData observeAllReels() {
        // This query has no arguments, and it is not released here because the callable keeps it
        // for every rerun.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM reels_table  order by num_views DESC", 0);
        // Room reruns ReelsCallable whenever reels_table is invalidated while the LiveData is
        // observed; false means the read is not wrapped in a transaction.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"reels_table"}, false, new ReelsCallable(this, query));
    }

    @Override // app.content.dao.ReelDao
    public final int updateLikes(long numLikes, String id, boolean isUserLiked) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.likesUpdateQuery.acquire();
        statement.bindLong(1, numLikes);
        statement.bindLong(2, isUserLiked ? 1L : 0L);
        if (id == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, id);
        }
        this.database.beginTransaction();
        try {
            // The count is captured before the transaction is marked successful so it can still be
            // returned after the finally block ends the transaction.
            int updated = statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return updated;
        } finally {
            this.database.endTransaction();
            this.likesUpdateQuery.release(statement);
        }
    }

    @Override // app.content.dao.ReelDao
    public final ArrayList getAllReels() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM reels_table  order by num_views DESC", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor cursorQuery = c_2.b(this.database, query, false);
        try {
            // Each column index is computed once and reused for every row in the loop.
            int idIndex = b_2.b(cursorQuery, "_id");
            int contentIdIndex = b_2.b(cursorQuery, "contentId");
            int dateAddedIndex = b_2.b(cursorQuery, "dateAdded");
            int episodeIndex = b_2.b(cursorQuery, "episode");
            int movieTitleIndex = b_2.b(cursorQuery, "movie_title");
            int reelsUrlIndex = b_2.b(cursorQuery, "reels_url");
            int numViewsIndex = b_2.b(cursorQuery, "num_views");
            int numLikesIndex = b_2.b(cursorQuery, "num_Likes");
            int reelThumbnailIdIndex = b_2.b(cursorQuery, "reel_thumbnail_id");
            int publishedIndex = b_2.b(cursorQuery, "published");
            int activeIndex = b_2.b(cursorQuery, "active");
            int autoExpiryIndex = b_2.b(cursorQuery, "autoExpiry");
            int isUserLikedIndex = b_2.b(cursorQuery, "isUserLiked");
            int expireDateIndex = b_2.b(cursorQuery, "expireDate");
            ArrayList reels = new ArrayList(cursorQuery.getCount());
            while (cursorQuery.moveToNext()) {
                ReelsEntity reelsEntity = new ReelsEntity();
                if (cursorQuery.isNull(idIndex)) {
                    reelsEntity.id = null;
                } else {
                    reelsEntity.id = cursorQuery.getString(idIndex);
                }
                if (cursorQuery.isNull(contentIdIndex)) {
                    reelsEntity.contentId = null;
                } else {
                    reelsEntity.contentId = cursorQuery.getString(contentIdIndex);
                }
                // A NULL dateAdded reaches DateConverters as a null Long rather than being read
                // with getLong.
                reelsEntity.dateAdded = DateConverters.fromTimestamp(cursorQuery.isNull(dateAddedIndex) ? null : Long.valueOf(cursorQuery.getLong(dateAddedIndex)));
                reelsEntity.episode = cursorQuery.getInt(episodeIndex);
                if (cursorQuery.isNull(movieTitleIndex)) {
                    reelsEntity.movieTitle = null;
                } else {
                    reelsEntity.movieTitle = cursorQuery.getString(movieTitleIndex);
                }
                if (cursorQuery.isNull(reelsUrlIndex)) {
                    reelsEntity.reelsUrl = null;
                } else {
                    reelsEntity.reelsUrl = cursorQuery.getString(reelsUrlIndex);
                }
                // Counts and expireDate are read as longs without a null check.
                reelsEntity.numViews = cursorQuery.getLong(numViewsIndex);
                reelsEntity.numLikes = cursorQuery.getLong(numLikesIndex);
                if (cursorQuery.isNull(reelThumbnailIdIndex)) {
                    reelsEntity.thumbnailId = null;
                } else {
                    reelsEntity.thumbnailId = cursorQuery.getString(reelThumbnailIdIndex);
                }
                // Booleans are stored as integers, so any non-zero value reads back as true.
                reelsEntity.published = cursorQuery.getInt(publishedIndex) != 0;
                reelsEntity.active = cursorQuery.getInt(activeIndex) != 0;
                reelsEntity.autoExpiry = cursorQuery.getInt(autoExpiryIndex) != 0;
                reelsEntity.isUserLiked = cursorQuery.getInt(isUserLikedIndex) != 0;
                reelsEntity.expireDate = cursorQuery.getLong(expireDateIndex);
                reels.add(reelsEntity);
            }
            return reels;
        } finally {
            // The cursor is closed first and the query released after it, because this method
            // acquired the query and nothing else holds it.
            cursorQuery.close();
            query.release();
        }
    }

    @Override // app.content.dao.ReelDao
    public final void updateReel(ReelsEntity reelsEntity) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.updateAdapter.handle(reelsEntity);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override // app.content.dao.ReelDao
    public final long insertReel(ReelsEntity reelsEntity) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The rowid of the new row, or -1 when OR IGNORE skipped it.
            long rowId = this.insertAdapter.insertAndReturnId(reelsEntity);
            this.database.setTransactionSuccessful();
            return rowId;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override // app.content.dao.ReelDao
    public final int deleteReels(List<ReelsEntity> list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            int deleted = this.deleteAdapter.handleMultiple(list) + 0;
            this.database.setTransactionSuccessful();
            return deleted;
        } finally {
            this.database.endTransaction();
        }
    }
}
