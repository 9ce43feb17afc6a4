/*
 * Maps cursors and messages to results, decodes a TagList from a Bundle and parses entries from
 * JSON. It also schedules a pending task when its hook is enabled. Only apply depends on kind:
 * kind 1 reads a count that may be null, and any other kind filters messages by payload type.
 */
package app.analytics2;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.JsonReader;

import com.google.common.collect.i0_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

import app.support.Serializer;
import app.support.Telemetry;
import app.tasks.TaskExecutor;

import logging.Logger;

import handling.Handler;
import handling.HandlerProvider;

import outcomes.Skipped;

import logs.LogSink;

import messages.Message;

import ratelimit.RateLimitHandler;

import storage.Queries;

import results.Result;

import safety.Guard;

import payload.Payload;

import bundles.Bundles;

import functions.Function;
import functions.Runnable;

import kinds.Kinds;

import json.JsonUtil;

import tags.Tag;
import tags.TagList;

import tracking.Tracker;

public final class MessageMapper implements Serializer.Reader, Queries.Mapper, HandlerProvider, Payload.Decoder, JsonUtil.Parser, Runnable, Function {
    public final int kind;

    public MessageMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (this.kind) {
            case 1:
                Cursor cursor = (Cursor) value;
                LogSink sink = Queries.LOG;
                // Unlike the DeviceInfoProvider count mapper, an empty cursor yields null here
                // instead of 0.
                return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : null;
            default:
                Result result;
                Message it = (Message) value;
                int kind = Kinds.ordinal(it.getPayload().getType());
                // Payload type ordinals 0 through 3 pass through as Result.of(message). Any other
                // ordinal, such as 4, is logged and mapped to Skipped.INSTANCE.
                if (kind == 0 || kind == 1 || kind == 2 || kind == 3) {
                    result = Result.of(it);
                } else {
                    Logger.log("Filtering non-displayable message");
                    result = Skipped.INSTANCE;
                }
                return result;
        }
    }

    public Handler[] createHandlers() {
        return new Handler[]{new RateLimitHandler()};
    }

    @Override
    public Payload decode(Bundle bundle) {
        android.support.v4.media.b_2 creator = Tag.CREATOR;
        TagList defaults = TagList.DEFAULT;
        // The list is stored under Integer.toString(0, 36), which is the key "0". Each parcelable
        // becomes a Tag through Tag.CREATOR before being copied into the array that the TagList
        // wraps.
        ArrayList parcelableArrayList = bundle.getParcelableArrayList(Integer.toString(0, 36));
        com.google.common.collect.r_2.b_2 listConstant = com.google.common.collect.r_2.b;
        return new TagList((Tag[]) Bundles.fromList(creator, parcelableArrayList, i0_2.e).toArray(new Tag[0]));
    }

    @Override
    public void run() {
        Logger.log("Rate limiter client write success");
    }

    @Override
    public Handler[] handlersFor(Uri uri, Map map) {
        // Ignores the uri and map and builds a new RateLimitHandler array on each call.
        return createHandlers();
    }

    @Override
    public Object read(JsonReader jsonReader) throws IOException {
        return JsonUtil.readEntry(jsonReader);
    }

    @Override
    public void onEnabledChanged(boolean enabled) {
        if (enabled) {
            Tracker tracker = Tracker.INSTANCE;
            if (!Guard.isBlocked(Tracker.class)) {
                try {
                    try {
                        // An Exception thrown while scheduling PendingTask(1) is caught here and
                        // goes no further, while any other Throwable reaches Guard.report.
                        // Disabling schedules nothing.
                        TaskExecutor.executor().execute(new PendingTask(1));
                    } catch (Exception e) {
                        Telemetry telemetry = Telemetry.INSTANCE;
                        TaskExecutor executor = TaskExecutor.INSTANCE;
                    }
                } catch (Throwable th) {
                    Guard.report(Tracker.class, th);
                }
            }
        }
    }
}
