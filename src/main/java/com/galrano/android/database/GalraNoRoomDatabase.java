/*
 * Declares the Room database's schema history and its access points: a chain of Migration objects
 * that each move the on-device SQLite file up one version by issuing raw SQL through execSQL, plus
 * abstract DAO accessors for a subclass to implement. Room picks migrations by their start and end
 * numbers, so a file at version 4 runs the 4→5, 5→6 and 6→7 steps in turn. Two shared thread pools
 * and a volatile INSTANCE slot sit beside them as static state.
 */
package com.galrano.android.database;

import android.util.Log;

import app.content.dao.CatalogDao;
import app.content.dao.CategoryDaoBase;
import app.content.dao.ContentDao;
import app.content.dao.ContentDao2;
import app.content.dao.ContentSource;
import dao.ContinueWatchDao;
import app.content.dao.DownloadDao;
import app.content.dao.DownloadQueries;
import app.content.dao.DrmInfoDaoBase;
import app.content.dao.EpisodeDaoBase;
import app.content.dao.FlowByIdSource;
import dao.MiscDao;
import app.content.dao.PlaceholderDao;
import app.content.dao.PosterSyncDao;
import app.content.dao.ReelDao;
import app.content.dao.SubcategoryDaoBase;
import app.content.dao.WatchDao;

