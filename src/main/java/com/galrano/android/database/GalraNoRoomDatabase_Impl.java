package com.galrano.android.database;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import dao.CastDao_Impl;
import app.content.dao.CatalogDao;
import app.content.dao.CategoryDaoBase;
import dao.CategoryDao_Impl;
import app.content.dao.ContentDao;
import app.content.dao.ContentDao2;
import app.content.dao.ContentSource;
import dao.DismissedDao_Impl;
import app.content.dao.DownloadDao;
import app.content.dao.DownloadQueries;
import app.content.dao.DrmInfoDaoBase;
import dao.FavoriteDao;
import dao.FavoriteDao_Impl;
import app.content.dao.FlowByIdSource;
import dao.GenreDao_Impl;
import dao.HistoryDao_Impl;
import app.content.dao.PlaceholderDao;
import app.content.dao.PosterSyncDao;
import dao.Random4Dao_Impl;
import dao.RatingDao_Impl;
import app.content.dao.ReelDao;
import app.content.dao.SeasonDaoBase;
import dao.Sorted2Dao_Impl;
import dao.Sorted3Dao_Impl;
import dao.SortedDao_Impl;
import app.content.dao.SubcategoryDao;
import app.content.dao.SubcategoryDaoBase;
import dao.SubscriptionDao_Impl;
import dao.UniqueUserDao_Impl;
import dao.UserDao_Impl;
import app.content.dao.WatchDao;
import dao.WatchDao_Impl;
import dao.WatchlistDao_Impl;

import n4.h_2;
import n4.p_2;
import n4.q_2;

import p4.e_2;

import storage.RichestUserDao_Impl;

/**
 * Holds the schema text, the per-table validation expectations and the lazily built accessor
 * instances for GalraNoRoomDatabase.
 */
public final class GalraNoRoomDatabase_Impl extends GalraNoRoomDatabase {
  public static final int RESERVED;

  /**
   * Each field stays null until its accessor first runs, then holds the single instance for this
   * database. volatile lets the unlocked read in the accessor see a fully built object.
   */
  public volatile CategoryDao_Impl _catalogDao;

  public volatile SubscriptionDao_Impl _subscriptionDao;

  public volatile FavoriteDao_Impl _favoriteDao;

  public volatile HistoryDao_Impl _historyDao;

  public volatile CastDao_Impl _castDao;

  public volatile GenreDao_Impl _genreDao;

  public volatile WatchlistDao_Impl _watchlistDao;

  public volatile WatchDao_Impl _watchDao;

  public volatile RatingDao_Impl _ratingDao;

  public volatile UserDao_Impl _userDao;

  public volatile RichestUserDao_Impl _richestUserDao;

  public volatile UniqueUserDao_Impl _uniqueUserDao;

  public volatile SortedDao_Impl _sorted;

  public volatile Sorted2Dao_Impl _sorted2;

  public volatile Sorted3Dao_Impl _sorted3;

  public volatile Random4Dao_Impl _random4;

  public volatile DismissedDao_Impl _dismissedDao;

  static {
    RESERVED = 0;
  }

