/*
 * Defines the SQLite schema (version 7) for GalraNoRoomDatabase and connects it to Room.
 * createOpenHelper supplies a delegate whose callbacks create, drop, validate and re-trigger
 * eighteen app tables, including an FTS4 search index over content_table that triggers keep in
 * step. The helper's onOpen stores the connection in mDatabase, turns on foreign keys and prepares
 * the invalidation tracker, whose table list comes from createInvalidationTracker and has to name
 * the same tables the schema builds. clearAllTables empties every table in one transaction, then
 * checkpoints and vacuums the file. The remaining methods tell Room that no type converters or
 * auto-migrations are needed, and hand out DAO objects that are each built on first request under
 * a lock and cached in a volatile field.
 */
package com.galrano.android.database;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.content.dao.CategoryDao;
import app.content.dao.CatalogDao;
import app.content.dao.CategoryDaoBase;
import app.content.dao.ContentDaoImpl2;
import app.content.dao.ContentDao;
import app.content.dao.ContentDao2;
import app.content.dao.ContentSource;
import app.content.dao.PosterDao;
import app.content.dao.DownloadDao;
import app.content.dao.DownloadQueries;
import app.content.dao.DrmInfoDaoBase;
import dao.FavoriteDao;
import dao.ContinueWatchDao;
import app.content.dao.FlowByIdSource;
import app.content.dao.EpisodeDaoBase;
import app.content.dao.WatchDaoImpl;
import app.content.dao.PlaceholderDao;
import app.content.dao.PosterSyncDao;
import app.content.dao.PlaceholderDaoImpl;
import app.content.dao.DownloadDaoImpl;
import app.content.dao.ReelDao;
import app.content.dao.SeasonDaoBase;
import app.content.dao.DownloadQueriesImpl;
import app.content.dao.ReelDaoImpl;
import app.content.dao.ContentSearchDaoImpl;
import app.content.dao.SubcategoryDao;
import app.content.dao.SubcategoryDaoBase;
import app.content.dao.EpisodeDaoImpl;
import app.content.dao.RecentSearchDao;
import app.content.dao.DrmInfoDao;
import app.content.dao.WatchDao;
import app.content.dao.ContentDaoImpl;
import app.content.dao.PosterDao2;

import androidx.room.InvalidationTracker;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.FtsTableInfo;

import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

import dao.MiscDao;

/**
 * Holds the schema text, the per-table validation expectations and the lazily built accessor
 * instances for GalraNoRoomDatabase.
 */
public final class GalraNoRoomDatabase_Impl extends GalraNoRoomDatabase {
  /**
   * Set to 0 by the static block below; onCreate and onOpen both copy it into a local before doing
   * their work.
   */
  public static final int RESERVED;

  /**
   * Cache for drmInfoDao(). It is volatile so that a thread reading it outside the lock sees a
   * fully built ContentDaoImpl2 once another thread has stored it. It is null until the first call
   * and no shown code resets it.
   */
  public volatile ContentDaoImpl2 _catalogDao;

  /**
   * Cache filled by historyDao() with an EpisodeDaoImpl; null until that first call.
   */
  public volatile EpisodeDaoImpl _subscriptionDao;

  /**
   * Cache filled by continueWatchDao() with an anonymous ContinueWatchDao.
   */
  public volatile ContinueWatchDao _favoriteDao;

  /**
   * Cache filled by reelsDao() with a WatchDaoImpl.
   */
  public volatile WatchDaoImpl _historyDao;

  /**
   * Cache filled by reelsCommentDao() with a CategoryDao.
   */
  public volatile CategoryDao _castDao;

  /**
   * Cache filled by seasonDao() with a SubcategoryDao.
   */
  public volatile SubcategoryDao _genreDao;

  /**
   * Cache filled by genreDao() with a PosterDao2.
   */
  public volatile PosterDao2 _watchlistDao;

  /**
   * Cache filled by downloadDao() with a ContentDaoImpl.
   */
  public volatile ContentDaoImpl _watchDao;

  /**
   * Cache filled by favoriteDao() with a DownloadDaoImpl.
   */
  public volatile DownloadDaoImpl _ratingDao;

  /**
   * Cache filled by subscriptionDao() with a DrmInfoDao.
   */
  public volatile DrmInfoDao _userDao;

  /**
   * Cache filled by miscDao() with an anonymous MiscDao.
   */
  public volatile MiscDao _richestUserDao;

  /**
   * Cache filled by watchlistDao() with a RecentSearchDao.
   */
  public volatile RecentSearchDao _uniqueUserDao;

  /**
   * Cache filled by recentSearchDao() with a ContentSearchDaoImpl.
   */
  public volatile ContentSearchDaoImpl _sorted;

  /**
   * Cache filled by userDao() with a DownloadQueriesImpl.
   */
  public volatile DownloadQueriesImpl _sorted2;

  /**
   * Cache filled by contentDao() with a ReelDaoImpl.
   */
  public volatile ReelDaoImpl _sorted3;

  /**
   * Cache filled by settingsDao() with a PlaceholderDaoImpl.
   */
  public volatile PlaceholderDaoImpl _random4;

  /**
   * Cache filled by castDao() with a PosterDao.
   */
  public volatile PosterDao _dismissedDao;

  static {
    // Runs once when the class loads, before any open-helper callback can read the value.
    RESERVED = 0;
  }

  // Builds the open helper that creates, migrates and validates the schema (version 7).
  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // RoomOpenHelper compares 7 with the version stored in the file to decide whether to create
    // the schema, migrate it or just open it. The delegate keeps no state of its own. The only
    // shared state its callbacks touch is mDatabase and mCallbacks of the enclosing database.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(7) {
      // Drops every table that createAllTables creates, then tells the callbacks of the
      // destructive migration.
      @Override
      public final void dropAllTables(SupportSQLiteDatabase _db) {
        // IF EXISTS lets the drop succeed when an older or half-built schema lacks some of these
        // tables. SQLite removes a table's triggers along with the table, so dropping
        // content_table also removes the four ContentsFts sync triggers.
        _db.execSQL("DROP TABLE IF EXISTS `content_table`");
        _db.execSQL("DROP TABLE IF EXISTS `ContentsFts`");
        _db.execSQL("DROP TABLE IF EXISTS `episodes`");
        _db.execSQL("DROP TABLE IF EXISTS `mediastatics`");
        _db.execSQL("DROP TABLE IF EXISTS `category_table`");
        _db.execSQL("DROP TABLE IF EXISTS `poster_table`");
        _db.execSQL("DROP TABLE IF EXISTS `subcategory_table`");
        _db.execSQL("DROP TABLE IF EXISTS `mediauploadstatus`");
        _db.execSQL("DROP TABLE IF EXISTS `main_content_menu`");
        _db.execSQL("DROP TABLE IF EXISTS `seasons`");
        _db.execSQL("DROP TABLE IF EXISTS `subtitle`");
        _db.execSQL("DROP TABLE IF EXISTS `WatchEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `downloads_new`");
        _db.execSQL("DROP TABLE IF EXISTS `drminfo`");
        _db.execSQL("DROP TABLE IF EXISTS `recent_search_table`");
        _db.execSQL("DROP TABLE IF EXISTS `continue_watch_table`");
        _db.execSQL("DROP TABLE IF EXISTS `reels_table`");
        _db.execSQL("DROP TABLE IF EXISTS `reels_comment_table`");
        // Callbacks hear about the destructive migration only after every drop has run. The null
        // check covers a configuration that registered no callback list.
        List<? extends RoomDatabase.Callback> callbacks = GalraNoRoomDatabase_Impl.this.mCallbacks;
        if (callbacks != null) {
          int size = callbacks.size();
          // Callbacks are called in list order, and the size is read once before the loop.
          for (int i = 0; i < size; i++) {
            callbacks.get(i).onDestructiveMigration(_db);
          }
        }
      }