import androidx.room.RoomDatabase;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class GalraNoRoomDatabase extends RoomDatabase {
    /**
     * A fixed pool of two threads: at most two submitted tasks run at once, and extra ones wait in
     * the pool's unbounded queue.
     */
    public static final ExecutorService executor = Executors.newFixedThreadPool(2);

    /**
     * A second, separate two-thread pool, so work sent here does not queue behind tasks on
     * executor.
     */
    public static final ExecutorService executor2 = Executors.newFixedThreadPool(2);
    /**
     * volatile makes a write of the instance from one thread visible to other threads that read it
     * without a lock.
     */
    public static volatile GalraNoRoomDatabase INSTANCE;
    public static final String TAG = GalraNoRoomDatabase.class.getSimpleName();

    /**
     * Adds the reel and reel-comment tables. A reel row is removed when its content_table parent
     * is deleted, a comment follows its reel's _id on both update and delete, and the two-column
     * unique index rejects a second row with the same _id and reels_url pair.
     */
    public static final Migration MIGRATION_5_6 = new Migration(5, 6) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `reels_table` (`_id` TEXT NOT NULL, `contentId` TEXT, `dateAdded` INTEGER, `episode` INTEGER NOT NULL, `movie_title` TEXT, `reels_url` TEXT, `num_views` INTEGER NOT NULL, `num_Likes` INTEGER NOT NULL, `reel_thumbnail_id` TEXT, `published` INTEGER NOT NULL, `active` INTEGER NOT NULL, `autoExpiry` INTEGER NOT NULL, `isUserLiked` INTEGER NOT NULL, `expireDate` INTEGER NOT NULL, PRIMARY KEY(`_id`), FOREIGN KEY(`contentId`) REFERENCES `content_table`(`_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_reels_table__id_reels_url` ON `reels_table` (`_id`, `reels_url`)");
            database.execSQL("CREATE TABLE IF NOT EXISTS `reels_comment_table` (`_id` TEXT NOT NULL, `user_id` TEXT, `user_email` TEXT, `profile_pic` TEXT, `comment_text` TEXT, `comment_id` TEXT, `reelId` TEXT, PRIMARY KEY(`_id`), FOREIGN KEY(`reelId`) REFERENCES `reels_table`(`_id`) ON UPDATE CASCADE ON DELETE CASCADE )");
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_reels_comment_table__id` ON `reels_comment_table` (`_id`)");
        }

    };

    /**
     * Drops both reel tables and recreates them with the same statements as MIGRATION_5_6, so reel
     * and comment rows stored under version 6 are discarded. It then adds a nullable tags column
     * to content_table, which must exist and must not already have that column, or the ALTER
     * throws and the upgrade fails.
     */
    public static final Migration MIGRATION_6_7 = new Migration(6, 7) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("DROP TABLE IF EXISTS 'reels_table'");
            database.execSQL("DROP TABLE IF EXISTS 'reels_comment_table'");
            database.execSQL("CREATE TABLE IF NOT EXISTS `reels_table` (`_id` TEXT NOT NULL, `contentId` TEXT, `dateAdded` INTEGER, `episode` INTEGER NOT NULL, `movie_title` TEXT, `reels_url` TEXT, `num_views` INTEGER NOT NULL, `num_Likes` INTEGER NOT NULL, `reel_thumbnail_id` TEXT, `published` INTEGER NOT NULL, `active` INTEGER NOT NULL, `autoExpiry` INTEGER NOT NULL, `isUserLiked` INTEGER NOT NULL, `expireDate` INTEGER NOT NULL, PRIMARY KEY(`_id`), FOREIGN KEY(`contentId`) REFERENCES `content_table`(`_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_reels_table__id_reels_url` ON `reels_table` (`_id`, `reels_url`)");
            database.execSQL("CREATE TABLE IF NOT EXISTS `reels_comment_table` (`_id` TEXT NOT NULL, `user_id` TEXT, `user_email` TEXT, `profile_pic` TEXT, `comment_text` TEXT, `comment_id` TEXT, `reelId` TEXT, PRIMARY KEY(`_id`), FOREIGN KEY(`reelId`) REFERENCES `reels_table`(`_id`) ON UPDATE CASCADE ON DELETE CASCADE )");
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_reels_comment_table__id` ON `reels_comment_table` (`_id`)");
            database.execSQL("ALTER TABLE content_table ADD COLUMN `tags` TEXT ");
        }

    };

    /**
     * Step with no SQL: a version 1 file becomes version 2 with its tables unchanged and only a
     * debug line logged.
     */
    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Log.d(TAG, "running migration from 1-2" + database.getVersion());
        }
    };

    public static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Log.d(TAG, "running migration from 2-3" + database.getVersion());
            // AUTOINCREMENT makes SQLite hand out ever-increasing ids and never reuse the ids of
            // deleted rows.
            database.execSQL("CREATE TABLE IF NOT EXISTS `recent_search_table` (" +
                    "`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                    " `searchText` TEXT, `time` INTEGER NOT NULL)");

            // Unique on searchText: inserting the same text twice violates this index unless the
            // insert uses a conflict strategy such as replace.
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS " +
                    "`index_recent_search_table_searchText` ON `recent_search_table` (`searchText`)");
        }
    };

    public static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Log.d(TAG, "running migration from 3-4" + database.getVersion());
            // All three tables are dropped before being created again, so download and DRM rows
            // from version 3 are lost. drminfo goes with them and is recreated to reference
            // downloads_new.
            database.execSQL("DROP TABLE IF EXISTS 'downloads' ");
            database.execSQL("DROP TABLE IF EXISTS 'downloads_new' ");
            database.execSQL("DROP TABLE IF EXISTS 'drminfo' ");
            // The key is videoId, not _id. A download row is deleted when its content_table row or
            // its episodes row is deleted, and a null episodeid leaves that foreign key unchecked.
            database.execSQL("CREATE TABLE IF NOT EXISTS `downloads_new` (`_id` TEXT NOT NULL, `mime_type` TEXT NOT NULL, `title` TEXT NOT NULL, `uri` TEXT NOT NULL, `keyType` TEXT NOT NULL, `videoId` TEXT NOT NULL, `state` INTEGER NOT NULL, `start_time_ms` INTEGER NOT NULL, `update_time_ms` INTEGER NOT NULL, `content_length` INTEGER NOT NULL, `stop_reason` INTEGER NOT NULL, `failure_reason` INTEGER NOT NULL, `percent_downloaded` REAL NOT NULL, `bytes_downloaded` INTEGER NOT NULL, `episodeid` TEXT, `contentid` TEXT NOT NULL, `seasonid` TEXT, `hasSeason` INTEGER NOT NULL, `keyDetails`  TEXT NOT NULL, PRIMARY KEY(`videoId`), FOREIGN KEY(`contentid`) REFERENCES `content_table`(`_id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`episodeid`) REFERENCES `episodes`(`_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_downloads_new_videoId` ON `downloads_new` (`videoId`)");
            // drminfo's _id is both its key and its reference to downloads_new.videoId, giving at
            // most one DRM row per download, deleted along with it.
            database.execSQL("CREATE TABLE IF NOT EXISTS `drminfo` (`_id` TEXT NOT NULL, `name` TEXT, `iv` TEXT, `key` TEXT, PRIMARY KEY(`_id`), FOREIGN KEY(`_id`) REFERENCES `downloads_new`(`videoId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_drminfo__id` ON `drminfo` (`_id`)");
        }
    };

    public static final Migration MIGRATION_4_5 = new Migration(4, 5) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Log.d(TAG, "running migration from 4-5" + database.getVersion());
            // _id is a plain INTEGER key without AUTOINCREMENT, so writing an existing _id again
            // conflicts rather than adding a row.
            database.execSQL("CREATE TABLE IF NOT EXISTS `continue_watch_table` " +
                    "(`_id` INTEGER NOT NULL, `season` INTEGER NOT NULL, `episode` " +
                    "INTEGER NOT NULL, `duration` INTEGER NOT NULL, PRIMARY KEY(`_id`))");
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS " +
                    "`index_continue_watch_table__id` ON `continue_watch_table` (`_id`)");
        }

    };


    public GalraNoRoomDatabase() {

    }

    public abstract ReelDao contentDao();

    public abstract SubcategoryDaoBase seasonDao();

    public abstract EpisodeDaoBase historyDao();

    public abstract WatchDao reelsDao();

    public abstract CategoryDaoBase reelsCommentDao();

    public abstract FlowByIdSource recentSearchDao();

    public abstract ContentDao downloadDao();

    public abstract CatalogDao drmInfoDao();

    public abstract DownloadDao favoriteDao();

    public abstract DrmInfoDaoBase subscriptionDao();

    public abstract DownloadQueries userDao();

    public abstract ContentSource castDao();

    public abstract PosterSyncDao genreDao();

    public abstract ContentDao2 watchlistDao();

    public abstract PlaceholderDao settingsDao();

    public abstract ContinueWatchDao continueWatchDao();

    public abstract MiscDao miscDao();

}
