/*
 * Implements a Room database with one table, ExoPlayerDownloads, at schema version 1.
 * createOpenHelper pairs a RoomOpenHelper delegate with a FrameworkSQLiteOpenHelper that opens the
 * file. The delegate creates, drops and validates that table, and forwards create, open and
 * destructive-migration events to the registered callbacks. On open the delegate stores the
 * database and starts the invalidation tracker that createInvalidationTracker set up over the same
 * table. clearAllTables empties the table in a transaction, then checkpoints the log and vacuums.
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

import dao.ExoDownloadDao;

import androidx.room.InvalidationTracker;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DownloadRoomDataBase_Impl extends DownloadRoomDataBase {
    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Empty maps: there are no shadow tables or views, so the tracker watches
        // ExoPlayerDownloads alone.
        HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ExoPlayerDownloads");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The 1 is the schema version; a stored version that differs sends opening through the
        // migration path, which can end in dropAllTables.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            // Drops the table that createAllTables creates, then tells the callbacks of the
            // destructive migration.
            @Override
            public final void dropAllTables(SupportSQLiteDatabase db) {
                // IF EXISTS keeps the drop from failing when the table was never created.
                db.execSQL("DROP TABLE IF EXISTS `ExoPlayerDownloads`");
                // mCallbacks can be null, so each forwarding loop in this delegate checks it
                // first.
                if (DownloadRoomDataBase_Impl.this.mCallbacks != null) {
                    int _size = DownloadRoomDataBase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        DownloadRoomDataBase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public final void createAllTables(SupportSQLiteDatabase db) {
                // Fifteen columns keyed by id; the types and NOT NULL marks here must match the
                // columns listed in onValidateSchema, or validation of the created table reports a
                // mismatch.
                db.execSQL("CREATE TABLE IF NOT EXISTS `ExoPlayerDownloads` (`id` TEXT NOT NULL, `mime_type` TEXT, `uri` TEXT NOT NULL, `stream_keys` TEXT NOT NULL, `custom_cache_key` TEXT, `data` BLOB NOT NULL, `state` INTEGER NOT NULL, `start_time_ms` INTEGER NOT NULL, `update_time_ms` INTEGER NOT NULL, `content_length` INTEGER NOT NULL, `stop_reason` INTEGER NOT NULL, `failure_reason` INTEGER NOT NULL, `percent_downloaded` REAL NOT NULL, `bytes_downloaded` INTEGER NOT NULL, `key_set_id` BLOB NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 stores the identity hash, the same string passed to RoomOpenHelper below;
                // Room compares the two when opening to detect a changed schema.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '318ea68e2b4c8a6f6d0c82d3c927a9df')");
            }

            @Override
            public final void onCreate(SupportSQLiteDatabase db) {
                // Only forwards the creation event to each callback.
                if (DownloadRoomDataBase_Impl.this.mCallbacks != null) {
                    int _size = DownloadRoomDataBase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        DownloadRoomDataBase_Impl.this.mCallbacks.get(_i).onCreate(db);
                    }
                }
            }

            @Override
            public final void onOpen(SupportSQLiteDatabase db) {
                // The database reference and invalidation tracker are set up before the callbacks
                // run, so callbacks see a ready database.
                DownloadRoomDataBase_Impl.this.mDatabase = db;
                DownloadRoomDataBase_Impl.this.internalInitInvalidationTracker(db);
                if (DownloadRoomDataBase_Impl.this.mCallbacks != null) {
                    int _size = DownloadRoomDataBase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        DownloadRoomDataBase_Impl.this.mCallbacks.get(_i).onOpen(db);
                    }
                }
            }

            @Override
            public final void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public final void onPreMigrate(SupportSQLiteDatabase db) {
                p4.c_2.a(db);
            }

            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Expected schema. Each Column takes a name, type, not-null flag, primary-key
                // position, default value and origin; id has position 1 and the rest have 0,
                // matching PRIMARY KEY(`id`).
                final HashMap<String, TableInfo.Column> _columnsExoPlayerDownloads = new HashMap<String, TableInfo.Column>(15);
                _columnsExoPlayerDownloads.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsExoPlayerDownloads.put("mime_type", new TableInfo.Column("mime_type", "TEXT", false, 0, null, 1));
                _columnsExoPlayerDownloads.put("uri", new TableInfo.Column("uri", "TEXT", true, 0, null, 1));
                _columnsExoPlayerDownloads.put("stream_keys", new TableInfo.Column("stream_keys", "TEXT", true, 0, null, 1));
                _columnsExoPlayerDownloads.put("custom_cache_key", new TableInfo.Column("custom_cache_key", "TEXT", false, 0, null, 1));
                _columnsExoPlayerDownloads.put("data", new TableInfo.Column("data", "BLOB", true, 0, null, 1));
                _columnsExoPlayerDownloads.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, 1));
                _columnsExoPlayerDownloads.put("start_time_ms", new TableInfo.Column("start_time_ms", "INTEGER", true, 0, null, 1));
                _columnsExoPlayerDownloads.put("update_time_ms", new TableInfo.Column("update_time_ms", "INTEGER", true, 0, null, 1));
                _columnsExoPlayerDownloads.put("content_length", new TableInfo.Column("content_length", "INTEGER", true, 0, null, 1));
                _columnsExoPlayerDownloads.put("stop_reason", new TableInfo.Column("stop_reason", "INTEGER", true, 0, null, 1));
                _columnsExoPlayerDownloads.put("failure_reason", new TableInfo.Column("failure_reason", "INTEGER", true, 0, null, 1));
                _columnsExoPlayerDownloads.put("percent_downloaded", new TableInfo.Column("percent_downloaded", "REAL", true, 0, null, 1));
                _columnsExoPlayerDownloads.put("bytes_downloaded", new TableInfo.Column("bytes_downloaded", "INTEGER", true, 0, null, 1));
                _columnsExoPlayerDownloads.put("key_set_id", new TableInfo.Column("key_set_id", "BLOB", true, 0, null, 1));
                // Empty sets: the expected table has no foreign keys or indices.
                final HashSet _foreignKeysExoPlayerDownloads = new HashSet(0);
                final HashSet _indicesExoPlayerDownloads = new HashSet(0);
                final TableInfo _infoExoPlayerDownloads = new TableInfo("ExoPlayerDownloads", _columnsExoPlayerDownloads, _foreignKeysExoPlayerDownloads, _indicesExoPlayerDownloads);
                // Reads the table as it actually exists in the opened file.
                final TableInfo _existingExoPlayerDownloads = TableInfo.read(db, "ExoPlayerDownloads");
                // Any difference in columns, keys or indices yields an invalid result whose
                // message shows both the expected and the found tables.
                if (!_infoExoPlayerDownloads.equals(_existingExoPlayerDownloads)) {
                    return new RoomOpenHelper.ValidationResult(false, "ExoPlayerDownloads(com.galrano.android.newentity.ExoDownloadEntity).\n"
                            + " Expected:\n" + _infoExoPlayerDownloads + "\n"
                            + " Found:\n" + _existingExoPlayerDownloads);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }

        }, "318ea68e2b4c8a6f6d0c82d3c927a9df", "ceb2f23e1f5a3de7cf3782f548853058");
        final Context context = config.context;
        final String name = config.name;
        // Only the context is required; the name goes to the helper unchecked.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // The cast throws ClassCastException if another factory type was configured, and getClass
        // throws NullPointerException if none was, so both cases fail here before the helper is
        // built.
        FrameworkSQLiteOpenHelperFactory factory = (FrameworkSQLiteOpenHelperFactory) config.sqliteOpenHelperFactory;
        factory.getClass();
        return new FrameworkSQLiteOpenHelper(context, name, _openCallback, false);
    }

    /**
     * Deletes every row of ExoPlayerDownloads in one transaction.
     */
    @Override
    public void clearAllTables() {
        // Throws if called on the main thread, unless the builder allowed main-thread queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `ExoPlayerDownloads`");
            // Marking success makes endTransaction commit; if the DELETE throws, this line is
            // skipped and the transaction rolls back.
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // These steps run in the finally block even after a failed delete. The full checkpoint
            // writes the write-ahead log into the database file, and VACUUM runs only outside a
            // transaction, where SQLite allows it.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // ExoDownloadDao is registered with an empty list, so it needs no type converters.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(ExoDownloadDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No automatic migrations and, below, no migration specs are required.
        return Arrays.asList();
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<Class<? extends AutoMigrationSpec>>();
    }
}