      // Every statement uses IF NOT EXISTS, so running this over a partly built schema adds only
      // what is absent and does not fail. content_table must exist before the trigger statements
      // that follow, because CREATE TRIGGER names it. Everything created here must match what
      // onValidateSchema expects.
      @Override
      public final void createAllTables(SupportSQLiteDatabase _db) {
        // content_table's key is the TEXT column _id, so SQLite still gives each row a separate
        // integer rowid, and the FTS triggers index rows by that rowid, not by _id. Only
        // release_date declares a default. The NOT NULL columns must line up with the notNull
        // flags that onValidateSchema checks.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `content_table` (`_id` TEXT NOT NULL, `title` TEXT, `release_date` INTEGER DEFAULT null, `published` INTEGER NOT NULL, `countryFiltered` TEXT, `description` TEXT, `numSeasons` INTEGER NOT NULL, `numEpisodes` INTEGER NOT NULL, `deviceFiltered` TEXT, `categoryName` TEXT, `subcategory` TEXT, `categoryCode` INTEGER NOT NULL, `categoryId` TEXT, `censor` INTEGER NOT NULL, `videoAvailable` INTEGER NOT NULL, `tags` TEXT, `ageGroup` TEXT, `genre` TEXT, `director` TEXT, `production` TEXT, `freelyAvailable` INTEGER NOT NULL, `authenticationNeeded` INTEGER NOT NULL, `portraitPosterIdSmall` TEXT, `portraitPosterIdNormal` TEXT, `landscapePosterIdSmall` TEXT, `landscapePosterIdNormal` TEXT, `trailerFileUrl` TEXT, `actors` TEXT, `numClicked` INTEGER NOT NULL, `numComments` INTEGER NOT NULL, `ratings` TEXT, `comments` TEXT, `awsStaticResourcePath` TEXT, PRIMARY KEY(`_id`))");
        // The primary key already keeps _id unique, but this named index must still exist because
        // onValidateSchema expects index_content_table__id.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_content_table__id` ON `content_table` (`_id`)");
        // This is an external-content FTS4 table. With content=`content_table` it reads column
        // text from content_table by rowid instead of storing its own copy, so its index is only
        // correct while the four triggers below copy every change into it. The column list and
        // options must equal the SQL string checked in onValidateSchema.
        _db.execSQL("CREATE VIRTUAL TABLE IF NOT EXISTS `ContentsFts` USING FTS4(`title` TEXT, `director` TEXT, `production` TEXT, `actors` TEXT, `_id` TEXT, content=`content_table`)");
        // Before a row is updated or deleted, its old index entry (docid equal to the old rowid)
        // is removed while the old text can still be read from content_table. Example: changing
        // the title of the row with rowid 5 first deletes docid 5 here, then the AFTER UPDATE
        // trigger inserts docid 5 with the new title.
        _db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_ContentsFts_BEFORE_UPDATE BEFORE UPDATE ON `content_table` BEGIN DELETE FROM `ContentsFts` WHERE `docid`=OLD.`rowid`; END");
        _db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_ContentsFts_BEFORE_DELETE BEFORE DELETE ON `content_table` BEGIN DELETE FROM `ContentsFts` WHERE `docid`=OLD.`rowid`; END");
        // After an update or insert, the new values are indexed under docid NEW.rowid, so the
        // docid of a search hit joins back to content_table.rowid.
        _db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_ContentsFts_AFTER_UPDATE AFTER UPDATE ON `content_table` BEGIN INSERT INTO `ContentsFts`(`docid`, `title`, `director`, `production`, `actors`, `_id`) VALUES (NEW.`rowid`, NEW.`title`, NEW.`director`, NEW.`production`, NEW.`actors`, NEW.`_id`); END");
        _db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_ContentsFts_AFTER_INSERT AFTER INSERT ON `content_table` BEGIN INSERT INTO `ContentsFts`(`docid`, `title`, `director`, `production`, `actors`, `_id`) VALUES (NEW.`rowid`, NEW.`title`, NEW.`director`, NEW.`production`, NEW.`actors`, NEW.`_id`); END");
        // Each episode points at a season and a content row. With foreign keys on (see onOpen),
        // deleting either parent deletes the episode. Under NO ACTION, changing a parent _id that
        // episodes still reference is rejected at the end of that statement.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `episodes` (`_id` TEXT NOT NULL, `name` TEXT, `duration` TEXT, `description` TEXT, `cast` TEXT, `landscapePosterId` TEXT, `seasonId` TEXT, `contentId` TEXT, PRIMARY KEY(`_id`), FOREIGN KEY(`seasonId`) REFERENCES `seasons`(`_id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`contentId`) REFERENCES `content_table`(`_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // The index is unique over (_id, seasonId). Because _id alone is already the key, every
        // pair is unique whatever seasonId holds, including NULL.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_episodes__id_seasonId` ON `episodes` (`_id`, `seasonId`)");
        // AUTOINCREMENT makes SQLite hand out ever-larger _id values and never reuse those of
        // deleted rows, keeping a counter in sqlite_sequence. Rows go away with their episode
        // through the cascading foreign key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mediastatics` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `episodeid` INTEGER NOT NULL, `comment_count` INTEGER NOT NULL, `download_count` INTEGER NOT NULL, `view_count` INTEGER NOT NULL, FOREIGN KEY(`episodeid`) REFERENCES `episodes`(`_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_mediastatics__id_episodeid` ON `mediastatics` (`_id`, `episodeid`)");
        // Category rows are the parents of subcategory_table rows, and deleting a category
        // cascades to its subcategories.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `category_table` (`_id` TEXT NOT NULL, `code` INTEGER NOT NULL, `title` TEXT, `localisationKey` TEXT, `description` TEXT, `rank` INTEGER NOT NULL, PRIMARY KEY(`_id`))");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_category_table__id` ON `category_table` (`_id`)");
        // No foreign key points into or out of poster_table. Its rows are removed only by explicit
        // deletes, clearAllTables or dropAllTables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `poster_table` (`_id` TEXT NOT NULL, `name` TEXT, `tag` TEXT, `ageRating` TEXT, `numStars` INTEGER NOT NULL, `type` TEXT, `source` TEXT, `numClicks` INTEGER NOT NULL, `awsResourceId` TEXT, `link` TEXT, `url` TEXT, PRIMARY KEY(`_id`))");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_poster_table__id` ON `poster_table` (`_id`)");
        // categoryId may be NULL. SQLite skips the foreign-key check for a NULL child key, so such
        // a subcategory belongs to no category and survives category deletes.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `subcategory_table` (`_id` TEXT NOT NULL, `title` TEXT, `localisationKey` TEXT, `description` TEXT, `rank` INTEGER NOT NULL, `categoryId` TEXT, PRIMARY KEY(`_id`), FOREIGN KEY(`categoryId`) REFERENCES `category_table`(`_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_subcategory_table__id_categoryId` ON `subcategory_table` (`_id`, `categoryId`)");
        // The five step columns are NOT NULL and have no default, so every insert must give a
        // value for each of them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mediauploadstatus` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `episodeid` INTEGER NOT NULL, `step_1` INTEGER NOT NULL, `step_2` INTEGER NOT NULL, `step_3` INTEGER NOT NULL, `step_4` INTEGER NOT NULL, `step_5` INTEGER NOT NULL, FOREIGN KEY(`episodeid`) REFERENCES `episodes`(`_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_mediauploadstatus__id` ON `mediauploadstatus` (`_id`)");
        // A standalone table. en_name and hi_name may be NULL, and menu_id is required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `main_content_menu` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `menu_id` INTEGER NOT NULL, `en_name` TEXT, `hi_name` TEXT)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_main_content_menu__id` ON `main_content_menu` (`_id`)");
        // Seasons cascade from content_table. Deleting a content row removes its seasons, and
        // their episodes go too, both through episodes.contentId and through episodes.seasonId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `seasons` (`_id` TEXT NOT NULL, `name` TEXT, `contentid` TEXT, `localizationKey` TEXT, PRIMARY KEY(`_id`), FOREIGN KEY(`contentid`) REFERENCES `content_table`(`_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_seasons__id` ON `seasons` (`_id`)");
        // Subtitles hang off episodes through episodeid and are deleted with the episode. _id
        // grows by AUTOINCREMENT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `subtitle` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `language_label` TEXT, `source_language` TEXT, `subtitle_fileId` TEXT, `episodeid` INTEGER NOT NULL, FOREIGN KEY(`episodeid`) REFERENCES `episodes`(`_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_subtitle__id` ON `subtitle` (`_id`)");
        // contentid is both the primary key and a foreign key, so there is at most one row per
        // content item, and a second plain insert for the same contentid hits a key conflict.
        // Deleting the content, or the referenced episode or season, deletes the row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WatchEntity` (`contentid` TEXT NOT NULL, `date` INTEGER NOT NULL, `seasonId` TEXT, `episodeId` TEXT, `position` INTEGER NOT NULL, PRIMARY KEY(`contentid`), FOREIGN KEY(`contentid`) REFERENCES `content_table`(`_id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`episodeId`) REFERENCES `episodes`(`_id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`seasonId`) REFERENCES `seasons`(`_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_WatchEntity_contentid` ON `WatchEntity` (`contentid`)");
        // The key is videoId, not _id. _id is only NOT NULL and may repeat across rows. contentid
        // is required, while episodeid and seasonid may be NULL. seasonid carries no foreign key,
        // so it is never checked against seasons.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `downloads_new` (`_id` TEXT NOT NULL, `mime_type` TEXT NOT NULL, `title` TEXT NOT NULL, `uri` TEXT NOT NULL, `keyType` TEXT NOT NULL, `videoId` TEXT NOT NULL, `state` INTEGER NOT NULL, `start_time_ms` INTEGER NOT NULL, `update_time_ms` INTEGER NOT NULL, `content_length` INTEGER NOT NULL, `stop_reason` INTEGER NOT NULL, `failure_reason` INTEGER NOT NULL, `percent_downloaded` REAL NOT NULL, `bytes_downloaded` INTEGER NOT NULL, `episodeid` TEXT, `contentid` TEXT NOT NULL, `seasonid` TEXT, `hasSeason` INTEGER NOT NULL, `keyDetails` TEXT NOT NULL, PRIMARY KEY(`videoId`), FOREIGN KEY(`contentid`) REFERENCES `content_table`(`_id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`episodeid`) REFERENCES `episodes`(`_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_downloads_new_videoId` ON `downloads_new` (`videoId`)");
        // drminfo._id is both this table's key and a reference to downloads_new.videoId. Each
        // download therefore has at most one row here, and deleting the download deletes that row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `drminfo` (`_id` TEXT NOT NULL, `name` TEXT, `iv` TEXT, `key` TEXT, PRIMARY KEY(`_id`), FOREIGN KEY(`_id`) REFERENCES `downloads_new`(`videoId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_drminfo__id` ON `drminfo` (`_id`)");
        // The unique index on searchText rejects a second row with the same text unless the insert
        // sets a conflict strategy. SQLite treats NULLs as distinct in a unique index, so several
        // rows with a NULL searchText can coexist.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `recent_search_table` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `searchText` TEXT, `time` INTEGER NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_recent_search_table_searchText` ON `recent_search_table` (`searchText`)");
        // _id is an INTEGER PRIMARY KEY without AUTOINCREMENT, so it aliases the rowid and a value
        // the caller supplies is stored as given. No foreign key ties this table to content.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `continue_watch_table` (`_id` INTEGER NOT NULL, `season` INTEGER NOT NULL, `episode` INTEGER NOT NULL, `duration` INTEGER NOT NULL, PRIMARY KEY(`_id`))");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_continue_watch_table__id` ON `continue_watch_table` (`_id`)");
        // contentId and dateAdded may be NULL, and each reel is deleted along with its content
        // row. The index that follows pairs _id with reels_url.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `reels_table` (`_id` TEXT NOT NULL, `contentId` TEXT, `dateAdded` INTEGER, `episode` INTEGER NOT NULL, `movie_title` TEXT, `reels_url` TEXT, `num_views` INTEGER NOT NULL, `num_Likes` INTEGER NOT NULL, `reel_thumbnail_id` TEXT, `published` INTEGER NOT NULL, `active` INTEGER NOT NULL, `autoExpiry` INTEGER NOT NULL, `isUserLiked` INTEGER NOT NULL, `expireDate` INTEGER NOT NULL, PRIMARY KEY(`_id`), FOREIGN KEY(`contentId`) REFERENCES `content_table`(`_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // _id is already the primary key, so this unique index over (_id, reels_url) can never
        // reject a row that the key accepts.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_reels_table__id_reels_url` ON `reels_table` (`_id`, `reels_url`)");
        // reelId is the only reference in the schema with ON UPDATE CASCADE. Changing a reel's _id
        // rewrites the reelId of its comments instead of failing, and deleting the reel deletes
        // them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `reels_comment_table` (`_id` TEXT NOT NULL, `user_id` TEXT, `user_email` TEXT, `profile_pic` TEXT, `comment_text` TEXT, `comment_id` TEXT, `reelId` TEXT, PRIMARY KEY(`_id`), FOREIGN KEY(`reelId`) REFERENCES `reels_table`(`_id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_reels_comment_table__id` ON `reels_comment_table` (`_id`)");
        // Room's bookkeeping table. It holds one row, id 42, containing the schema identity hash.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE overwrites row 42 instead of adding a second one. On later opens
        // RoomOpenHelper compares this stored string with the first hash passed to it at the end
        // of the delegate, so the two literals must stay equal.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a3e8d057f2728718314a95d42f95b611')");
      }

