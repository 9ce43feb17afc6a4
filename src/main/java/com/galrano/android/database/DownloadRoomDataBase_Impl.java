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

import n4.h_2;
import n4.q_2;

import p4.e_2;

/**
 * Single table ExoPlayerDownloads with no views, shadow tables, foreign keys or indices; the
 * CREATE statement in a() and the column map in f() must be changed together.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DownloadRoomDataBase_Impl extends DownloadRoomDataBase {
    @Override
    public final h_2 d() {
        HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new h_2(this, _shadowTablesMap, _viewTables, "ExoPlayerDownloads");
    }

    @Override
    public final s4.b_2 e(n4.b_2 config) {
        final q_2 _openCallback = new q_2(config, new q_2.a_2(1) {
            @Override
            public final void a(t4.a_2 db) {
                // The column set here must match f(): id is the PRIMARY KEY, and only mime_type
                // and custom_cache_key may be NULL.
                db.n("CREATE TABLE IF NOT EXISTS `ExoPlayerDownloads` (`id` TEXT NOT NULL, `mime_type` TEXT, `uri` TEXT NOT NULL, `stream_keys` TEXT NOT NULL, `custom_cache_key` TEXT, `data` BLOB NOT NULL, `state` INTEGER NOT NULL, `start_time_ms` INTEGER NOT NULL, `update_time_ms` INTEGER NOT NULL, `content_length` INTEGER NOT NULL, `stop_reason` INTEGER NOT NULL, `failure_reason` INTEGER NOT NULL, `percent_downloaded` REAL NOT NULL, `bytes_downloaded` INTEGER NOT NULL, `key_set_id` BLOB NOT NULL, PRIMARY KEY(`id`))");
                db.n("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Stored identity hash; keep it equal to the first hash string passed to q_2
                // below.
                db.n("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '318ea68e2b4c8a6f6d0c82d3c927a9df')");
            }

            @Override
            public final void b(t4.a_2 db) {
                // g may be null; the callbacks run only when it is set.
                if (DownloadRoomDataBase_Impl.this.g != null) {
                    int _size = DownloadRoomDataBase_Impl.this.g.size();
                    for (int _i = 0; _i < _size; _i++) {
                        DownloadRoomDataBase_Impl.this.g.get(_i).a(db);
                    }
                }
            }

            @Override
            public final void c(t4.a_2 db) {
                // a is assigned before j(db) and the g callbacks run.
                DownloadRoomDataBase_Impl.this.a = db;
                DownloadRoomDataBase_Impl.this.j(db);
                if (DownloadRoomDataBase_Impl.this.g != null) {
                    int _size = DownloadRoomDataBase_Impl.this.g.size();
                    for (int _i = 0; _i < _size; _i++) {
                        DownloadRoomDataBase_Impl.this.g.get(_i).b();
                    }
                }
            }

            @Override
            public final void d(t4.a_2 db) {
            }

            @Override
            public final void e(t4.a_2 db) {
                p4.c_2.a(db);
            }

            @Override
            public final q_2.b_2 f(t4.a_2 db) {
                // Capacity 15 is the column count of the table.
                final HashMap<String, e_2.a_2> _columnsExoPlayerDownloads = new HashMap<String, e_2.a_2>(15);
                // The first argument is 1 only for id, the primary-key column; the last is true
                // for NOT NULL columns.
                _columnsExoPlayerDownloads.put("id", new e_2.a_2(1, 1, "id", "TEXT", null, true));
                _columnsExoPlayerDownloads.put("mime_type", new e_2.a_2(0, 1, "mime_type", "TEXT", null, false));
                _columnsExoPlayerDownloads.put("uri", new e_2.a_2(0, 1, "uri", "TEXT", null, true));
                _columnsExoPlayerDownloads.put("stream_keys", new e_2.a_2(0, 1, "stream_keys", "TEXT", null, true));
                _columnsExoPlayerDownloads.put("custom_cache_key", new e_2.a_2(0, 1, "custom_cache_key", "TEXT", null, false));
                _columnsExoPlayerDownloads.put("data", new e_2.a_2(0, 1, "data", "BLOB", null, true));
                _columnsExoPlayerDownloads.put("state", new e_2.a_2(0, 1, "state", "INTEGER", null, true));
                _columnsExoPlayerDownloads.put("start_time_ms", new e_2.a_2(0, 1, "start_time_ms", "INTEGER", null, true));
                _columnsExoPlayerDownloads.put("update_time_ms", new e_2.a_2(0, 1, "update_time_ms", "INTEGER", null, true));
                _columnsExoPlayerDownloads.put("content_length", new e_2.a_2(0, 1, "content_length", "INTEGER", null, true));
                _columnsExoPlayerDownloads.put("stop_reason", new e_2.a_2(0, 1, "stop_reason", "INTEGER", null, true));
                _columnsExoPlayerDownloads.put("failure_reason", new e_2.a_2(0, 1, "failure_reason", "INTEGER", null, true));
                _columnsExoPlayerDownloads.put("percent_downloaded", new e_2.a_2(0, 1, "percent_downloaded", "REAL", null, true));
                _columnsExoPlayerDownloads.put("bytes_downloaded", new e_2.a_2(0, 1, "bytes_downloaded", "INTEGER", null, true));
                _columnsExoPlayerDownloads.put("key_set_id", new e_2.a_2(0, 1, "key_set_id", "BLOB", null, true));
                final HashSet _foreignKeysExoPlayerDownloads = new HashSet(0);
                final HashSet _indicesExoPlayerDownloads = new HashSet(0);
                final e_2 _infoExoPlayerDownloads = new e_2("ExoPlayerDownloads", _columnsExoPlayerDownloads, _foreignKeysExoPlayerDownloads, _indicesExoPlayerDownloads);
                final e_2 _existingExoPlayerDownloads = e_2.a(db, "ExoPlayerDownloads");
                // Compares the expected table with what e_2.a reads from db; a mismatch returns
                // false with both descriptions, a match returns true with no message.
                if (!_infoExoPlayerDownloads.equals(_existingExoPlayerDownloads)) {
                    return new q_2.b_2(false, "ExoPlayerDownloads(com.galrano.android.newentity.ExoDownloadEntity).\n"
                            + " Expected:\n" + _infoExoPlayerDownloads + "\n"
                            + " Found:\n" + _existingExoPlayerDownloads);
                }
                return new q_2.b_2(true, null);
            }

        }, "318ea68e2b4c8a6f6d0c82d3c927a9df", "ceb2f23e1f5a3de7cf3782f548853058");
        final Context context = config.b;
        final String name = config.c;
        // context is required; a null one throws before the factory is read.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        t4.c_2 factory = (t4.c_2) config.a;
        // getClass() dereferences factory, so a null config.a fails here with
        // NullPointerException.
        factory.getClass();
        return new t4.b_2(context, name, _openCallback, false);
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> h() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // ExoDownloadDao is the only key, mapped to an empty list.
        _typeConvertersMap.put(ExoDownloadDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final List f() {
        return Arrays.asList();
    }

    @Override
    public final Set<Class<? extends o4.a_2>> g() {
        return new HashSet<Class<? extends o4.a_2>>();
    }
}
