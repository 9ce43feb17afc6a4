/*
 * Combines query-cursor mappers, a device-type extractor, a Toggle decoder, a cache-loading hook
 * and JSON frame parsing in one class. The kind field matters only in apply, where it chooses
 * between reading one count, concatenating blobs and unwrapping a Record. ConfigCodec creates an
 * instance with kind 8 only so it can parse thread frames through read.
 */
package app.analytics2;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.JsonReader;

import java.util.ArrayList;
import java.util.Map;

import app.support.Serializer;
import app.support.Session;
import app.support.Sessions;

import app.tasks.TaskExecutor;

import handling.Handler;
import handling.HandlerProvider;

import checks.Checks;

import caching.Cache;

import sync.SyncHandler;

import records.Record;

import logs.LogSink;

import storage.Queries;

import safety.Guard;

import payload.Payload;
import payload.Toggle;

import sinks.Sink;

import functions.Function;

import json.JsonUtil;

import filters.Filters;

public final class DeviceInfoProvider implements Serializer.Reader, Queries.Mapper, Payload.Decoder, HandlerProvider, Sink.Listener, Filters.Predicate, JsonUtil.Parser, Function {
    public final int kind;

    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 2: {
                Long l;
                Cursor cursor = (Cursor) obj;
                LogSink sink = Queries.LOG;
                // Only the first row is read, and an empty cursor gives 0 rather than null.
                if (cursor.moveToNext()) {
                    l = Long.valueOf(cursor.getLong(0));
                } else {
                    l = Long.valueOf(0L);
                }
                return l;
            }
            case 3: {
                Cursor cursor = (Cursor) obj;
                LogSink sink = Queries.LOG;
                // Join the blobs of all rows into one array
                ArrayList arrayList = new ArrayList();
                // Works in two passes. The first pass collects the blobs and sums their lengths so
                // the result is sized exactly, and the second copies each blob at a running
                // offset. Example: blobs of 3 and 5 bytes give an 8-byte array with the second
                // blob starting at offset 3, and a cursor with no rows gives an empty array.
                int length = 0;
                while (cursor.moveToNext()) {
                    byte[] blob = cursor.getBlob(0);
                    arrayList.add(blob);
                    length += blob.length;
                }
                byte[] bArr2 = new byte[length];
                int i = 0;
                for (int i2 = 0; i2 < arrayList.size(); i2++) {
                    byte[] bArr = (byte[]) arrayList.get(i2);
                    System.arraycopy(bArr, 0, bArr2, i, bArr.length);
                    i += bArr.length;
                }
                return bArr2;
            }
            default:
                return ((Record) obj).getValue();
        }
    }

    @Override
    public boolean accept(int r1, int c, int i2, int i3, int i4) {
        // Returns false whatever its arguments are.
        return false;
    }

    public Handler[] createHandlers() {
        // Every call builds a new one-element array holding a new SyncHandler.
        Handler[] handlerArr = new Handler[1];
        handlerArr[0] = new SyncHandler();
        return handlerArr;
    }

    @Override
    public String extract(Context context) {
        String str;
        int sdkInt = Build.VERSION.SDK_INT;
        // Features are checked in a fixed order, so a device that reports both television and
        // watch is classed as "tv".
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
            str = "tv";
        } else {
            if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                str = "watch";
            } else {
                if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                    str = "auto";
                } else if (sdkInt < 26) {
                    return "";
                } else {
                    if (context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                        str = "embedded";
                    } else {
                        return "";
                    }
                }
            }
        }
        return str;
    }

    @Override
    public void onEnabledChanged(boolean enabled) {
        // Only enabling does anything. A failure while loading the session is reported against the
        // Cache instance and does not skip the ready check below, which looks at whatever
        // Cache.data then holds.
        if (enabled) {
            Cache instance = Cache.INSTANCE;
            if (!Guard.isBlocked(Cache.class)) {
                try {
                    Cache cache = Cache.INSTANCE;
                    if (!Guard.isBlocked(cache)) {
                        try {
                            Sessions sessions = Sessions.INSTANCE;
                            // The session is keyed by TaskExecutor.id(), and it replaces
                            // Cache.data only when one is found. If none is found, the earlier
                            // data is kept.
                            Session session = Sessions.load(TaskExecutor.id(), false);
                            if (session != null) {
                                Cache.data = session.data;
                            }
                        } catch (Throwable th) {
                            Guard.report(cache, th);
                        }
                    }
                    if (Cache.data != null) {
                        Cache.ready = true;
                    }
                } catch (Throwable th2) {
                    Guard.report(Cache.class, th2);
                }
            }
        }
    }

    public DeviceInfoProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public Payload decode(Bundle bundle) {
        // The int under Toggle.key(0) must be 0, and an absent key reads as -1 and fails. If
        // Toggle.key(1) is absent or false, the no-argument Toggle is returned and key(2) is never
        // read.
        Checks.require(bundle.getInt(Toggle.key(0), -1) == 0);
        return bundle.getBoolean(Toggle.key(1), false) ? new Toggle(bundle.getBoolean(Toggle.key(2), false)) : new Toggle();
    }

    @Override
    public Object read(JsonReader jsonReader) {
        return JsonUtil.readFrame(jsonReader);
    }

    @Override
    public Handler[] handlersFor(Uri uri, Map map) {
        // Ignores the uri and map and returns a new handler array each time.
        return createHandlers();
    }
}