  // Builds the open helper that creates, migrates and validates the schema (version 7).
  @Override
  public final s4.b_2 e(n4.b_2 config) {
    // 7 is the schema version this callback is built for. The CREATE text in a() and the
    // expectations in f() describe the same schema, so a change to any table, column, index or
    // foreign key has to be made in both.
    final q_2 _openCallback = new q_2(config, new q_2.a_2(7) {
      // Builds the whole schema from nothing. Every statement uses IF NOT EXISTS, so running it
      // over objects that already exist does not fail. It also leaves an existing table unchanged
      // even if that table has a different shape.
      @Override
      public final void a(t4.a_2 _db) {
        // release_date is the only column with an explicit default. f() lists that default as the
        // string "null", so changing or dropping DEFAULT null here requires the same change there.
        _db.n("CREATE TABLE IF NOT EXISTS `content_table` (`_id` TEXT NOT NULL, `title` TEXT, `release_date` INTEGER DEFAULT null, `published` INTEGER NOT NULL, `countryFiltered` TEXT, `description` TEXT, `numSeasons` INTEGER NOT NULL, `numEpisodes` INTEGER NOT NULL, `deviceFiltered` TEXT, `categoryName` TEXT, `subcategory` TEXT, `categoryCode` INTEGER NOT NULL, `categoryId` TEXT, `censor` INTEGER NOT NULL, `videoAvailable` INTEGER NOT NULL, `tags` TEXT, `ageGroup` TEXT, `genre` TEXT, `director` TEXT, `production` TEXT, `freelyAvailable` INTEGER NOT NULL, `authenticationNeeded` INTEGER NOT NULL, `portraitPosterIdSmall` TEXT, `portraitPosterIdNormal` TEXT, `landscapePosterIdSmall` TEXT, `landscapePosterIdNormal` TEXT, `trailerFileUrl` TEXT, `actors` TEXT, `numClicked` INTEGER NOT NULL, `numComments` INTEGER NOT NULL, `ratings` TEXT, `comments` TEXT, `awsStaticResourcePath` TEXT, PRIMARY KEY(`_id`))");
        // Index names and column lists here match the index sets built in f(); rename or add an
        // index in both places.
        _db.n("CREATE UNIQUE INDEX IF NOT EXISTS `index_content_table__id` ON `content_table` (`_id`)");
        // ContentsFts is an external-content FTS4 table. It stores only the index and reads column
        // values from content_table, matching rows by docid = content_table rowid. content_table's
        // key is TEXT, so that rowid is the table's hidden rowid, not _id. Only the four triggers
        // below keep the index in step with content_table.
        _db.n("CREATE VIRTUAL TABLE IF NOT EXISTS `ContentsFts` USING FTS4(`title` TEXT, `director` TEXT, `production` TEXT, `actors` TEXT, `_id` TEXT, content=`content_table`)");
        // The old index entry is removed before the content row changes, while the old values can
        // still be read. Removing it after the row has changed or gone would leave stale terms in
        // the index.
        _db.n("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_ContentsFts_BEFORE_UPDATE BEFORE UPDATE ON `content_table` BEGIN DELETE FROM `ContentsFts` WHERE `docid`=OLD.`rowid`; END");
        _db.n("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_ContentsFts_BEFORE_DELETE BEFORE DELETE ON `content_table` BEGIN DELETE FROM `ContentsFts` WHERE `docid`=OLD.`rowid`; END");
        // The AFTER triggers add the new values under the same rowid. An UPDATE therefore becomes
        // a delete of the old entry followed by an insert of the new one.
        _db.n("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_ContentsFts_AFTER_UPDATE AFTER UPDATE ON `content_table` BEGIN INSERT INTO `ContentsFts`(`docid`, `title`, `director`, `production`, `actors`, `_id`) VALUES (NEW.`rowid`, NEW.`title`, NEW.`director`, NEW.`production`, NEW.`actors`, NEW.`_id`); END");
        _db.n("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_ContentsFts_AFTER_INSERT AFTER INSERT ON `content_table` BEGIN INSERT INTO `ContentsFts`(`docid`, `title`, `director`, `production`, `actors`, `_id`) VALUES (NEW.`rowid`, NEW.`title`, NEW.`director`, NEW.`production`, NEW.`actors`, NEW.`_id`); END");
        // episodes references seasons, which is created further down. SQLite accepts a reference
        // to a table that does not exist yet and checks it only when rows are written, so this
        // order works.
        _db.n("CREATE TABLE IF NOT EXISTS `episodes` (`_id` TEXT NOT NULL, `name` TEXT, `duration` TEXT, `description` TEXT, `cast` TEXT, `landscapePosterId` TEXT, `seasonId` TEXT, `contentId` TEXT, PRIMARY KEY(`_id`), FOREIGN KEY(`seasonId`) REFERENCES `seasons`(`_id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`contentId`) REFERENCES `content_table`(`_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.n("CREATE UNIQUE INDEX IF NOT EXISTS `index_episodes__id_seasonId` ON `episodes` (`_id`, `seasonId`)");
        _db.n("CREATE TABLE IF NOT EXISTS `mediastatics` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `episodeid` INTEGER NOT NULL, `comment_count` INTEGER NOT NULL, `download_count` INTEGER NOT NULL, `view_count` INTEGER NOT NULL, FOREIGN KEY(`episodeid`) REFERENCES `episodes`(`_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.n("CREATE UNIQUE INDEX IF NOT EXISTS `index_mediastatics__id_episodeid` ON `mediastatics` (`_id`, `episodeid`)");
        _db.n("CREATE TABLE IF NOT EXISTS `category_table` (`_id` TEXT NOT NULL, `code` INTEGER NOT NULL, `title` TEXT, `localisationKey` TEXT, `description` TEXT, `rank` INTEGER NOT NULL, PRIMARY KEY(`_id`))");
        _db.n("CREATE UNIQUE INDEX IF NOT EXISTS `index_category_table__id` ON `category_table` (`_id`)");
        _db.n("CREATE TABLE IF NOT EXISTS `poster_table` (`_id` TEXT NOT NULL, `name` TEXT, `tag` TEXT, `ageRating` TEXT, `numStars` INTEGER NOT NULL, `type` TEXT, `source` TEXT, `numClicks` INTEGER NOT NULL, `awsResourceId` TEXT, `link` TEXT, `url` TEXT, PRIMARY KEY(`_id`))");
        _db.n("CREATE UNIQUE INDEX IF NOT EXISTS `index_poster_table__id` ON `poster_table` (`_id`)");
        // Deleting a category deletes its subcategories through categoryId.
        _db.n("CREATE TABLE IF NOT EXISTS `subcategory_table` (`_id` TEXT NOT NULL, `title` TEXT, `localisationKey` TEXT, `description` TEXT, `rank` INTEGER NOT NULL, `categoryId` TEXT, PRIMARY KEY(`_id`), FOREIGN KEY(`categoryId`) REFERENCES `category_table`(`_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.n("CREATE UNIQUE INDEX IF NOT EXISTS `index_subcategory_table__id_categoryId` ON `subcategory_table` (`_id`, `categoryId`)");
        _db.n("CREATE TABLE IF NOT EXISTS `mediauploadstatus` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `episodeid` INTEGER NOT NULL, `step_1` INTEGER NOT NULL, `step_2` INTEGER NOT NULL, `step_3` INTEGER NOT NULL, `step_4` INTEGER NOT NULL, `step_5` INTEGER NOT NULL, FOREIGN KEY(`episodeid`) REFERENCES `episodes`(`_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.n("CREATE UNIQUE INDEX IF NOT EXISTS `index_mediauploadstatus__id` ON `mediauploadstatus` (`_id`)");
        _db.n("CREATE TABLE IF NOT EXISTS `main_content_menu` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `menu_id` INTEGER NOT NULL, `en_name` TEXT, `hi_name` TEXT)");
        _db.n("CREATE UNIQUE INDEX IF NOT EXISTS `index_main_content_menu__id` ON `main_content_menu` (`_id`)");
        // Deleting a content row deletes its seasons. Those delete their episodes, which in turn
        // delete every row that references those episodes.
        _db.n("CREATE TABLE IF NOT EXISTS `seasons` (`_id` TEXT NOT NULL, `name` TEXT, `contentid` TEXT, `localizationKey` TEXT, PRIMARY KEY(`_id`), FOREIGN KEY(`contentid`) REFERENCES `content_table`(`_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.n("CREATE UNIQUE INDEX IF NOT EXISTS `index_seasons__id` ON `seasons` (`_id`)");
        _db.n("CREATE TABLE IF NOT EXISTS `subtitle` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `language_label` TEXT, `source_language` TEXT, `subtitle_fileId` TEXT, `episodeid` INTEGER NOT NULL, FOREIGN KEY(`episodeid`) REFERENCES `episodes`(`_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.n("CREATE UNIQUE INDEX IF NOT EXISTS `index_subtitle__id` ON `subtitle` (`_id`)");
        // contentid is both the primary key and a foreign key, so WatchEntity holds at most one
        // row per content. Deleting that content, the referenced episode or the referenced season
        // deletes the row. A NULL seasonId or episodeId is allowed and skips that reference check.
        _db.n("CREATE TABLE IF NOT EXISTS `WatchEntity` (`contentid` TEXT NOT NULL, `date` INTEGER NOT NULL, `seasonId` TEXT, `episodeId` TEXT, `position` INTEGER NOT NULL, PRIMARY KEY(`contentid`), FOREIGN KEY(`contentid`) REFERENCES `content_table`(`_id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`episodeId`) REFERENCES `episodes`(`_id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`seasonId`) REFERENCES `seasons`(`_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.n("CREATE UNIQUE INDEX IF NOT EXISTS `index_WatchEntity_contentid` ON `WatchEntity` (`contentid`)");
        // The primary key here is videoId, not _id. _id is NOT NULL but carries no key or
        // uniqueness, which is why f() marks it 0 and videoId 1. drminfo also references videoId.
        _db.n("CREATE TABLE IF NOT EXISTS `downloads_new` (`_id` TEXT NOT NULL, `mime_type` TEXT NOT NULL, `title` TEXT NOT NULL, `uri` TEXT NOT NULL, `keyType` TEXT NOT NULL, `videoId` TEXT NOT NULL, `state` INTEGER NOT NULL, `start_time_ms` INTEGER NOT NULL, `update_time_ms` INTEGER NOT NULL, `content_length` INTEGER NOT NULL, `stop_reason` INTEGER NOT NULL, `failure_reason` INTEGER NOT NULL, `percent_downloaded` REAL NOT NULL, `bytes_downloaded` INTEGER NOT NULL, `episodeid` TEXT, `contentid` TEXT NOT NULL, `seasonid` TEXT, `hasSeason` INTEGER NOT NULL, `keyDetails` TEXT NOT NULL, PRIMARY KEY(`videoId`), FOREIGN KEY(`contentid`) REFERENCES `content_table`(`_id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`episodeid`) REFERENCES `episodes`(`_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.n("CREATE UNIQUE INDEX IF NOT EXISTS `index_downloads_new_videoId` ON `downloads_new` (`videoId`)");
        // drminfo's own key is the reference to downloads_new.videoId, so a download has at most
        // one drminfo row, and deleting the download deletes it. Deletes chain: removing a
        // content_table or episodes row removes the downloads_new rows that point at it, and their
        // drminfo rows follow.
        _db.n("CREATE TABLE IF NOT EXISTS `drminfo` (`_id` TEXT NOT NULL, `name` TEXT, `iv` TEXT, `key` TEXT, PRIMARY KEY(`_id`), FOREIGN KEY(`_id`) REFERENCES `downloads_new`(`videoId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.n("CREATE UNIQUE INDEX IF NOT EXISTS `index_drminfo__id` ON `drminfo` (`_id`)");
        _db.n("CREATE TABLE IF NOT EXISTS `recent_search_table` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `searchText` TEXT, `time` INTEGER NOT NULL)");
        // The unique index allows one row per search text. Inserting a text already present fails
        // unless the insert resolves the conflict. Several NULL searchText rows are still allowed,
        // because SQLite treats NULLs as distinct in a unique index.
        _db.n("CREATE UNIQUE INDEX IF NOT EXISTS `index_recent_search_table_searchText` ON `recent_search_table` (`searchText`)");
        // _id is INTEGER PRIMARY KEY without AUTOINCREMENT, so it aliases the rowid. Unlike the
        // AUTOINCREMENT tables, a deleted largest value can be handed out again.
        _db.n("CREATE TABLE IF NOT EXISTS `continue_watch_table` (`_id` INTEGER NOT NULL, `season` INTEGER NOT NULL, `episode` INTEGER NOT NULL, `duration` INTEGER NOT NULL, PRIMARY KEY(`_id`))");
        _db.n("CREATE UNIQUE INDEX IF NOT EXISTS `index_continue_watch_table__id` ON `continue_watch_table` (`_id`)");
        _db.n("CREATE TABLE IF NOT EXISTS `reels_table` (`_id` TEXT NOT NULL, `contentId` TEXT, `dateAdded` INTEGER, `episode` INTEGER NOT NULL, `movie_title` TEXT, `reels_url` TEXT, `num_views` INTEGER NOT NULL, `num_Likes` INTEGER NOT NULL, `reel_thumbnail_id` TEXT, `published` INTEGER NOT NULL, `active` INTEGER NOT NULL, `autoExpiry` INTEGER NOT NULL, `isUserLiked` INTEGER NOT NULL, `expireDate` INTEGER NOT NULL, PRIMARY KEY(`_id`), FOREIGN KEY(`contentId`) REFERENCES `content_table`(`_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Uniqueness covers the pair (_id, reels_url); _id alone is already unique as the primary
        // key.
        _db.n("CREATE UNIQUE INDEX IF NOT EXISTS `index_reels_table__id_reels_url` ON `reels_table` (`_id`, `reels_url`)");
        // This is the only foreign key with ON UPDATE CASCADE. Changing a reel's _id rewrites
        // reelId in its comments instead of leaving them pointing at the old id. f() expects
        // CASCADE for both actions here, so change the two together.
        _db.n("CREATE TABLE IF NOT EXISTS `reels_comment_table` (`_id` TEXT NOT NULL, `user_id` TEXT, `user_email` TEXT, `profile_pic` TEXT, `comment_text` TEXT, `comment_id` TEXT, `reelId` TEXT, PRIMARY KEY(`_id`), FOREIGN KEY(`reelId`) REFERENCES `reels_table`(`_id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _db.n("CREATE UNIQUE INDEX IF NOT EXISTS `index_reels_comment_table__id` ON `reels_comment_table` (`_id`)");
        _db.n("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id 42 with INSERT OR REPLACE keeps exactly one row in room_master_table
        // however often this runs. The hash text is the same literal as the first string passed to
        // q_2 after the callback; keep the two equal.
        _db.n("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a3e8d057f2728718314a95d42f95b611')");
      }

      @Override
      public final void b(t4.a_2 _db) {
        int reserved = RESERVED;
        // When g is null the loop is skipped; otherwise each element is called in list order.
        List<p_2.b_2> callbacks = GalraNoRoomDatabase_Impl.this.g;
        if (callbacks != null) {
          int size = callbacks.size();
          for (int i = 0; i < size; i++) {
            GalraNoRoomDatabase_Impl.this.g.get(i).a(_db);
          }
        }
      }

      @Override
      public final void c(t4.a_2 _db) {
        int reserved = RESERVED;
        GalraNoRoomDatabase_Impl.this.a = _db;
        _db.n("PRAGMA foreign_keys = ON");
        GalraNoRoomDatabase_Impl.this.j(_db);
        List<p_2.b_2> callbacks = GalraNoRoomDatabase_Impl.this.g;
        if (callbacks != null) {
          int size = callbacks.size();
          for (int i = 0; i < size; i++) {
            GalraNoRoomDatabase_Impl.this.g.get(i).b();
          }
        }
      }

      @Override
      public final void e(t4.a_2 _db) {
        p4.c_2.a(_db);
      }

      @Override
      public final void d(t4.a_2 _db) {
        // These four statements must stay word for word the same as the trigger statements in a().
        // IF NOT EXISTS makes each one do nothing when its trigger is present and recreate it when
        // it is missing.
        _db.n("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_ContentsFts_BEFORE_UPDATE BEFORE UPDATE ON `content_table` BEGIN DELETE FROM `ContentsFts` WHERE `docid`=OLD.`rowid`; END");
        _db.n("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_ContentsFts_BEFORE_DELETE BEFORE DELETE ON `content_table` BEGIN DELETE FROM `ContentsFts` WHERE `docid`=OLD.`rowid`; END");
        _db.n("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_ContentsFts_AFTER_UPDATE AFTER UPDATE ON `content_table` BEGIN INSERT INTO `ContentsFts`(`docid`, `title`, `director`, `production`, `actors`, `_id`) VALUES (NEW.`rowid`, NEW.`title`, NEW.`director`, NEW.`production`, NEW.`actors`, NEW.`_id`); END");
        _db.n("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_ContentsFts_AFTER_INSERT AFTER INSERT ON `content_table` BEGIN INSERT INTO `ContentsFts`(`docid`, `title`, `director`, `production`, `actors`, `_id`) VALUES (NEW.`rowid`, NEW.`title`, NEW.`director`, NEW.`production`, NEW.`actors`, NEW.`_id`); END");
      }

      // Checks each table in turn against a written-out expectation and returns at the first
      // mismatch. A broken later table is therefore reported only once all earlier ones match. The
      // failure text names the table, its entity class, and both the expected and the found
      // description.
      @Override
      public final q_2.b_2 f(t4.a_2 _db) {
        // The initial capacity equals the column count, 33 here. It only sizes the map, but the
        // put calls must cover every column in the CREATE TABLE text.
        final HashMap<String, e_2.a_2> _columnsContentTable = new HashMap<String, e_2.a_2>(33);
        // The first argument is 1 only for the column named in PRIMARY KEY and 0 for all others.
        // The type text, the default text and the final flag, which is true exactly for NOT NULL
        // columns, repeat the CREATE TABLE text.
        _columnsContentTable.put("_id", new e_2.a_2(1, 1, "_id", "TEXT", null, true));
        _columnsContentTable.put("title", new e_2.a_2(0, 1, "title", "TEXT", null, false));
        _columnsContentTable.put("release_date", new e_2.a_2(0, 1, "release_date", "INTEGER", "null", false));
        _columnsContentTable.put("published", new e_2.a_2(0, 1, "published", "INTEGER", null, true));
        _columnsContentTable.put("countryFiltered", new e_2.a_2(0, 1, "countryFiltered", "TEXT", null, false));
        _columnsContentTable.put("description", new e_2.a_2(0, 1, "description", "TEXT", null, false));
        _columnsContentTable.put("numSeasons", new e_2.a_2(0, 1, "numSeasons", "INTEGER", null, true));
        _columnsContentTable.put("numEpisodes", new e_2.a_2(0, 1, "numEpisodes", "INTEGER", null, true));
        _columnsContentTable.put("deviceFiltered", new e_2.a_2(0, 1, "deviceFiltered", "TEXT", null, false));
        _columnsContentTable.put("categoryName", new e_2.a_2(0, 1, "categoryName", "TEXT", null, false));
        _columnsContentTable.put("subcategory", new e_2.a_2(0, 1, "subcategory", "TEXT", null, false));
        _columnsContentTable.put("categoryCode", new e_2.a_2(0, 1, "categoryCode", "INTEGER", null, true));
        _columnsContentTable.put("categoryId", new e_2.a_2(0, 1, "categoryId", "TEXT", null, false));
        _columnsContentTable.put("censor", new e_2.a_2(0, 1, "censor", "INTEGER", null, true));
        _columnsContentTable.put("videoAvailable", new e_2.a_2(0, 1, "videoAvailable", "INTEGER", null, true));
        _columnsContentTable.put("tags", new e_2.a_2(0, 1, "tags", "TEXT", null, false));
        _columnsContentTable.put("ageGroup", new e_2.a_2(0, 1, "ageGroup", "TEXT", null, false));
        _columnsContentTable.put("genre", new e_2.a_2(0, 1, "genre", "TEXT", null, false));
        _columnsContentTable.put("director", new e_2.a_2(0, 1, "director", "TEXT", null, false));
        _columnsContentTable.put("production", new e_2.a_2(0, 1, "production", "TEXT", null, false));
        _columnsContentTable.put("freelyAvailable", new e_2.a_2(0, 1, "freelyAvailable", "INTEGER", null, true));
        _columnsContentTable.put("authenticationNeeded", new e_2.a_2(0, 1, "authenticationNeeded", "INTEGER", null, true));
        _columnsContentTable.put("portraitPosterIdSmall", new e_2.a_2(0, 1, "portraitPosterIdSmall", "TEXT", null, false));
        _columnsContentTable.put("portraitPosterIdNormal", new e_2.a_2(0, 1, "portraitPosterIdNormal", "TEXT", null, false));
        _columnsContentTable.put("landscapePosterIdSmall", new e_2.a_2(0, 1, "landscapePosterIdSmall", "TEXT", null, false));
        _columnsContentTable.put("landscapePosterIdNormal", new e_2.a_2(0, 1, "landscapePosterIdNormal", "TEXT", null, false));
        _columnsContentTable.put("trailerFileUrl", new e_2.a_2(0, 1, "trailerFileUrl", "TEXT", null, false));
        _columnsContentTable.put("actors", new e_2.a_2(0, 1, "actors", "TEXT", null, false));
        _columnsContentTable.put("numClicked", new e_2.a_2(0, 1, "numClicked", "INTEGER", null, true));
        _columnsContentTable.put("numComments", new e_2.a_2(0, 1, "numComments", "INTEGER", null, true));
        _columnsContentTable.put("ratings", new e_2.a_2(0, 1, "ratings", "TEXT", null, false));
        _columnsContentTable.put("comments", new e_2.a_2(0, 1, "comments", "TEXT", null, false));
        _columnsContentTable.put("awsStaticResourcePath", new e_2.a_2(0, 1, "awsStaticResourcePath", "TEXT", null, false));
        // An empty set of size 0 stands for a table with no foreign keys. Each expected set lists
        // exactly the references in that table's DDL.
        final HashSet<e_2.b_2> _foreignKeysContentTable = new HashSet<e_2.b_2>(0);
        final HashSet<e_2.d_2> _indicesContentTable = new HashSet<e_2.d_2>(1);
        _indicesContentTable.add(new e_2.d_2("index_content_table__id", Arrays.asList("_id"), true));
        final e_2 _infoContentTable = new e_2("content_table", _columnsContentTable, _foreignKeysContentTable, _indicesContentTable);
        // The expectation is compared with the value e_2.a returns for the same table name.
        final e_2 _existingContentTable = e_2.a(_db, "content_table");
        if (! _infoContentTable.equals(_existingContentTable)) {
          return new q_2.b_2(false, "content_table(com.galrano.android.newentity.ContentEntity).\n"
                  + " Expected:\n" + _infoContentTable + "\n"
                  + " Found:\n" + _existingContentTable);
        }
        // The FTS check lists column names only. As a HashSet its order does not matter, but it
        // must name the same five columns as ContentsFts.
        final HashSet<String> _columnsContentsFts = new HashSet<String>(6);
        _columnsContentsFts.add("title");
        _columnsContentsFts.add("director");
        _columnsContentsFts.add("production");
        _columnsContentsFts.add("actors");
        _columnsContentsFts.add("_id");
        final p4.d_2 _infoContentsFts = new p4.d_2(_columnsContentsFts);
        final p4.d_2 _existingContentsFts = p4.d_2.b(_db);
        if (! _infoContentsFts.equals(_existingContentsFts)) {
          return new q_2.b_2(false, "ContentsFts(com.galrano.android.newentity.ContentFtsEntity).\n"
                  + " Expected:\n" + _infoContentsFts + "\n"
                  + " Found:\n" + _existingContentsFts);
        }
        final HashMap<String, e_2.a_2> _columnsEpisodes = new HashMap<String, e_2.a_2>(8);
        _columnsEpisodes.put("_id", new e_2.a_2(1, 1, "_id", "TEXT", null, true));
        _columnsEpisodes.put("name", new e_2.a_2(0, 1, "name", "TEXT", null, false));
        _columnsEpisodes.put("duration", new e_2.a_2(0, 1, "duration", "TEXT", null, false));
        _columnsEpisodes.put("description", new e_2.a_2(0, 1, "description", "TEXT", null, false));
        _columnsEpisodes.put("cast", new e_2.a_2(0, 1, "cast", "TEXT", null, false));
        _columnsEpisodes.put("landscapePosterId", new e_2.a_2(0, 1, "landscapePosterId", "TEXT", null, false));
        _columnsEpisodes.put("seasonId", new e_2.a_2(0, 1, "seasonId", "TEXT", null, false));
        _columnsEpisodes.put("contentId", new e_2.a_2(0, 1, "contentId", "TEXT", null, false));
        final HashSet<e_2.b_2> _foreignKeysEpisodes = new HashSet<e_2.b_2>(2);
        // The arguments line up with the DDL clause: referenced table, ON DELETE action, ON UPDATE
        // action, child columns, parent columns. Every foreign key except the reel-comment one
        // reads "CASCADE", "NO ACTION".
        _foreignKeysEpisodes.add(new e_2.b_2("seasons", "CASCADE", "NO ACTION", Arrays.asList("seasonId"), Arrays.asList("_id")));
        _foreignKeysEpisodes.add(new e_2.b_2("content_table", "CASCADE", "NO ACTION", Arrays.asList("contentId"), Arrays.asList("_id")));
        final HashSet<e_2.d_2> _indicesEpisodes = new HashSet<e_2.d_2>(1);
        _indicesEpisodes.add(new e_2.d_2("index_episodes__id_seasonId", Arrays.asList("_id", "seasonId"), true));
        final e_2 _infoEpisodes = new e_2("episodes", _columnsEpisodes, _foreignKeysEpisodes, _indicesEpisodes);
        final e_2 _existingEpisodes = e_2.a(_db, "episodes");
        if (! _infoEpisodes.equals(_existingEpisodes)) {
          return new q_2.b_2(false, "episodes(com.galrano.android.newentity.EpisodesEntity).\n"
                  + " Expected:\n" + _infoEpisodes + "\n"
                  + " Found:\n" + _existingEpisodes);
        }
        final HashMap<String, e_2.a_2> _columnsMediastatics = new HashMap<String, e_2.a_2>(5);
        _columnsMediastatics.put("_id", new e_2.a_2(1, 1, "_id", "INTEGER", null, true));
        _columnsMediastatics.put("episodeid", new e_2.a_2(0, 1, "episodeid", "INTEGER", null, true));
        _columnsMediastatics.put("comment_count", new e_2.a_2(0, 1, "comment_count", "INTEGER", null, true));
        _columnsMediastatics.put("download_count", new e_2.a_2(0, 1, "download_count", "INTEGER", null, true));
        _columnsMediastatics.put("view_count", new e_2.a_2(0, 1, "view_count", "INTEGER", null, true));
        final HashSet<e_2.b_2> _foreignKeysMediastatics = new HashSet<e_2.b_2>(1);
        _foreignKeysMediastatics.add(new e_2.b_2("episodes", "CASCADE", "NO ACTION", Arrays.asList("episodeid"), Arrays.asList("_id")));
        final HashSet<e_2.d_2> _indicesMediastatics = new HashSet<e_2.d_2>(1);
        _indicesMediastatics.add(new e_2.d_2("index_mediastatics__id_episodeid", Arrays.asList("_id", "episodeid"), true));
        final e_2 _infoMediastatics = new e_2("mediastatics", _columnsMediastatics, _foreignKeysMediastatics, _indicesMediastatics);
        final e_2 _existingMediastatics = e_2.a(_db, "mediastatics");
        if (! _infoMediastatics.equals(_existingMediastatics)) {
          return new q_2.b_2(false, "mediastatics(com.galrano.android.newentity.MediaStatiticsEntity).\n"
                  + " Expected:\n" + _infoMediastatics + "\n"
                  + " Found:\n" + _existingMediastatics);
        }
        final HashMap<String, e_2.a_2> _columnsCategoryTable = new HashMap<String, e_2.a_2>(6);
        _columnsCategoryTable.put("_id", new e_2.a_2(1, 1, "_id", "TEXT", null, true));
        _columnsCategoryTable.put("code", new e_2.a_2(0, 1, "code", "INTEGER", null, true));
        _columnsCategoryTable.put("title", new e_2.a_2(0, 1, "title", "TEXT", null, false));
        _columnsCategoryTable.put("localisationKey", new e_2.a_2(0, 1, "localisationKey", "TEXT", null, false));
        _columnsCategoryTable.put("description", new e_2.a_2(0, 1, "description", "TEXT", null, false));
        _columnsCategoryTable.put("rank", new e_2.a_2(0, 1, "rank", "INTEGER", null, true));
        final HashSet<e_2.b_2> _foreignKeysCategoryTable = new HashSet<e_2.b_2>(0);
        final HashSet<e_2.d_2> _indicesCategoryTable = new HashSet<e_2.d_2>(1);
        _indicesCategoryTable.add(new e_2.d_2("index_category_table__id", Arrays.asList("_id"), true));
        final e_2 _infoCategoryTable = new e_2("category_table", _columnsCategoryTable, _foreignKeysCategoryTable, _indicesCategoryTable);
        final e_2 _existingCategoryTable = e_2.a(_db, "category_table");
        if (! _infoCategoryTable.equals(_existingCategoryTable)) {
          return new q_2.b_2(false, "category_table(com.galrano.android.newentity.CategoryEntity).\n"
                  + " Expected:\n" + _infoCategoryTable + "\n"
                  + " Found:\n" + _existingCategoryTable);
        }
        final HashMap<String, e_2.a_2> _columnsPosterTable = new HashMap<String, e_2.a_2>(11);
        _columnsPosterTable.put("_id", new e_2.a_2(1, 1, "_id", "TEXT", null, true));
        _columnsPosterTable.put("name", new e_2.a_2(0, 1, "name", "TEXT", null, false));
        _columnsPosterTable.put("tag", new e_2.a_2(0, 1, "tag", "TEXT", null, false));
        _columnsPosterTable.put("ageRating", new e_2.a_2(0, 1, "ageRating", "TEXT", null, false));
        _columnsPosterTable.put("numStars", new e_2.a_2(0, 1, "numStars", "INTEGER", null, true));
        _columnsPosterTable.put("type", new e_2.a_2(0, 1, "type", "TEXT", null, false));
        _columnsPosterTable.put("source", new e_2.a_2(0, 1, "source", "TEXT", null, false));
        _columnsPosterTable.put("numClicks", new e_2.a_2(0, 1, "numClicks", "INTEGER", null, true));
        _columnsPosterTable.put("awsResourceId", new e_2.a_2(0, 1, "awsResourceId", "TEXT", null, false));
        _columnsPosterTable.put("link", new e_2.a_2(0, 1, "link", "TEXT", null, false));
        _columnsPosterTable.put("url", new e_2.a_2(0, 1, "url", "TEXT", null, false));
        final HashSet<e_2.b_2> _foreignKeysPosterTable = new HashSet<e_2.b_2>(0);
        final HashSet<e_2.d_2> _indicesPosterTable = new HashSet<e_2.d_2>(1);
        _indicesPosterTable.add(new e_2.d_2("index_poster_table__id", Arrays.asList("_id"), true));
        final e_2 _infoPosterTable = new e_2("poster_table", _columnsPosterTable, _foreignKeysPosterTable, _indicesPosterTable);
        final e_2 _existingPosterTable = e_2.a(_db, "poster_table");
        if (! _infoPosterTable.equals(_existingPosterTable)) {
          return new q_2.b_2(false, "poster_table(com.galrano.android.newentity.PosterEntity).\n"
                  + " Expected:\n" + _infoPosterTable + "\n"
                  + " Found:\n" + _existingPosterTable);
        }
        final HashMap<String, e_2.a_2> _columnsSubcategoryTable = new HashMap<String, e_2.a_2>(6);
        _columnsSubcategoryTable.put("_id", new e_2.a_2(1, 1, "_id", "TEXT", null, true));
        _columnsSubcategoryTable.put("title", new e_2.a_2(0, 1, "title", "TEXT", null, false));
        _columnsSubcategoryTable.put("localisationKey", new e_2.a_2(0, 1, "localisationKey", "TEXT", null, false));
        _columnsSubcategoryTable.put("description", new e_2.a_2(0, 1, "description", "TEXT", null, false));
        _columnsSubcategoryTable.put("rank", new e_2.a_2(0, 1, "rank", "INTEGER", null, true));
        _columnsSubcategoryTable.put("categoryId", new e_2.a_2(0, 1, "categoryId", "TEXT", null, false));
        final HashSet<e_2.b_2> _foreignKeysSubcategoryTable = new HashSet<e_2.b_2>(1);
        _foreignKeysSubcategoryTable.add(new e_2.b_2("category_table", "CASCADE", "NO ACTION", Arrays.asList("categoryId"), Arrays.asList("_id")));
        final HashSet<e_2.d_2> _indicesSubcategoryTable = new HashSet<e_2.d_2>(1);
        _indicesSubcategoryTable.add(new e_2.d_2("index_subcategory_table__id_categoryId", Arrays.asList("_id", "categoryId"), true));
        final e_2 _infoSubcategoryTable = new e_2("subcategory_table", _columnsSubcategoryTable, _foreignKeysSubcategoryTable, _indicesSubcategoryTable);
        final e_2 _existingSubcategoryTable = e_2.a(_db, "subcategory_table");
        if (! _infoSubcategoryTable.equals(_existingSubcategoryTable)) {
          return new q_2.b_2(false, "subcategory_table(com.galrano.android.newentity.SubCategoryEntity).\n"
                  + " Expected:\n" + _infoSubcategoryTable + "\n"
                  + " Found:\n" + _existingSubcategoryTable);
        }
        final HashMap<String, e_2.a_2> _columnsMediauploadstatus = new HashMap<String, e_2.a_2>(7);
        _columnsMediauploadstatus.put("_id", new e_2.a_2(1, 1, "_id", "INTEGER", null, true));
        _columnsMediauploadstatus.put("episodeid", new e_2.a_2(0, 1, "episodeid", "INTEGER", null, true));
        _columnsMediauploadstatus.put("step_1", new e_2.a_2(0, 1, "step_1", "INTEGER", null, true));
        _columnsMediauploadstatus.put("step_2", new e_2.a_2(0, 1, "step_2", "INTEGER", null, true));
        _columnsMediauploadstatus.put("step_3", new e_2.a_2(0, 1, "step_3", "INTEGER", null, true));
        _columnsMediauploadstatus.put("step_4", new e_2.a_2(0, 1, "step_4", "INTEGER", null, true));
        _columnsMediauploadstatus.put("step_5", new e_2.a_2(0, 1, "step_5", "INTEGER", null, true));
        final HashSet<e_2.b_2> _foreignKeysMediauploadstatus = new HashSet<e_2.b_2>(1);
        _foreignKeysMediauploadstatus.add(new e_2.b_2("episodes", "CASCADE", "NO ACTION", Arrays.asList("episodeid"), Arrays.asList("_id")));
        final HashSet<e_2.d_2> _indicesMediauploadstatus = new HashSet<e_2.d_2>(1);
        _indicesMediauploadstatus.add(new e_2.d_2("index_mediauploadstatus__id", Arrays.asList("_id"), true));
        final e_2 _infoMediauploadstatus = new e_2("mediauploadstatus", _columnsMediauploadstatus, _foreignKeysMediauploadstatus, _indicesMediauploadstatus);
        final e_2 _existingMediauploadstatus = e_2.a(_db, "mediauploadstatus");
        if (! _infoMediauploadstatus.equals(_existingMediauploadstatus)) {
          return new q_2.b_2(false, "mediauploadstatus(com.galrano.android.newentity.MediaUploadStatusEntity).\n"
                  + " Expected:\n" + _infoMediauploadstatus + "\n"
                  + " Found:\n" + _existingMediauploadstatus);
        }
        final HashMap<String, e_2.a_2> _columnsMainContentMenu = new HashMap<String, e_2.a_2>(4);
        _columnsMainContentMenu.put("_id", new e_2.a_2(1, 1, "_id", "INTEGER", null, true));
        _columnsMainContentMenu.put("menu_id", new e_2.a_2(0, 1, "menu_id", "INTEGER", null, true));
        _columnsMainContentMenu.put("en_name", new e_2.a_2(0, 1, "en_name", "TEXT", null, false));
        _columnsMainContentMenu.put("hi_name", new e_2.a_2(0, 1, "hi_name", "TEXT", null, false));
        final HashSet<e_2.b_2> _foreignKeysMainContentMenu = new HashSet<e_2.b_2>(0);
        final HashSet<e_2.d_2> _indicesMainContentMenu = new HashSet<e_2.d_2>(1);
        _indicesMainContentMenu.add(new e_2.d_2("index_main_content_menu__id", Arrays.asList("_id"), true));
        final e_2 _infoMainContentMenu = new e_2("main_content_menu", _columnsMainContentMenu, _foreignKeysMainContentMenu, _indicesMainContentMenu);
        final e_2 _existingMainContentMenu = e_2.a(_db, "main_content_menu");
        if (! _infoMainContentMenu.equals(_existingMainContentMenu)) {
          return new q_2.b_2(false, "main_content_menu(com.galrano.android.newentity.MenuEntity).\n"
                  + " Expected:\n" + _infoMainContentMenu + "\n"
                  + " Found:\n" + _existingMainContentMenu);
        }
        final HashMap<String, e_2.a_2> _columnsSeasons = new HashMap<String, e_2.a_2>(4);
        _columnsSeasons.put("_id", new e_2.a_2(1, 1, "_id", "TEXT", null, true));
        _columnsSeasons.put("name", new e_2.a_2(0, 1, "name", "TEXT", null, false));
        _columnsSeasons.put("contentid", new e_2.a_2(0, 1, "contentid", "TEXT", null, false));
        _columnsSeasons.put("localizationKey", new e_2.a_2(0, 1, "localizationKey", "TEXT", null, false));
        final HashSet<e_2.b_2> _foreignKeysSeasons = new HashSet<e_2.b_2>(1);
        _foreignKeysSeasons.add(new e_2.b_2("content_table", "CASCADE", "NO ACTION", Arrays.asList("contentid"), Arrays.asList("_id")));
        final HashSet<e_2.d_2> _indicesSeasons = new HashSet<e_2.d_2>(1);
        _indicesSeasons.add(new e_2.d_2("index_seasons__id", Arrays.asList("_id"), true));
        final e_2 _infoSeasons = new e_2("seasons", _columnsSeasons, _foreignKeysSeasons, _indicesSeasons);
        final e_2 _existingSeasons = e_2.a(_db, "seasons");
        if (! _infoSeasons.equals(_existingSeasons)) {
          return new q_2.b_2(false, "seasons(com.galrano.android.newentity.SeasonEntity).\n"
                  + " Expected:\n" + _infoSeasons + "\n"
                  + " Found:\n" + _existingSeasons);
        }
        final HashMap<String, e_2.a_2> _columnsSubtitle = new HashMap<String, e_2.a_2>(5);
        _columnsSubtitle.put("_id", new e_2.a_2(1, 1, "_id", "INTEGER", null, true));
        _columnsSubtitle.put("language_label", new e_2.a_2(0, 1, "language_label", "TEXT", null, false));
        _columnsSubtitle.put("source_language", new e_2.a_2(0, 1, "source_language", "TEXT", null, false));
        _columnsSubtitle.put("subtitle_fileId", new e_2.a_2(0, 1, "subtitle_fileId", "TEXT", null, false));
        _columnsSubtitle.put("episodeid", new e_2.a_2(0, 1, "episodeid", "INTEGER", null, true));
        final HashSet<e_2.b_2> _foreignKeysSubtitle = new HashSet<e_2.b_2>(1);
        _foreignKeysSubtitle.add(new e_2.b_2("episodes", "CASCADE", "NO ACTION", Arrays.asList("episodeid"), Arrays.asList("_id")));
        final HashSet<e_2.d_2> _indicesSubtitle = new HashSet<e_2.d_2>(1);
        _indicesSubtitle.add(new e_2.d_2("index_subtitle__id", Arrays.asList("_id"), true));
        final e_2 _infoSubtitle = new e_2("subtitle", _columnsSubtitle, _foreignKeysSubtitle, _indicesSubtitle);
        final e_2 _existingSubtitle = e_2.a(_db, "subtitle");
        if (! _infoSubtitle.equals(_existingSubtitle)) {
          return new q_2.b_2(false, "subtitle(com.galrano.android.newentity.SubtitleEntity).\n"
                  + " Expected:\n" + _infoSubtitle + "\n"
                  + " Found:\n" + _existingSubtitle);
        }
        final HashMap<String, e_2.a_2> _columnsWatchEntity = new HashMap<String, e_2.a_2>(5);
        _columnsWatchEntity.put("contentid", new e_2.a_2(1, 1, "contentid", "TEXT", null, true));
        _columnsWatchEntity.put("date", new e_2.a_2(0, 1, "date", "INTEGER", null, true));
        _columnsWatchEntity.put("seasonId", new e_2.a_2(0, 1, "seasonId", "TEXT", null, false));
        _columnsWatchEntity.put("episodeId", new e_2.a_2(0, 1, "episodeId", "TEXT", null, false));
        _columnsWatchEntity.put("position", new e_2.a_2(0, 1, "position", "INTEGER", null, true));
        final HashSet<e_2.b_2> _foreignKeysWatchEntity = new HashSet<e_2.b_2>(3);
        _foreignKeysWatchEntity.add(new e_2.b_2("content_table", "CASCADE", "NO ACTION", Arrays.asList("contentid"), Arrays.asList("_id")));
        _foreignKeysWatchEntity.add(new e_2.b_2("episodes", "CASCADE", "NO ACTION", Arrays.asList("episodeId"), Arrays.asList("_id")));
        _foreignKeysWatchEntity.add(new e_2.b_2("seasons", "CASCADE", "NO ACTION", Arrays.asList("seasonId"), Arrays.asList("_id")));
        final HashSet<e_2.d_2> _indicesWatchEntity = new HashSet<e_2.d_2>(1);
        _indicesWatchEntity.add(new e_2.d_2("index_WatchEntity_contentid", Arrays.asList("contentid"), true));
        final e_2 _infoWatchEntity = new e_2("WatchEntity", _columnsWatchEntity, _foreignKeysWatchEntity, _indicesWatchEntity);
        final e_2 _existingWatchEntity = e_2.a(_db, "WatchEntity");
        if (! _infoWatchEntity.equals(_existingWatchEntity)) {
          return new q_2.b_2(false, "WatchEntity(com.galrano.android.newentity.WatchEntity).\n"
                  + " Expected:\n" + _infoWatchEntity + "\n"
                  + " Found:\n" + _existingWatchEntity);
        }
        final HashMap<String, e_2.a_2> _columnsDownloadsNew = new HashMap<String, e_2.a_2>(19);
        // _id gets 0 here because in downloads_new the key is videoId.
        _columnsDownloadsNew.put("_id", new e_2.a_2(0, 1, "_id", "TEXT", null, true));
        _columnsDownloadsNew.put("mime_type", new e_2.a_2(0, 1, "mime_type", "TEXT", null, true));
        _columnsDownloadsNew.put("title", new e_2.a_2(0, 1, "title", "TEXT", null, true));
        _columnsDownloadsNew.put("uri", new e_2.a_2(0, 1, "uri", "TEXT", null, true));
        _columnsDownloadsNew.put("keyType", new e_2.a_2(0, 1, "keyType", "TEXT", null, true));
        _columnsDownloadsNew.put("videoId", new e_2.a_2(1, 1, "videoId", "TEXT", null, true));
        _columnsDownloadsNew.put("state", new e_2.a_2(0, 1, "state", "INTEGER", null, true));
        _columnsDownloadsNew.put("start_time_ms", new e_2.a_2(0, 1, "start_time_ms", "INTEGER", null, true));
        _columnsDownloadsNew.put("update_time_ms", new e_2.a_2(0, 1, "update_time_ms", "INTEGER", null, true));
        _columnsDownloadsNew.put("content_length", new e_2.a_2(0, 1, "content_length", "INTEGER", null, true));
        _columnsDownloadsNew.put("stop_reason", new e_2.a_2(0, 1, "stop_reason", "INTEGER", null, true));
        _columnsDownloadsNew.put("failure_reason", new e_2.a_2(0, 1, "failure_reason", "INTEGER", null, true));
        _columnsDownloadsNew.put("percent_downloaded", new e_2.a_2(0, 1, "percent_downloaded", "REAL", null, true));
        _columnsDownloadsNew.put("bytes_downloaded", new e_2.a_2(0, 1, "bytes_downloaded", "INTEGER", null, true));
        _columnsDownloadsNew.put("episodeid", new e_2.a_2(0, 1, "episodeid", "TEXT", null, false));
        _columnsDownloadsNew.put("contentid", new e_2.a_2(0, 1, "contentid", "TEXT", null, true));
        _columnsDownloadsNew.put("seasonid", new e_2.a_2(0, 1, "seasonid", "TEXT", null, false));
        _columnsDownloadsNew.put("hasSeason", new e_2.a_2(0, 1, "hasSeason", "INTEGER", null, true));
        _columnsDownloadsNew.put("keyDetails", new e_2.a_2(0, 1, "keyDetails", "TEXT", null, true));
        final HashSet<e_2.b_2> _foreignKeysDownloadsNew = new HashSet<e_2.b_2>(2);
        _foreignKeysDownloadsNew.add(new e_2.b_2("content_table", "CASCADE", "NO ACTION", Arrays.asList("contentid"), Arrays.asList("_id")));
        _foreignKeysDownloadsNew.add(new e_2.b_2("episodes", "CASCADE", "NO ACTION", Arrays.asList("episodeid"), Arrays.asList("_id")));
        final HashSet<e_2.d_2> _indicesDownloadsNew = new HashSet<e_2.d_2>(1);
        _indicesDownloadsNew.add(new e_2.d_2("index_downloads_new_videoId", Arrays.asList("videoId"), true));
        final e_2 _infoDownloadsNew = new e_2("downloads_new", _columnsDownloadsNew, _foreignKeysDownloadsNew, _indicesDownloadsNew);
        final e_2 _existingDownloadsNew = e_2.a(_db, "downloads_new");
        if (! _infoDownloadsNew.equals(_existingDownloadsNew)) {
          return new q_2.b_2(false, "downloads_new(com.galrano.android.newentity.DownloadEntity).\n"
                  + " Expected:\n" + _infoDownloadsNew + "\n"
                  + " Found:\n" + _existingDownloadsNew);
        }
        final HashMap<String, e_2.a_2> _columnsDrminfo = new HashMap<String, e_2.a_2>(4);
        _columnsDrminfo.put("_id", new e_2.a_2(1, 1, "_id", "TEXT", null, true));
        _columnsDrminfo.put("name", new e_2.a_2(0, 1, "name", "TEXT", null, false));
        _columnsDrminfo.put("iv", new e_2.a_2(0, 1, "iv", "TEXT", null, false));
        _columnsDrminfo.put("key", new e_2.a_2(0, 1, "key", "TEXT", null, false));
        final HashSet<e_2.b_2> _foreignKeysDrminfo = new HashSet<e_2.b_2>(1);
        // The child column is drminfo._id and the parent is downloads_new.videoId, as in the DDL.
        _foreignKeysDrminfo.add(new e_2.b_2("downloads_new", "CASCADE", "NO ACTION", Arrays.asList("_id"), Arrays.asList("videoId")));
        final HashSet<e_2.d_2> _indicesDrminfo = new HashSet<e_2.d_2>(1);
        _indicesDrminfo.add(new e_2.d_2("index_drminfo__id", Arrays.asList("_id"), true));
        final e_2 _infoDrminfo = new e_2("drminfo", _columnsDrminfo, _foreignKeysDrminfo, _indicesDrminfo);
        final e_2 _existingDrminfo = e_2.a(_db, "drminfo");
        if (! _infoDrminfo.equals(_existingDrminfo)) {
          return new q_2.b_2(false, "drminfo(com.galrano.android.newentity.DrmInfoEntity).\n"
                  + " Expected:\n" + _infoDrminfo + "\n"
                  + " Found:\n" + _existingDrminfo);
        }
        final HashMap<String, e_2.a_2> _columnsRecentSearchTable = new HashMap<String, e_2.a_2>(3);
        _columnsRecentSearchTable.put("_id", new e_2.a_2(1, 1, "_id", "INTEGER", null, true));
        _columnsRecentSearchTable.put("searchText", new e_2.a_2(0, 1, "searchText", "TEXT", null, false));
        _columnsRecentSearchTable.put("time", new e_2.a_2(0, 1, "time", "INTEGER", null, true));
        final HashSet<e_2.b_2> _foreignKeysRecentSearchTable = new HashSet<e_2.b_2>(0);
        final HashSet<e_2.d_2> _indicesRecentSearchTable = new HashSet<e_2.d_2>(1);
        _indicesRecentSearchTable.add(new e_2.d_2("index_recent_search_table_searchText", Arrays.asList("searchText"), true));
        final e_2 _infoRecentSearchTable = new e_2("recent_search_table", _columnsRecentSearchTable, _foreignKeysRecentSearchTable, _indicesRecentSearchTable);
        final e_2 _existingRecentSearchTable = e_2.a(_db, "recent_search_table");
        if (! _infoRecentSearchTable.equals(_existingRecentSearchTable)) {
          return new q_2.b_2(false, "recent_search_table(com.galrano.android.newentity.RecentSearchEntity).\n"
                  + " Expected:\n" + _infoRecentSearchTable + "\n"
                  + " Found:\n" + _existingRecentSearchTable);
        }
        final HashMap<String, e_2.a_2> _columnsContinueWatchTable = new HashMap<String, e_2.a_2>(4);
        _columnsContinueWatchTable.put("_id", new e_2.a_2(1, 1, "_id", "INTEGER", null, true));
        _columnsContinueWatchTable.put("season", new e_2.a_2(0, 1, "season", "INTEGER", null, true));
        _columnsContinueWatchTable.put("episode", new e_2.a_2(0, 1, "episode", "INTEGER", null, true));
        _columnsContinueWatchTable.put("duration", new e_2.a_2(0, 1, "duration", "INTEGER", null, true));
        final HashSet<e_2.b_2> _foreignKeysContinueWatchTable = new HashSet<e_2.b_2>(0);
        final HashSet<e_2.d_2> _indicesContinueWatchTable = new HashSet<e_2.d_2>(1);
        _indicesContinueWatchTable.add(new e_2.d_2("index_continue_watch_table__id", Arrays.asList("_id"), true));
        final e_2 _infoContinueWatchTable = new e_2("continue_watch_table", _columnsContinueWatchTable, _foreignKeysContinueWatchTable, _indicesContinueWatchTable);
        final e_2 _existingContinueWatchTable = e_2.a(_db, "continue_watch_table");
        if (! _infoContinueWatchTable.equals(_existingContinueWatchTable)) {
          return new q_2.b_2(false, "continue_watch_table(com.galrano.android.newentity.ContinueWatchEntity).\n"
                  + " Expected:\n" + _infoContinueWatchTable + "\n"
                  + " Found:\n" + _existingContinueWatchTable);
        }
        final HashMap<String, e_2.a_2> _columnsReelsTable = new HashMap<String, e_2.a_2>(14);
        _columnsReelsTable.put("_id", new e_2.a_2(1, 1, "_id", "TEXT", null, true));
        _columnsReelsTable.put("contentId", new e_2.a_2(0, 1, "contentId", "TEXT", null, false));
        _columnsReelsTable.put("dateAdded", new e_2.a_2(0, 1, "dateAdded", "INTEGER", null, false));
        _columnsReelsTable.put("episode", new e_2.a_2(0, 1, "episode", "INTEGER", null, true));
        _columnsReelsTable.put("movie_title", new e_2.a_2(0, 1, "movie_title", "TEXT", null, false));
        _columnsReelsTable.put("reels_url", new e_2.a_2(0, 1, "reels_url", "TEXT", null, false));
        _columnsReelsTable.put("num_views", new e_2.a_2(0, 1, "num_views", "INTEGER", null, true));
        _columnsReelsTable.put("num_Likes", new e_2.a_2(0, 1, "num_Likes", "INTEGER", null, true));
        _columnsReelsTable.put("reel_thumbnail_id", new e_2.a_2(0, 1, "reel_thumbnail_id", "TEXT", null, false));
        _columnsReelsTable.put("published", new e_2.a_2(0, 1, "published", "INTEGER", null, true));
        _columnsReelsTable.put("active", new e_2.a_2(0, 1, "active", "INTEGER", null, true));
        _columnsReelsTable.put("autoExpiry", new e_2.a_2(0, 1, "autoExpiry", "INTEGER", null, true));
        _columnsReelsTable.put("isUserLiked", new e_2.a_2(0, 1, "isUserLiked", "INTEGER", null, true));
        _columnsReelsTable.put("expireDate", new e_2.a_2(0, 1, "expireDate", "INTEGER", null, true));
        final HashSet<e_2.b_2> _foreignKeysReelsTable = new HashSet<e_2.b_2>(1);
        _foreignKeysReelsTable.add(new e_2.b_2("content_table", "CASCADE", "NO ACTION", Arrays.asList("contentId"), Arrays.asList("_id")));
        final HashSet<e_2.d_2> _indicesReelsTable = new HashSet<e_2.d_2>(1);
        _indicesReelsTable.add(new e_2.d_2("index_reels_table__id_reels_url", Arrays.asList("_id", "reels_url"), true));
        final e_2 _infoReelsTable = new e_2("reels_table", _columnsReelsTable, _foreignKeysReelsTable, _indicesReelsTable);
        final e_2 _existingReelsTable = e_2.a(_db, "reels_table");
        if (! _infoReelsTable.equals(_existingReelsTable)) {
          return new q_2.b_2(false, "reels_table(com.galrano.android.newentity.ReelsEntity).\n"
                  + " Expected:\n" + _infoReelsTable + "\n"
                  + " Found:\n" + _existingReelsTable);
        }
        final HashMap<String, e_2.a_2> _columnsReelsCommentTable = new HashMap<String, e_2.a_2>(7);
        _columnsReelsCommentTable.put("_id", new e_2.a_2(1, 1, "_id", "TEXT", null, true));
        _columnsReelsCommentTable.put("user_id", new e_2.a_2(0, 1, "user_id", "TEXT", null, false));
        _columnsReelsCommentTable.put("user_email", new e_2.a_2(0, 1, "user_email", "TEXT", null, false));
        _columnsReelsCommentTable.put("profile_pic", new e_2.a_2(0, 1, "profile_pic", "TEXT", null, false));
        _columnsReelsCommentTable.put("comment_text", new e_2.a_2(0, 1, "comment_text", "TEXT", null, false));
        _columnsReelsCommentTable.put("comment_id", new e_2.a_2(0, 1, "comment_id", "TEXT", null, false));
        _columnsReelsCommentTable.put("reelId", new e_2.a_2(0, 1, "reelId", "TEXT", null, false));
        final HashSet<e_2.b_2> _foreignKeysReelsCommentTable = new HashSet<e_2.b_2>(1);
        // Both actions are CASCADE, matching ON UPDATE CASCADE ON DELETE CASCADE in the DDL.
        _foreignKeysReelsCommentTable.add(new e_2.b_2("reels_table", "CASCADE", "CASCADE", Arrays.asList("reelId"), Arrays.asList("_id")));
        final HashSet<e_2.d_2> _indicesReelsCommentTable = new HashSet<e_2.d_2>(1);
        _indicesReelsCommentTable.add(new e_2.d_2("index_reels_comment_table__id", Arrays.asList("_id"), true));
        final e_2 _infoReelsCommentTable = new e_2("reels_comment_table", _columnsReelsCommentTable, _foreignKeysReelsCommentTable, _indicesReelsCommentTable);
        final e_2 _existingReelsCommentTable = e_2.a(_db, "reels_comment_table");
        if (! _infoReelsCommentTable.equals(_existingReelsCommentTable)) {
          return new q_2.b_2(false, "reels_comment_table(com.galrano.android.newentity.ReelsCommentEntity).\n"
                  + " Expected:\n" + _infoReelsCommentTable + "\n"
                  + " Found:\n" + _existingReelsCommentTable);
        }
        // Reached only when every table and the FTS column set matched.
        return new q_2.b_2(true, null);
      }
    }, "a3e8d057f2728718314a95d42f95b611", "a3bcd808aafe1cff6b83220b2e2f4690");
    final Context _context = config.b;
    final String _name = config.c;
    // Only the context is checked; a null _name is passed on unchanged.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    return new t4.b_2(_context, _name, _openCallback, false);
  }

  // The FTS table ContentsFts is tracked through its content table.
  @Override
  public final h_2 d() {
    // ContentsFts is tied to content_table, the same table its content= option names and its
    // triggers read. There are no views, so the view map is empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(1);
    _shadowTablesMap.put("ContentsFts", "content_table");
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Names every table created in a() except room_master_table: 18 today, ContentsFts included.
    // Keep it in step when a table is added or removed.
    return new h_2(this, _shadowTablesMap, _viewTables, "content_table","ContentsFts","episodes","mediastatics","category_table","poster_table","subcategory_table","mediauploadstatus","main_content_menu","seasons","subtitle","WatchEntity","downloads_new","drminfo","recent_search_table","continue_watch_table","reels_table","reels_comment_table");
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> h() {
    // One key per accessor return type, 17 in all, each mapped to an empty list.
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

  @Override
  public final Set<Class<? extends o4.a_2>> g() {
    // No auto-migration spec classes; the set is always empty.
    final HashSet<Class<? extends o4.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends o4.a_2>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List f() {
    // Always returns an empty list.
    return Arrays.asList(new o4.b_2[0]);
  }

  /**
   * Builds one instance on first use. The unlocked check serves later calls without taking the
   * lock. The second check inside synchronized(this) stops two threads that both saw null from
   * each building one. Every accessor below follows this pattern and shares the same lock.
   */
  @Override
  public final CatalogDao catalogDao() {
    if (_catalogDao != null) {
      return _catalogDao;
    } else {
      synchronized(this) {
        if(_catalogDao == null) {
          _catalogDao = new CategoryDao_Impl(this);
        }
        return _catalogDao;
      }
    }
  }

  @Override
  public final SubcategoryDao subscriptionDao() {
    if (_subscriptionDao != null) {
      return _subscriptionDao;
    } else {
      synchronized(this) {
        if(_subscriptionDao == null) {
          _subscriptionDao = new SubscriptionDao_Impl(this);
        }
        return _subscriptionDao;
      }
    }
  }

  @Override
  public final SeasonDaoBase favoriteDao() {
    if (_favoriteDao != null) {
      return _favoriteDao;
    } else {
      synchronized(this) {
        if(_favoriteDao == null) {
          _favoriteDao = new FavoriteDao_Impl(this);
        }
        return _favoriteDao;
      }
    }
  }

  @Override
  public final WatchDao historyDao() {
    if (_historyDao != null) {
      return _historyDao;
    } else {
      synchronized(this) {
        if(_historyDao == null) {
          _historyDao = new HistoryDao_Impl(this);
        }
        return _historyDao;
      }
    }
  }

  @Override
  public final CategoryDaoBase castDao() {
    if (_castDao != null) {
      return _castDao;
    } else {
      synchronized(this) {
        if(_castDao == null) {
          _castDao = new CastDao_Impl(this);
        }
        return _castDao;
      }
    }
  }

  @Override
  public final SubcategoryDaoBase genreDao() {
    if (_genreDao != null) {
      return _genreDao;
    } else {
      synchronized(this) {
        if(_genreDao == null) {
          _genreDao = new GenreDao_Impl(this);
        }
        return _genreDao;
      }
    }
  }

  @Override
  public final PosterSyncDao watchlistDao() {
    if (_watchlistDao != null) {
      return _watchlistDao;
    } else {
      synchronized(this) {
        if(_watchlistDao == null) {
          _watchlistDao = new WatchlistDao_Impl(this);
        }
        return _watchlistDao;
      }
    }
  }

  @Override
  public final ContentDao watchDao() {
    if (_watchDao != null) {
      return _watchDao;
    } else {
      synchronized(this) {
        if(_watchDao == null) {
          _watchDao = new WatchDao_Impl(this);
        }
        return _watchDao;
      }
    }
  }

  @Override
  public final DownloadDao ratingDao() {
    if (_ratingDao != null) {
      return _ratingDao;
    } else {
      synchronized(this) {
        if(_ratingDao == null) {
          _ratingDao = new RatingDao_Impl(this);
        }
        return _ratingDao;
      }
    }
  }

  @Override
  public final DrmInfoDaoBase userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  @Override
  public final FavoriteDao richestUserDao() {
    if (_richestUserDao != null) {
      return _richestUserDao;
    } else {
      synchronized(this) {
        if(_richestUserDao == null) {
          _richestUserDao = new RichestUserDao_Impl(this);
        }
        return _richestUserDao;
      }
    }
  }

  @Override
  public final ContentDao2 uniqueUserDao() {
    if (_uniqueUserDao != null) {
      return _uniqueUserDao;
    } else {
      synchronized(this) {
        if(_uniqueUserDao == null) {
          _uniqueUserDao = new UniqueUserDao_Impl(this);
        }
        return _uniqueUserDao;
      }
    }
  }

  @Override
  public final FlowByIdSource sorted() {
    if (_sorted != null) {
      return _sorted;
    } else {
      synchronized(this) {
        if(_sorted == null) {
          _sorted = new SortedDao_Impl(this);
        }
        return _sorted;
      }
    }
  }

  @Override
  public final DownloadQueries sorted2() {
    if (_sorted2 != null) {
      return _sorted2;
    } else {
      synchronized(this) {
        if(_sorted2 == null) {
          _sorted2 = new Sorted2Dao_Impl(this);
        }
        return _sorted2;
      }
    }
  }

  @Override
  public final ReelDao sorted3() {
    if (_sorted3 != null) {
      return _sorted3;
    } else {
      synchronized(this) {
        if(_sorted3 == null) {
          _sorted3 = new Sorted3Dao_Impl(this);
        }
        return _sorted3;
      }
    }
  }

  @Override
  public final PlaceholderDao random4() {
    if (_random4 != null) {
      return _random4;
    } else {
      synchronized(this) {
        if(_random4 == null) {
          // Unlike the other accessors, this one builds Random4Dao_Impl without passing this
          // database.
          _random4 = new Random4Dao_Impl();
        }
        return _random4;
      }
    }
  }

  @Override
  public final ContentSource dismissedDao() {
    if (_dismissedDao != null) {
      return _dismissedDao;
    } else {
      synchronized(this) {
        if(_dismissedDao == null) {
          _dismissedDao = new DismissedDao_Impl(this);
        }
        return _dismissedDao;
      }
    }
  }
}