      // Called for a newly created file after createAllTables. All it does is forward the event to
      // each registered callback, which by then can use every table.
      @Override
      public final void onCreate(SupportSQLiteDatabase _db) {
        int reserved = RESERVED;
        List<? extends RoomDatabase.Callback> callbacks = GalraNoRoomDatabase_Impl.this.mCallbacks;
        if (callbacks != null) {
          int size = callbacks.size();
          for (int i = 0; i < size; i++) {
            GalraNoRoomDatabase_Impl.this.mCallbacks.get(i).onCreate(_db);
          }
        }
      }

      // Called on every open, after any create or migration. The connection is saved in mDatabase
      // first, so the steps that follow, and the callbacks, already see it.
      @Override
      public final void onOpen(SupportSQLiteDatabase _db) {
        int reserved = RESERVED;
        GalraNoRoomDatabase_Impl.this.mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Prepares the invalidation tracker's bookkeeping on this connection. It runs before the
        // callbacks, so any writes they make go through a tracker that is already set up.
        GalraNoRoomDatabase_Impl.this.internalInitInvalidationTracker(_db);
        List<? extends RoomDatabase.Callback> callbacks = GalraNoRoomDatabase_Impl.this.mCallbacks;
        if (callbacks != null) {
          int size = callbacks.size();
          for (int i = 0; i < size; i++) {
            GalraNoRoomDatabase_Impl.this.mCallbacks.get(i).onOpen(_db);
          }
        }
      }

      // Room calls this before migrations run. The call below receives the same database handle,
      // and nothing else happens here.
      @Override
      public final void onPreMigrate(SupportSQLiteDatabase _db) {
        p4.c_2.a(_db);
      }

      // A migration can drop and rebuild content_table, and SQLite drops a table's triggers with
      // it. Running the four trigger statements again restores FTS syncing, and IF NOT EXISTS
      // leaves alone any trigger that survived. The SQL must stay identical to the trigger
      // statements in createAllTables.
      @Override
      public final void onPostMigrate(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_ContentsFts_BEFORE_UPDATE BEFORE UPDATE ON `content_table` BEGIN DELETE FROM `ContentsFts` WHERE `docid`=OLD.`rowid`; END");
        _db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_ContentsFts_BEFORE_DELETE BEFORE DELETE ON `content_table` BEGIN DELETE FROM `ContentsFts` WHERE `docid`=OLD.`rowid`; END");
        _db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_ContentsFts_AFTER_UPDATE AFTER UPDATE ON `content_table` BEGIN INSERT INTO `ContentsFts`(`docid`, `title`, `director`, `production`, `actors`, `_id`) VALUES (NEW.`rowid`, NEW.`title`, NEW.`director`, NEW.`production`, NEW.`actors`, NEW.`_id`); END");
        _db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_ContentsFts_AFTER_INSERT AFTER INSERT ON `content_table` BEGIN INSERT INTO `ContentsFts`(`docid`, `title`, `director`, `production`, `actors`, `_id`) VALUES (NEW.`rowid`, NEW.`title`, NEW.`director`, NEW.`production`, NEW.`actors`, NEW.`_id`); END");
      }

      // For each table in turn, builds the expected TableInfo from literal column, foreign-key and
      // index descriptions. It reads the stored structure with TableInfo.read and compares the two
      // with equals. It returns at the first mismatch, so later tables go unchecked in that call,
      // and it reports success only after all eighteen match. Room runs it after migrations and
      // refuses to open the database when the result is invalid.
      @Override
      public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsContentTable = new HashMap<String, TableInfo.Column>(33);
        // The Column arguments are: name, declared type, NOT NULL flag, position in the primary
        // key (0 when not part of it), default value as SQL text, and a trailing origin constant.
        // _id has position 1 and is the whole primary key.
        _columnsContentTable.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, 1));
        _columnsContentTable.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        // Defaults are compared as SQL text. "null" here stands for the DEFAULT null clause in
        // createAllTables, so the stored column has to carry that default.
        _columnsContentTable.put("release_date", new TableInfo.Column("release_date", "INTEGER", false, 0, "null", 1));
        _columnsContentTable.put("published", new TableInfo.Column("published", "INTEGER", true, 0, null, 1));
        _columnsContentTable.put("countryFiltered", new TableInfo.Column("countryFiltered", "TEXT", false, 0, null, 1));
        _columnsContentTable.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsContentTable.put("numSeasons", new TableInfo.Column("numSeasons", "INTEGER", true, 0, null, 1));
        _columnsContentTable.put("numEpisodes", new TableInfo.Column("numEpisodes", "INTEGER", true, 0, null, 1));
        _columnsContentTable.put("deviceFiltered", new TableInfo.Column("deviceFiltered", "TEXT", false, 0, null, 1));
        _columnsContentTable.put("categoryName", new TableInfo.Column("categoryName", "TEXT", false, 0, null, 1));
        _columnsContentTable.put("subcategory", new TableInfo.Column("subcategory", "TEXT", false, 0, null, 1));
        _columnsContentTable.put("categoryCode", new TableInfo.Column("categoryCode", "INTEGER", true, 0, null, 1));
        _columnsContentTable.put("categoryId", new TableInfo.Column("categoryId", "TEXT", false, 0, null, 1));
        _columnsContentTable.put("censor", new TableInfo.Column("censor", "INTEGER", true, 0, null, 1));
        _columnsContentTable.put("videoAvailable", new TableInfo.Column("videoAvailable", "INTEGER", true, 0, null, 1));
        _columnsContentTable.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, 1));
        _columnsContentTable.put("ageGroup", new TableInfo.Column("ageGroup", "TEXT", false, 0, null, 1));
        _columnsContentTable.put("genre", new TableInfo.Column("genre", "TEXT", false, 0, null, 1));
        _columnsContentTable.put("director", new TableInfo.Column("director", "TEXT", false, 0, null, 1));
        _columnsContentTable.put("production", new TableInfo.Column("production", "TEXT", false, 0, null, 1));
        _columnsContentTable.put("freelyAvailable", new TableInfo.Column("freelyAvailable", "INTEGER", true, 0, null, 1));
        _columnsContentTable.put("authenticationNeeded", new TableInfo.Column("authenticationNeeded", "INTEGER", true, 0, null, 1));
        _columnsContentTable.put("portraitPosterIdSmall", new TableInfo.Column("portraitPosterIdSmall", "TEXT", false, 0, null, 1));
        _columnsContentTable.put("portraitPosterIdNormal", new TableInfo.Column("portraitPosterIdNormal", "TEXT", false, 0, null, 1));
        _columnsContentTable.put("landscapePosterIdSmall", new TableInfo.Column("landscapePosterIdSmall", "TEXT", false, 0, null, 1));
        _columnsContentTable.put("landscapePosterIdNormal", new TableInfo.Column("landscapePosterIdNormal", "TEXT", false, 0, null, 1));
        _columnsContentTable.put("trailerFileUrl", new TableInfo.Column("trailerFileUrl", "TEXT", false, 0, null, 1));
        _columnsContentTable.put("actors", new TableInfo.Column("actors", "TEXT", false, 0, null, 1));
        _columnsContentTable.put("numClicked", new TableInfo.Column("numClicked", "INTEGER", true, 0, null, 1));
        _columnsContentTable.put("numComments", new TableInfo.Column("numComments", "INTEGER", true, 0, null, 1));
        _columnsContentTable.put("ratings", new TableInfo.Column("ratings", "TEXT", false, 0, null, 1));
        _columnsContentTable.put("comments", new TableInfo.Column("comments", "TEXT", false, 0, null, 1));
        _columnsContentTable.put("awsStaticResourcePath", new TableInfo.Column("awsStaticResourcePath", "TEXT", false, 0, null, 1));
        // content_table has no foreign keys. TableInfo.equals compares key sets too, so the stored
        // table must not have any either.
        final HashSet<TableInfo.ForeignKey> _foreignKeysContentTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContentTable = new HashSet<TableInfo.Index>(1);
        // The Index arguments are: name, unique flag, and the indexed columns in order.
        _indicesContentTable.add(new TableInfo.Index("index_content_table__id", true, Arrays.asList("_id")));
        final TableInfo _infoContentTable = new TableInfo("content_table", _columnsContentTable, _foreignKeysContentTable, _indicesContentTable);
        final TableInfo _existingContentTable = TableInfo.read(_db, "content_table");
        if (! _infoContentTable.equals(_existingContentTable)) {
          // The message names the table, its entity class and both descriptions, so a failure
          // shows which column, key or index differs.
          return new RoomOpenHelper.ValidationResult(false, "content_table(com.galrano.android.newentity.ContentEntity).\n"
                  + " Expected:\n" + _infoContentTable + "\n"
                  + " Found:\n" + _existingContentTable);
        }
        // ContentsFts is checked by column names only, without types. The options that
        // FtsTableInfo parses out of the SQL string below, such as content=`content_table`, must
        // also match those parsed from the stored table's SQL.
        final HashSet<String> _columnsContentsFts = new HashSet<String>(6);
        _columnsContentsFts.add("title");
        _columnsContentsFts.add("director");
        _columnsContentsFts.add("production");
        _columnsContentsFts.add("actors");
        _columnsContentsFts.add("_id");
        final FtsTableInfo _infoContentsFts = new FtsTableInfo("ContentsFts", _columnsContentsFts, "CREATE VIRTUAL TABLE IF NOT EXISTS `ContentsFts` USING FTS4(`title` TEXT, `director` TEXT, `production` TEXT, `actors` TEXT, `_id` TEXT, content=`content_table`)");
        // FtsTableInfo.read takes its columns and creation SQL from the stored virtual table, so
        // an FTS table built with other options or columns is reported here.
        final FtsTableInfo _existingContentsFts = FtsTableInfo.read(_db, "ContentsFts");
        if (! _infoContentsFts.equals(_existingContentsFts)) {
          return new RoomOpenHelper.ValidationResult(false, "ContentsFts(com.galrano.android.newentity.ContentFtsEntity).\n"
                  + " Expected:\n" + _infoContentsFts + "\n"
                  + " Found:\n" + _existingContentsFts);
        }
        // Only _id has primary-key position 1. seasonId and contentId are nullable, which matches
        // the TEXT columns without NOT NULL in createAllTables.
        final HashMap<String, TableInfo.Column> _columnsEpisodes = new HashMap<String, TableInfo.Column>(8);
        _columnsEpisodes.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, 1));
        _columnsEpisodes.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsEpisodes.put("duration", new TableInfo.Column("duration", "TEXT", false, 0, null, 1));
        _columnsEpisodes.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsEpisodes.put("cast", new TableInfo.Column("cast", "TEXT", false, 0, null, 1));
        _columnsEpisodes.put("landscapePosterId", new TableInfo.Column("landscapePosterId", "TEXT", false, 0, null, 1));
        _columnsEpisodes.put("seasonId", new TableInfo.Column("seasonId", "TEXT", false, 0, null, 1));
        _columnsEpisodes.put("contentId", new TableInfo.Column("contentId", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEpisodes = new HashSet<TableInfo.ForeignKey>(2);
        // The ForeignKey arguments are: referenced table, ON DELETE action, ON UPDATE action,
        // local columns, referenced columns. This one matches FOREIGN KEY(`seasonId`) REFERENCES
        // `seasons`(`_id`) ON UPDATE NO ACTION ON DELETE CASCADE.
        _foreignKeysEpisodes.add(new TableInfo.ForeignKey("seasons", "CASCADE", "NO ACTION", Arrays.asList("seasonId"), Arrays.asList("_id")));
        _foreignKeysEpisodes.add(new TableInfo.ForeignKey("content_table", "CASCADE", "NO ACTION", Arrays.asList("contentId"), Arrays.asList("_id")));
        final HashSet<TableInfo.Index> _indicesEpisodes = new HashSet<TableInfo.Index>(1);
        // Column order counts: the index is described as (_id, seasonId), the same order
        // createAllTables uses.
        _indicesEpisodes.add(new TableInfo.Index("index_episodes__id_seasonId", true, Arrays.asList("_id", "seasonId")));
        final TableInfo _infoEpisodes = new TableInfo("episodes", _columnsEpisodes, _foreignKeysEpisodes, _indicesEpisodes);
        final TableInfo _existingEpisodes = TableInfo.read(_db, "episodes");
        if (! _infoEpisodes.equals(_existingEpisodes)) {
          return new RoomOpenHelper.ValidationResult(false, "episodes(com.galrano.android.newentity.EpisodesEntity).\n"
                  + " Expected:\n" + _infoEpisodes + "\n"
                  + " Found:\n" + _existingEpisodes);
        }
        // _id is an INTEGER primary key. The AUTOINCREMENT keyword is not among the properties
        // TableInfo compares, so only type, nullability and key position are checked.
        final HashMap<String, TableInfo.Column> _columnsMediastatics = new HashMap<String, TableInfo.Column>(5);
        _columnsMediastatics.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
        _columnsMediastatics.put("episodeid", new TableInfo.Column("episodeid", "INTEGER", true, 0, null, 1));
        _columnsMediastatics.put("comment_count", new TableInfo.Column("comment_count", "INTEGER", true, 0, null, 1));
        _columnsMediastatics.put("download_count", new TableInfo.Column("download_count", "INTEGER", true, 0, null, 1));
        _columnsMediastatics.put("view_count", new TableInfo.Column("view_count", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMediastatics = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysMediastatics.add(new TableInfo.ForeignKey("episodes", "CASCADE", "NO ACTION", Arrays.asList("episodeid"), Arrays.asList("_id")));
        final HashSet<TableInfo.Index> _indicesMediastatics = new HashSet<TableInfo.Index>(1);
        // The stored index must be unique and cover (_id, episodeid) in that order.
        _indicesMediastatics.add(new TableInfo.Index("index_mediastatics__id_episodeid", true, Arrays.asList("_id", "episodeid")));
        final TableInfo _infoMediastatics = new TableInfo("mediastatics", _columnsMediastatics, _foreignKeysMediastatics, _indicesMediastatics);
        final TableInfo _existingMediastatics = TableInfo.read(_db, "mediastatics");
        if (! _infoMediastatics.equals(_existingMediastatics)) {
          return new RoomOpenHelper.ValidationResult(false, "mediastatics(com.galrano.android.newentity.MediaStatiticsEntity).\n"
                  + " Expected:\n" + _infoMediastatics + "\n"
                  + " Found:\n" + _existingMediastatics);
        }
        // The six category columns. code and rank are NOT NULL integers, and title,
        // localisationKey and description may be NULL.
        final HashMap<String, TableInfo.Column> _columnsCategoryTable = new HashMap<String, TableInfo.Column>(6);
        _columnsCategoryTable.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, 1));
        _columnsCategoryTable.put("code", new TableInfo.Column("code", "INTEGER", true, 0, null, 1));
        _columnsCategoryTable.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsCategoryTable.put("localisationKey", new TableInfo.Column("localisationKey", "TEXT", false, 0, null, 1));
        _columnsCategoryTable.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsCategoryTable.put("rank", new TableInfo.Column("rank", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategoryTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategoryTable = new HashSet<TableInfo.Index>(1);
        _indicesCategoryTable.add(new TableInfo.Index("index_category_table__id", true, Arrays.asList("_id")));
        final TableInfo _infoCategoryTable = new TableInfo("category_table", _columnsCategoryTable, _foreignKeysCategoryTable, _indicesCategoryTable);
        final TableInfo _existingCategoryTable = TableInfo.read(_db, "category_table");
        if (! _infoCategoryTable.equals(_existingCategoryTable)) {
          return new RoomOpenHelper.ValidationResult(false, "category_table(com.galrano.android.newentity.CategoryEntity).\n"
                  + " Expected:\n" + _infoCategoryTable + "\n"
                  + " Found:\n" + _existingCategoryTable);
        }
        // The eleven poster columns, with an empty foreign-key set to match a table that
        // references nothing.
        final HashMap<String, TableInfo.Column> _columnsPosterTable = new HashMap<String, TableInfo.Column>(11);
        _columnsPosterTable.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, 1));
        _columnsPosterTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsPosterTable.put("tag", new TableInfo.Column("tag", "TEXT", false, 0, null, 1));
        _columnsPosterTable.put("ageRating", new TableInfo.Column("ageRating", "TEXT", false, 0, null, 1));
        _columnsPosterTable.put("numStars", new TableInfo.Column("numStars", "INTEGER", true, 0, null, 1));
        _columnsPosterTable.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsPosterTable.put("source", new TableInfo.Column("source", "TEXT", false, 0, null, 1));
        _columnsPosterTable.put("numClicks", new TableInfo.Column("numClicks", "INTEGER", true, 0, null, 1));
        _columnsPosterTable.put("awsResourceId", new TableInfo.Column("awsResourceId", "TEXT", false, 0, null, 1));
        _columnsPosterTable.put("link", new TableInfo.Column("link", "TEXT", false, 0, null, 1));
        _columnsPosterTable.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPosterTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPosterTable = new HashSet<TableInfo.Index>(1);
        _indicesPosterTable.add(new TableInfo.Index("index_poster_table__id", true, Arrays.asList("_id")));
        final TableInfo _infoPosterTable = new TableInfo("poster_table", _columnsPosterTable, _foreignKeysPosterTable, _indicesPosterTable);
        final TableInfo _existingPosterTable = TableInfo.read(_db, "poster_table");
        if (! _infoPosterTable.equals(_existingPosterTable)) {
          return new RoomOpenHelper.ValidationResult(false, "poster_table(com.galrano.android.newentity.PosterEntity).\n"
                  + " Expected:\n" + _infoPosterTable + "\n"
                  + " Found:\n" + _existingPosterTable);
        }
        // categoryId is nullable here and is also the local column of the cascading key to
        // category_table.
        final HashMap<String, TableInfo.Column> _columnsSubcategoryTable = new HashMap<String, TableInfo.Column>(6);
        _columnsSubcategoryTable.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, 1));
        _columnsSubcategoryTable.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsSubcategoryTable.put("localisationKey", new TableInfo.Column("localisationKey", "TEXT", false, 0, null, 1));
        _columnsSubcategoryTable.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsSubcategoryTable.put("rank", new TableInfo.Column("rank", "INTEGER", true, 0, null, 1));
        _columnsSubcategoryTable.put("categoryId", new TableInfo.Column("categoryId", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubcategoryTable = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysSubcategoryTable.add(new TableInfo.ForeignKey("category_table", "CASCADE", "NO ACTION", Arrays.asList("categoryId"), Arrays.asList("_id")));
        final HashSet<TableInfo.Index> _indicesSubcategoryTable = new HashSet<TableInfo.Index>(1);
        // The unique index pairs _id with categoryId in that order, as created.
        _indicesSubcategoryTable.add(new TableInfo.Index("index_subcategory_table__id_categoryId", true, Arrays.asList("_id", "categoryId")));
        final TableInfo _infoSubcategoryTable = new TableInfo("subcategory_table", _columnsSubcategoryTable, _foreignKeysSubcategoryTable, _indicesSubcategoryTable);
        final TableInfo _existingSubcategoryTable = TableInfo.read(_db, "subcategory_table");
        if (! _infoSubcategoryTable.equals(_existingSubcategoryTable)) {
          return new RoomOpenHelper.ValidationResult(false, "subcategory_table(com.galrano.android.newentity.SubCategoryEntity).\n"
                  + " Expected:\n" + _infoSubcategoryTable + "\n"
                  + " Found:\n" + _existingSubcategoryTable);
        }
        // Seven columns, all NOT NULL. The capacity hint of 7 equals the number of entries.
        final HashMap<String, TableInfo.Column> _columnsMediauploadstatus = new HashMap<String, TableInfo.Column>(7);
        _columnsMediauploadstatus.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
        _columnsMediauploadstatus.put("episodeid", new TableInfo.Column("episodeid", "INTEGER", true, 0, null, 1));
        _columnsMediauploadstatus.put("step_1", new TableInfo.Column("step_1", "INTEGER", true, 0, null, 1));
        _columnsMediauploadstatus.put("step_2", new TableInfo.Column("step_2", "INTEGER", true, 0, null, 1));
        _columnsMediauploadstatus.put("step_3", new TableInfo.Column("step_3", "INTEGER", true, 0, null, 1));
        _columnsMediauploadstatus.put("step_4", new TableInfo.Column("step_4", "INTEGER", true, 0, null, 1));
        _columnsMediauploadstatus.put("step_5", new TableInfo.Column("step_5", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMediauploadstatus = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysMediauploadstatus.add(new TableInfo.ForeignKey("episodes", "CASCADE", "NO ACTION", Arrays.asList("episodeid"), Arrays.asList("_id")));
        final HashSet<TableInfo.Index> _indicesMediauploadstatus = new HashSet<TableInfo.Index>(1);
        _indicesMediauploadstatus.add(new TableInfo.Index("index_mediauploadstatus__id", true, Arrays.asList("_id")));
        final TableInfo _infoMediauploadstatus = new TableInfo("mediauploadstatus", _columnsMediauploadstatus, _foreignKeysMediauploadstatus, _indicesMediauploadstatus);
        final TableInfo _existingMediauploadstatus = TableInfo.read(_db, "mediauploadstatus");
        if (! _infoMediauploadstatus.equals(_existingMediauploadstatus)) {
          return new RoomOpenHelper.ValidationResult(false, "mediauploadstatus(com.galrano.android.newentity.MediaUploadStatusEntity).\n"
                  + " Expected:\n" + _infoMediauploadstatus + "\n"
                  + " Found:\n" + _existingMediauploadstatus);
        }
        // The menu table: an integer key plus three data columns, with no foreign keys.
        final HashMap<String, TableInfo.Column> _columnsMainContentMenu = new HashMap<String, TableInfo.Column>(4);
        _columnsMainContentMenu.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
        _columnsMainContentMenu.put("menu_id", new TableInfo.Column("menu_id", "INTEGER", true, 0, null, 1));
        _columnsMainContentMenu.put("en_name", new TableInfo.Column("en_name", "TEXT", false, 0, null, 1));
        _columnsMainContentMenu.put("hi_name", new TableInfo.Column("hi_name", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMainContentMenu = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMainContentMenu = new HashSet<TableInfo.Index>(1);
        _indicesMainContentMenu.add(new TableInfo.Index("index_main_content_menu__id", true, Arrays.asList("_id")));
        final TableInfo _infoMainContentMenu = new TableInfo("main_content_menu", _columnsMainContentMenu, _foreignKeysMainContentMenu, _indicesMainContentMenu);
        final TableInfo _existingMainContentMenu = TableInfo.read(_db, "main_content_menu");
        if (! _infoMainContentMenu.equals(_existingMainContentMenu)) {
          return new RoomOpenHelper.ValidationResult(false, "main_content_menu(com.galrano.android.newentity.MenuEntity).\n"
                  + " Expected:\n" + _infoMainContentMenu + "\n"
                  + " Found:\n" + _existingMainContentMenu);
        }
        // This table spells the column contentid, while episodes uses contentId. Map keys and
        // stored names are compared as written, so each table's own spelling must be kept.
        final HashMap<String, TableInfo.Column> _columnsSeasons = new HashMap<String, TableInfo.Column>(4);
        _columnsSeasons.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, 1));
        _columnsSeasons.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsSeasons.put("contentid", new TableInfo.Column("contentid", "TEXT", false, 0, null, 1));
        _columnsSeasons.put("localizationKey", new TableInfo.Column("localizationKey", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSeasons = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysSeasons.add(new TableInfo.ForeignKey("content_table", "CASCADE", "NO ACTION", Arrays.asList("contentid"), Arrays.asList("_id")));
        final HashSet<TableInfo.Index> _indicesSeasons = new HashSet<TableInfo.Index>(1);
        _indicesSeasons.add(new TableInfo.Index("index_seasons__id", true, Arrays.asList("_id")));
        final TableInfo _infoSeasons = new TableInfo("seasons", _columnsSeasons, _foreignKeysSeasons, _indicesSeasons);
        final TableInfo _existingSeasons = TableInfo.read(_db, "seasons");
        if (! _infoSeasons.equals(_existingSeasons)) {
          return new RoomOpenHelper.ValidationResult(false, "seasons(com.galrano.android.newentity.SeasonEntity).\n"
                  + " Expected:\n" + _infoSeasons + "\n"
                  + " Found:\n" + _existingSeasons);
        }
        // episodeid is a NOT NULL INTEGER and the local column of the cascading key to episodes.
        final HashMap<String, TableInfo.Column> _columnsSubtitle = new HashMap<String, TableInfo.Column>(5);
        _columnsSubtitle.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
        _columnsSubtitle.put("language_label", new TableInfo.Column("language_label", "TEXT", false, 0, null, 1));
        _columnsSubtitle.put("source_language", new TableInfo.Column("source_language", "TEXT", false, 0, null, 1));
        _columnsSubtitle.put("subtitle_fileId", new TableInfo.Column("subtitle_fileId", "TEXT", false, 0, null, 1));
        _columnsSubtitle.put("episodeid", new TableInfo.Column("episodeid", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubtitle = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysSubtitle.add(new TableInfo.ForeignKey("episodes", "CASCADE", "NO ACTION", Arrays.asList("episodeid"), Arrays.asList("_id")));
        final HashSet<TableInfo.Index> _indicesSubtitle = new HashSet<TableInfo.Index>(1);
        _indicesSubtitle.add(new TableInfo.Index("index_subtitle__id", true, Arrays.asList("_id")));
        final TableInfo _infoSubtitle = new TableInfo("subtitle", _columnsSubtitle, _foreignKeysSubtitle, _indicesSubtitle);
        final TableInfo _existingSubtitle = TableInfo.read(_db, "subtitle");
        if (! _infoSubtitle.equals(_existingSubtitle)) {
          return new RoomOpenHelper.ValidationResult(false, "subtitle(com.galrano.android.newentity.SubtitleEntity).\n"
                  + " Expected:\n" + _infoSubtitle + "\n"
                  + " Found:\n" + _existingSubtitle);
        }
        // contentid holds primary-key position 1 and also appears in a foreign key and a unique
        // index, so all three must be present in the stored table.
        final HashMap<String, TableInfo.Column> _columnsWatchEntity = new HashMap<String, TableInfo.Column>(5);
        _columnsWatchEntity.put("contentid", new TableInfo.Column("contentid", "TEXT", true, 1, null, 1));
        _columnsWatchEntity.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, 1));
        _columnsWatchEntity.put("seasonId", new TableInfo.Column("seasonId", "TEXT", false, 0, null, 1));
        _columnsWatchEntity.put("episodeId", new TableInfo.Column("episodeId", "TEXT", false, 0, null, 1));
        _columnsWatchEntity.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWatchEntity = new HashSet<TableInfo.ForeignKey>(3);
        // These are the three cascading references: content_table through contentid, episodes
        // through episodeId, seasons through seasonId.
        _foreignKeysWatchEntity.add(new TableInfo.ForeignKey("content_table", "CASCADE", "NO ACTION", Arrays.asList("contentid"), Arrays.asList("_id")));
        _foreignKeysWatchEntity.add(new TableInfo.ForeignKey("episodes", "CASCADE", "NO ACTION", Arrays.asList("episodeId"), Arrays.asList("_id")));
        _foreignKeysWatchEntity.add(new TableInfo.ForeignKey("seasons", "CASCADE", "NO ACTION", Arrays.asList("seasonId"), Arrays.asList("_id")));
        final HashSet<TableInfo.Index> _indicesWatchEntity = new HashSet<TableInfo.Index>(1);
        _indicesWatchEntity.add(new TableInfo.Index("index_WatchEntity_contentid", true, Arrays.asList("contentid")));
        final TableInfo _infoWatchEntity = new TableInfo("WatchEntity", _columnsWatchEntity, _foreignKeysWatchEntity, _indicesWatchEntity);
        final TableInfo _existingWatchEntity = TableInfo.read(_db, "WatchEntity");
        if (! _infoWatchEntity.equals(_existingWatchEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "WatchEntity(com.galrano.android.newentity.WatchEntity).\n"
                  + " Expected:\n" + _infoWatchEntity + "\n"
                  + " Found:\n" + _existingWatchEntity);
        }
        // A worked case for primary-key positions: _id is NOT NULL with position 0, and videoId
        // has position 1, matching PRIMARY KEY(`videoId`).
        final HashMap<String, TableInfo.Column> _columnsDownloadsNew = new HashMap<String, TableInfo.Column>(19);
        _columnsDownloadsNew.put("_id", new TableInfo.Column("_id", "TEXT", true, 0, null, 1));
        _columnsDownloadsNew.put("mime_type", new TableInfo.Column("mime_type", "TEXT", true, 0, null, 1));
        _columnsDownloadsNew.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsDownloadsNew.put("uri", new TableInfo.Column("uri", "TEXT", true, 0, null, 1));
        _columnsDownloadsNew.put("keyType", new TableInfo.Column("keyType", "TEXT", true, 0, null, 1));
        _columnsDownloadsNew.put("videoId", new TableInfo.Column("videoId", "TEXT", true, 1, null, 1));
        _columnsDownloadsNew.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, 1));
        _columnsDownloadsNew.put("start_time_ms", new TableInfo.Column("start_time_ms", "INTEGER", true, 0, null, 1));
        _columnsDownloadsNew.put("update_time_ms", new TableInfo.Column("update_time_ms", "INTEGER", true, 0, null, 1));
        _columnsDownloadsNew.put("content_length", new TableInfo.Column("content_length", "INTEGER", true, 0, null, 1));
        _columnsDownloadsNew.put("stop_reason", new TableInfo.Column("stop_reason", "INTEGER", true, 0, null, 1));
        _columnsDownloadsNew.put("failure_reason", new TableInfo.Column("failure_reason", "INTEGER", true, 0, null, 1));
        // percent_downloaded is the only REAL column in the schema. Every other numeric column is
        // INTEGER.
        _columnsDownloadsNew.put("percent_downloaded", new TableInfo.Column("percent_downloaded", "REAL", true, 0, null, 1));
        _columnsDownloadsNew.put("bytes_downloaded", new TableInfo.Column("bytes_downloaded", "INTEGER", true, 0, null, 1));
        _columnsDownloadsNew.put("episodeid", new TableInfo.Column("episodeid", "TEXT", false, 0, null, 1));
        _columnsDownloadsNew.put("contentid", new TableInfo.Column("contentid", "TEXT", true, 0, null, 1));
        _columnsDownloadsNew.put("seasonid", new TableInfo.Column("seasonid", "TEXT", false, 0, null, 1));
        // hasSeason is a NOT NULL INTEGER, while seasonid itself may be NULL.
        _columnsDownloadsNew.put("hasSeason", new TableInfo.Column("hasSeason", "INTEGER", true, 0, null, 1));
        _columnsDownloadsNew.put("keyDetails", new TableInfo.Column("keyDetails", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDownloadsNew = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysDownloadsNew.add(new TableInfo.ForeignKey("content_table", "CASCADE", "NO ACTION", Arrays.asList("contentid"), Arrays.asList("_id")));
        _foreignKeysDownloadsNew.add(new TableInfo.ForeignKey("episodes", "CASCADE", "NO ACTION", Arrays.asList("episodeid"), Arrays.asList("_id")));
        final HashSet<TableInfo.Index> _indicesDownloadsNew = new HashSet<TableInfo.Index>(1);
        _indicesDownloadsNew.add(new TableInfo.Index("index_downloads_new_videoId", true, Arrays.asList("videoId")));
        final TableInfo _infoDownloadsNew = new TableInfo("downloads_new", _columnsDownloadsNew, _foreignKeysDownloadsNew, _indicesDownloadsNew);
        final TableInfo _existingDownloadsNew = TableInfo.read(_db, "downloads_new");
        if (! _infoDownloadsNew.equals(_existingDownloadsNew)) {
          return new RoomOpenHelper.ValidationResult(false, "downloads_new(com.galrano.android.newentity.DownloadEntity).\n"
                  + " Expected:\n" + _infoDownloadsNew + "\n"
                  + " Found:\n" + _existingDownloadsNew);
        }
        // The four drminfo columns. Only _id is NOT NULL, as the primary key.
        final HashMap<String, TableInfo.Column> _columnsDrminfo = new HashMap<String, TableInfo.Column>(4);
        _columnsDrminfo.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, 1));
        _columnsDrminfo.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsDrminfo.put("iv", new TableInfo.Column("iv", "TEXT", false, 0, null, 1));
        _columnsDrminfo.put("key", new TableInfo.Column("key", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDrminfo = new HashSet<TableInfo.ForeignKey>(1);
        // Local _id maps to downloads_new.videoId. This is the only reference in the schema whose
        // target column is not named _id.
        _foreignKeysDrminfo.add(new TableInfo.ForeignKey("downloads_new", "CASCADE", "NO ACTION", Arrays.asList("_id"), Arrays.asList("videoId")));
        final HashSet<TableInfo.Index> _indicesDrminfo = new HashSet<TableInfo.Index>(1);
        _indicesDrminfo.add(new TableInfo.Index("index_drminfo__id", true, Arrays.asList("_id")));
        final TableInfo _infoDrminfo = new TableInfo("drminfo", _columnsDrminfo, _foreignKeysDrminfo, _indicesDrminfo);
        final TableInfo _existingDrminfo = TableInfo.read(_db, "drminfo");
        if (! _infoDrminfo.equals(_existingDrminfo)) {
          return new RoomOpenHelper.ValidationResult(false, "drminfo(com.galrano.android.newentity.DrmInfoEntity).\n"
                  + " Expected:\n" + _infoDrminfo + "\n"
                  + " Found:\n" + _existingDrminfo);
        }
        // The three recent-search columns. searchText is nullable and time is required.
        final HashMap<String, TableInfo.Column> _columnsRecentSearchTable = new HashMap<String, TableInfo.Column>(3);
        _columnsRecentSearchTable.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
        _columnsRecentSearchTable.put("searchText", new TableInfo.Column("searchText", "TEXT", false, 0, null, 1));
        _columnsRecentSearchTable.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecentSearchTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecentSearchTable = new HashSet<TableInfo.Index>(1);
        // The unique index on searchText must be present, or validation fails even though the
        // columns match.
        _indicesRecentSearchTable.add(new TableInfo.Index("index_recent_search_table_searchText", true, Arrays.asList("searchText")));
        final TableInfo _infoRecentSearchTable = new TableInfo("recent_search_table", _columnsRecentSearchTable, _foreignKeysRecentSearchTable, _indicesRecentSearchTable);
        final TableInfo _existingRecentSearchTable = TableInfo.read(_db, "recent_search_table");
        if (! _infoRecentSearchTable.equals(_existingRecentSearchTable)) {
          return new RoomOpenHelper.ValidationResult(false, "recent_search_table(com.galrano.android.newentity.RecentSearchEntity).\n"
                  + " Expected:\n" + _infoRecentSearchTable + "\n"
                  + " Found:\n" + _existingRecentSearchTable);
        }
        // All four columns are NOT NULL INTEGERs, and _id is the rowid-aliasing primary key.
        final HashMap<String, TableInfo.Column> _columnsContinueWatchTable = new HashMap<String, TableInfo.Column>(4);
        _columnsContinueWatchTable.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
        _columnsContinueWatchTable.put("season", new TableInfo.Column("season", "INTEGER", true, 0, null, 1));
        _columnsContinueWatchTable.put("episode", new TableInfo.Column("episode", "INTEGER", true, 0, null, 1));
        _columnsContinueWatchTable.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContinueWatchTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContinueWatchTable = new HashSet<TableInfo.Index>(1);
        _indicesContinueWatchTable.add(new TableInfo.Index("index_continue_watch_table__id", true, Arrays.asList("_id")));
        final TableInfo _infoContinueWatchTable = new TableInfo("continue_watch_table", _columnsContinueWatchTable, _foreignKeysContinueWatchTable, _indicesContinueWatchTable);
        final TableInfo _existingContinueWatchTable = TableInfo.read(_db, "continue_watch_table");
        if (! _infoContinueWatchTable.equals(_existingContinueWatchTable)) {
          return new RoomOpenHelper.ValidationResult(false, "continue_watch_table(com.galrano.android.newentity.ContinueWatchEntity).\n"
                  + " Expected:\n" + _infoContinueWatchTable + "\n"
                  + " Found:\n" + _existingContinueWatchTable);
        }
        // dateAdded is a nullable INTEGER without a default, unlike content_table.release_date,
        // whose expected default is "null".
        final HashMap<String, TableInfo.Column> _columnsReelsTable = new HashMap<String, TableInfo.Column>(14);
        _columnsReelsTable.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, 1));
        _columnsReelsTable.put("contentId", new TableInfo.Column("contentId", "TEXT", false, 0, null, 1));
        _columnsReelsTable.put("dateAdded", new TableInfo.Column("dateAdded", "INTEGER", false, 0, null, 1));
        _columnsReelsTable.put("episode", new TableInfo.Column("episode", "INTEGER", true, 0, null, 1));
        _columnsReelsTable.put("movie_title", new TableInfo.Column("movie_title", "TEXT", false, 0, null, 1));
        _columnsReelsTable.put("reels_url", new TableInfo.Column("reels_url", "TEXT", false, 0, null, 1));
        _columnsReelsTable.put("num_views", new TableInfo.Column("num_views", "INTEGER", true, 0, null, 1));
        _columnsReelsTable.put("num_Likes", new TableInfo.Column("num_Likes", "INTEGER", true, 0, null, 1));
        _columnsReelsTable.put("reel_thumbnail_id", new TableInfo.Column("reel_thumbnail_id", "TEXT", false, 0, null, 1));
        _columnsReelsTable.put("published", new TableInfo.Column("published", "INTEGER", true, 0, null, 1));
        _columnsReelsTable.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, 1));
        _columnsReelsTable.put("autoExpiry", new TableInfo.Column("autoExpiry", "INTEGER", true, 0, null, 1));
        _columnsReelsTable.put("isUserLiked", new TableInfo.Column("isUserLiked", "INTEGER", true, 0, null, 1));
        _columnsReelsTable.put("expireDate", new TableInfo.Column("expireDate", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReelsTable = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysReelsTable.add(new TableInfo.ForeignKey("content_table", "CASCADE", "NO ACTION", Arrays.asList("contentId"), Arrays.asList("_id")));
        final HashSet<TableInfo.Index> _indicesReelsTable = new HashSet<TableInfo.Index>(1);
        // The stored index must cover (_id, reels_url) in that order and be unique.
        _indicesReelsTable.add(new TableInfo.Index("index_reels_table__id_reels_url", true, Arrays.asList("_id", "reels_url")));
        final TableInfo _infoReelsTable = new TableInfo("reels_table", _columnsReelsTable, _foreignKeysReelsTable, _indicesReelsTable);
        final TableInfo _existingReelsTable = TableInfo.read(_db, "reels_table");
        if (! _infoReelsTable.equals(_existingReelsTable)) {
          return new RoomOpenHelper.ValidationResult(false, "reels_table(com.galrano.android.newentity.ReelsEntity).\n"
                  + " Expected:\n" + _infoReelsTable + "\n"
                  + " Found:\n" + _existingReelsTable);
        }
        // Seven TEXT columns, all nullable except the key _id.
        final HashMap<String, TableInfo.Column> _columnsReelsCommentTable = new HashMap<String, TableInfo.Column>(7);
        _columnsReelsCommentTable.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, 1));
        _columnsReelsCommentTable.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, 1));
        _columnsReelsCommentTable.put("user_email", new TableInfo.Column("user_email", "TEXT", false, 0, null, 1));
        _columnsReelsCommentTable.put("profile_pic", new TableInfo.Column("profile_pic", "TEXT", false, 0, null, 1));
        _columnsReelsCommentTable.put("comment_text", new TableInfo.Column("comment_text", "TEXT", false, 0, null, 1));
        _columnsReelsCommentTable.put("comment_id", new TableInfo.Column("comment_id", "TEXT", false, 0, null, 1));
        _columnsReelsCommentTable.put("reelId", new TableInfo.Column("reelId", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReelsCommentTable = new HashSet<TableInfo.ForeignKey>(1);
        // Both actions are CASCADE here. This is the only foreign key in the schema with a
        // cascading update.
        _foreignKeysReelsCommentTable.add(new TableInfo.ForeignKey("reels_table", "CASCADE", "CASCADE", Arrays.asList("reelId"), Arrays.asList("_id")));
        final HashSet<TableInfo.Index> _indicesReelsCommentTable = new HashSet<TableInfo.Index>(1);
        _indicesReelsCommentTable.add(new TableInfo.Index("index_reels_comment_table__id", true, Arrays.asList("_id")));
        final TableInfo _infoReelsCommentTable = new TableInfo("reels_comment_table", _columnsReelsCommentTable, _foreignKeysReelsCommentTable, _indicesReelsCommentTable);
        final TableInfo _existingReelsCommentTable = TableInfo.read(_db, "reels_comment_table");
        if (! _infoReelsCommentTable.equals(_existingReelsCommentTable)) {
          return new RoomOpenHelper.ValidationResult(false, "reels_comment_table(com.galrano.android.newentity.ReelsCommentEntity).\n"
                  + " Expected:\n" + _infoReelsCommentTable + "\n"
                  + " Found:\n" + _existingReelsCommentTable);
        }
        // Reached only when all eighteen comparisons matched, so no message is needed.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a3e8d057f2728718314a95d42f95b611", "a3bcd808aafe1cff6b83220b2e2f4690");
    // Context and name come from the configuration. A null name gives an in-memory database, as
    // SQLiteOpenHelper does for a null name.
    final Context _context = config.context;
    final String _name = config.name;
    // Checked here so that a configuration without a context fails with a clear message before any
    // helper is built.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // The last argument, false, keeps the file in the normal database directory rather than the
    // no-backup one.
    return new FrameworkSQLiteOpenHelper(_context, _name, _openCallback, false);
  }

  // The FTS table ContentsFts is tracked through its content table.
  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // Writes go to content_table and reach ContentsFts only through triggers. Mapping ContentsFts
    // to content_table makes a query that reads ContentsFts refresh when content_table changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(1);
    _shadowTablesMap.put("ContentsFts", "content_table");
    // There are no database views, so the map from views to their tables is empty.
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Observers can only name tables listed here. The list holds the same eighteen tables that
    // createAllTables builds and clearAllTables empties.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "content_table","ContentsFts","episodes","mediastatics","category_table","poster_table","subcategory_table","mediauploadstatus","main_content_menu","seasons","subtitle","WatchEntity","downloads_new","drminfo","recent_search_table","continue_watch_table","reels_table","reels_comment_table");
  }

  /**
   * Deletes every row of every table in one transaction. Foreign keys are checked only at its end
   * (or switched off around it where deferring them is not supported), so the order of the
   * deletes does not matter.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless main-thread queries were allowed, because
    // clearing every table does blocking disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // LOLLIPOP is API level 21. On older releases this code treats defer_foreign_keys as
    // unsupported and switches foreign keys off instead.
    boolean _supportsDeferForeignKeys =
        android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        // Issued before beginTransaction, because SQLite ignores a change to foreign_keys while a
        // transaction is open.
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        // Set inside the transaction because SQLite clears defer_foreign_keys when each
        // transaction ends. Violations are checked only at commit, when every table is empty.
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // Deleting from content_table fires the BEFORE DELETE trigger for each row, so each row's
      // ContentsFts entry is removed as it goes.
      _db.execSQL("DELETE FROM `content_table`");
      _db.execSQL("DELETE FROM `ContentsFts`");
      _db.execSQL("DELETE FROM `episodes`");
      _db.execSQL("DELETE FROM `mediastatics`");
      _db.execSQL("DELETE FROM `category_table`");
      _db.execSQL("DELETE FROM `poster_table`");
      _db.execSQL("DELETE FROM `subcategory_table`");
      _db.execSQL("DELETE FROM `mediauploadstatus`");
      _db.execSQL("DELETE FROM `main_content_menu`");
      _db.execSQL("DELETE FROM `seasons`");
      _db.execSQL("DELETE FROM `subtitle`");
      _db.execSQL("DELETE FROM `WatchEntity`");
      _db.execSQL("DELETE FROM `downloads_new`");
      _db.execSQL("DELETE FROM `drminfo`");
      _db.execSQL("DELETE FROM `recent_search_table`");
      _db.execSQL("DELETE FROM `continue_watch_table`");
      _db.execSQL("DELETE FROM `reels_table`");
      _db.execSQL("DELETE FROM `reels_comment_table`");
      // Marks the transaction for commit. If any delete throws, this line is skipped and
      // endTransaction in the finally block rolls everything back.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // A FULL checkpoint copies write-ahead-log content into the main file. The returned cursor
      // is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it runs only when no outer transaction is still
      // open on this connection. It then shrinks the file after the mass delete.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Lists each DAO type with the type converters it needs. All seventeen entries are empty lists,
   * so Room has no converters to check or supply for these types.
   */
  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CatalogDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(SubcategoryDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(SeasonDaoBase.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(WatchDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CategoryDaoBase.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(SubcategoryDaoBase.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(PosterSyncDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ContentDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(DownloadDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(DrmInfoDaoBase.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(FavoriteDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ContentDao2.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(FlowByIdSource.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(DownloadQueries.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ReelDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(PlaceholderDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ContentSource.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  /**
   * No auto-migration specs are required, so the configuration need not provide any spec
   * instances.
   */
  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Adds no auto-migrations. Moving an older file to version 7 depends on the migrations or
   * fallback settings in the configuration.
   */
  @Override
  public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList(new Migration[0]);
  }

  /**
   * Double-checked lazy creation. The unlocked read returns an existing instance without
   * synchronizing. Otherwise the check is repeated under this object's monitor, so threads racing
   * here build only one ContentDaoImpl2, and the volatile write makes it visible to later unlocked
   * reads. Every later call returns that same object as a CatalogDao.
   */
  @Override
  public final CatalogDao drmInfoDao() {
    if (_catalogDao != null) {
      return _catalogDao;
    } else {
      synchronized(this) {
        if(_catalogDao == null) {
          _catalogDao = new ContentDaoImpl2(this);
        }
        return _catalogDao;
      }
    }
  }

  /**
   * The same lazy pattern. It builds one EpisodeDaoImpl over this database and returns it as
   * EpisodeDaoBase.
   */
  @Override
  public final EpisodeDaoBase historyDao() {
    if (_subscriptionDao != null) {
      return _subscriptionDao;
    } else {
      synchronized(this) {
        if(_subscriptionDao == null) {
          _subscriptionDao = new EpisodeDaoImpl(this);
        }
        return _subscriptionDao;
      }
    }
  }

  /**
   * The same lazy pattern, creating an anonymous ContinueWatchDao. Because it is declared in an
   * instance method, the anonymous class holds a reference to this database object.
   */
  @Override
  public final ContinueWatchDao continueWatchDao() {
    if (_favoriteDao != null) {
      return _favoriteDao;
    } else {
      synchronized(this) {
        if(_favoriteDao == null) {
          _favoriteDao = new ContinueWatchDao() { };
        }
        return _favoriteDao;
      }
    }
  }

  /**
   * The same lazy pattern. It builds one WatchDaoImpl over this database and returns it as
   * WatchDao.
   */
  @Override
  public final WatchDao reelsDao() {
    if (_historyDao != null) {
      return _historyDao;
    } else {
      synchronized(this) {
        if(_historyDao == null) {
          _historyDao = new WatchDaoImpl(this);
        }
        return _historyDao;
      }
    }
  }

  /**
   * The same lazy pattern. It builds one CategoryDao over this database and returns it as
   * CategoryDaoBase.
   */
  @Override
  public final CategoryDaoBase reelsCommentDao() {
    if (_castDao != null) {
      return _castDao;
    } else {
      synchronized(this) {
        if(_castDao == null) {
          _castDao = new CategoryDao(this);
        }
        return _castDao;
      }
    }
  }

  /**
   * The same lazy pattern. It builds one SubcategoryDao over this database and returns it as
   * SubcategoryDaoBase.
   */
  @Override
  public final SubcategoryDaoBase seasonDao() {
    if (_genreDao != null) {
      return _genreDao;
    } else {
      synchronized(this) {
        if(_genreDao == null) {
          _genreDao = new SubcategoryDao(this);
        }
        return _genreDao;
      }
    }
  }

  /**
   * The same lazy pattern. It builds one PosterDao2 over this database and returns it as
   * PosterSyncDao.
   */
  @Override
  public final PosterSyncDao genreDao() {
    if (_watchlistDao != null) {
      return _watchlistDao;
    } else {
      synchronized(this) {
        if(_watchlistDao == null) {
          _watchlistDao = new PosterDao2(this);
        }
        return _watchlistDao;
      }
    }
  }

  /**
   * The same lazy pattern. It builds one ContentDaoImpl over this database and returns it as
   * ContentDao.
   */
  @Override
  public final ContentDao downloadDao() {
    if (_watchDao != null) {
      return _watchDao;
    } else {
      synchronized(this) {
        if(_watchDao == null) {
          _watchDao = new ContentDaoImpl(this);
        }
        return _watchDao;
      }
    }
  }

  /**
   * The same lazy pattern. It builds one DownloadDaoImpl over this database and returns it as
   * DownloadDao.
   */
  @Override
  public final DownloadDao favoriteDao() {
    if (_ratingDao != null) {
      return _ratingDao;
    } else {
      synchronized(this) {
        if(_ratingDao == null) {
          _ratingDao = new DownloadDaoImpl(this);
        }
        return _ratingDao;
      }
    }
  }

  /**
   * The same lazy pattern. It builds one DrmInfoDao over this database and returns it as
   * DrmInfoDaoBase.
   */
  @Override
  public final DrmInfoDaoBase subscriptionDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new DrmInfoDao(this);
        }
        return _userDao;
      }
    }
  }

  /**
   * The same lazy pattern, creating an anonymous MiscDao that, like the ContinueWatchDao above,
   * keeps a reference to this database object.
   */
  @Override
  public final MiscDao miscDao() {
    if (_richestUserDao != null) {
      return _richestUserDao;
    } else {
      synchronized(this) {
        if(_richestUserDao == null) {
          _richestUserDao = new MiscDao() { };
        }
        return _richestUserDao;
      }
    }
  }

  /**
   * The same lazy pattern. It builds one RecentSearchDao over this database and returns it as
   * ContentDao2.
   */
  @Override
  public final ContentDao2 watchlistDao() {
    if (_uniqueUserDao != null) {
      return _uniqueUserDao;
    } else {
      synchronized(this) {
        if(_uniqueUserDao == null) {
          _uniqueUserDao = new RecentSearchDao(this);
        }
        return _uniqueUserDao;
      }
    }
  }

  /**
   * The same lazy pattern. It builds one ContentSearchDaoImpl over this database and returns it as
   * FlowByIdSource.
   */
  @Override
  public final FlowByIdSource recentSearchDao() {
    if (_sorted != null) {
      return _sorted;
    } else {
      synchronized(this) {
        if(_sorted == null) {
          _sorted = new ContentSearchDaoImpl(this);
        }
        return _sorted;
      }
    }
  }

  /**
   * The same lazy pattern. It builds one DownloadQueriesImpl over this database and returns it as
   * DownloadQueries.
   */
  @Override
  public final DownloadQueries userDao() {
    if (_sorted2 != null) {
      return _sorted2;
    } else {
      synchronized(this) {
        if(_sorted2 == null) {
          _sorted2 = new DownloadQueriesImpl(this);
        }
        return _sorted2;
      }
    }
  }

  /**
   * The same lazy pattern. It builds one ReelDaoImpl over this database and returns it as ReelDao.
   */
  @Override
  public final ReelDao contentDao() {
    if (_sorted3 != null) {
      return _sorted3;
    } else {
      synchronized(this) {
        if(_sorted3 == null) {
          _sorted3 = new ReelDaoImpl(this);
        }
        return _sorted3;
      }
    }
  }

  /**
   * The same lazy pattern, but PlaceholderDaoImpl is built with no argument, so unlike most
   * accessors here it is not handed this database.
   */
  @Override
  public final PlaceholderDao settingsDao() {
    if (_random4 != null) {
      return _random4;
    } else {
      synchronized(this) {
        if(_random4 == null) {
          _random4 = new PlaceholderDaoImpl();
        }
        return _random4;
      }
    }
  }

  /**
   * The same lazy pattern. It builds one PosterDao over this database and returns it as
   * ContentSource.
   */
  @Override
  public final ContentSource castDao() {
    if (_dismissedDao != null) {
      return _dismissedDao;
    } else {
      synchronized(this) {
        if(_dismissedDao == null) {
          _dismissedDao = new PosterDao(this);
        }
        return _dismissedDao;
      }
    }
  }
}
