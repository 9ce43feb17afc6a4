/*
 * Gathers several unrelated callbacks into one class. Its final kind field, set once by the
 * constructor, decides what decode builds: kind 2 rebuilds a Config from a Bundle, and every other
 * kind builds a Sampling. The read method turns one JSON object into a ThreadInfo and hands the
 * frames list to a DeviceInfoProvider parser. The predicate, the Recorder hook and the target-SDK
 * extractor behave the same for every kind.
 */
package app.analytics2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.util.JsonReader;

import java.io.IOException;
import java.util.ArrayList;

import app.support.Serializer;

import checks.Checks;

import recording.Recorder;

import schema.Schema;

import icons.Icon;

import safety.Guard;

import payload.Config;
import payload.Payload;
import payload.Sampling;

import bundles.Bundles;
import bundles.Compat;

import profiles.Profile;

import functions.Hook;

import threads.ThreadInfo;

import json.JsonUtil;

import filters.Filters;

import settings.Settings;
import settings.Style;

public final class ConfigCodec implements Serializer.Reader, Payload.Decoder, Settings.Source, Filters.Predicate, JsonUtil.Parser, Hook {
    public final int kind;

    @Override
    public Payload decode(Bundle bundle) {
        switch (this.kind) {
            case 2:
                Config config = Config.DEFAULT;
                Config.Builder builder = new Config.Builder();
                // Points the bundle at the Bundles class loader before the getParcelable and
                // getBundle calls below, so the Icon, Style and Profile classes can be resolved
                // while unparcelling.
                if (bundle != null) {
                    ClassLoader classLoader = Bundles.class.getClassLoader();
                    int sdkInt = Compat.SDK_INT;
                    bundle.setClassLoader(classLoader);
                }
                // A string field takes the stored value only when it is non-null, and otherwise
                // takes the matching Config.DEFAULT field. The getInt, getLong and getFloat calls
                // further down use the same defaults.
                String string = bundle.getString(Config.key(0));
                String str = string == null ? config.id : string;
                builder.id = str;
                string = bundle.getString(Config.key(1));
                str = string == null ? config.label : string;
                builder.label = str;
                string = bundle.getString(Config.key(2));
                str = string == null ? config.language : string;
                builder.language = str;
                builder.selection = bundle.getInt(Config.key(3), config.selection);
                builder.role = bundle.getInt(Config.key(4), config.role);
                builder.averageRate = bundle.getInt(Config.key(5), config.averageRate);
                builder.peakRate = bundle.getInt(Config.key(6), config.peakRate);
                string = bundle.getString(Config.key(7));
                str = string == null ? config.description : string;
                builder.description = str;
                Icon icon = (Icon) bundle.getParcelable(Config.key(8));
                icon = icon == null ? config.icon : icon;
                builder.icon = icon;
                string = bundle.getString(Config.key(9));
                str = string == null ? config.containerType : string;
                builder.containerType = str;
                string = bundle.getString(Config.key(10));
                str = string == null ? config.contentType : string;
                builder.contentType = str;
                builder.maxSize = bundle.getInt(Config.key(11), config.maxSize);
                // Read the numbered byte arrays until the first missing one
                ArrayList chunks = new ArrayList();
                int i = 0;
                while (true) {
                    byte[] byteArray = bundle.getByteArray(Config.chunkKey(i));
                    if (byteArray == null) {
                        break;
                    }
                    // Example: if chunkKey(0) and chunkKey(1) are present and chunkKey(2) is
                    // absent, two arrays are collected. An array stored at chunkKey(3) after that
                    // gap is never read.
                    chunks.add(byteArray);
                    i++;
                }
                builder.chunks = chunks;
                // Unlike most fields, style and projection get no DEFAULT fallback, so they stay
                // null when their keys are absent.
                builder.style = (Style) bundle.getParcelable(Config.key(13));
                builder.offset = bundle.getLong(Config.key(14), config.offset);
                builder.width = bundle.getInt(Config.key(15), config.width);
                builder.height = bundle.getInt(Config.key(16), config.height);
                builder.rate = bundle.getFloat(Config.key(17), config.rate);
                builder.rotation = bundle.getInt(Config.key(18), config.rotation);
                builder.ratio = bundle.getFloat(Config.key(19), config.ratio);
                builder.projection = bundle.getByteArray(Config.key(20));
                builder.mode = bundle.getInt(Config.key(21), config.mode);
                builder.profile = (Profile) Bundles.fromBundle(Profile.CREATOR, bundle.getBundle(Config.key(22)));
                builder.channels = bundle.getInt(Config.key(23), config.channels);
                builder.sampleRate = bundle.getInt(Config.key(24), config.sampleRate);
                builder.encoding = bundle.getInt(Config.key(25), config.encoding);
                builder.delay = bundle.getInt(Config.key(26), config.delay);
                builder.padding = bundle.getInt(Config.key(27), config.padding);
                builder.channel = bundle.getInt(Config.key(28), config.channel);
                builder.cryptoType = bundle.getInt(Config.key(29), config.cryptoType);
                return new Config(builder);
            default:
                // The int under Sampling.key(0) must equal 2. An absent key reads as -1 and so
                // fails the check.
                Checks.require(bundle.getInt(Sampling.key(0), -1) == 2);
                int i2 = bundle.getInt(Sampling.key(1), 5);
                float f = bundle.getFloat(Sampling.key(2), -1.0f);
                // -1.0 marks an absent float, and in that case the one-argument constructor is
                // used. A float actually stored as -1.0 is treated the same way. Example: 0.5
                // stored gives Sampling(i2, 0.5), and i2 falls back to 5 when its key is absent.
                if (f == -1.0f) {
                    return new Sampling(i2);
                }
                return new Sampling(i2, f);
        }
    }

    @Override
    public void onEnabledChanged(boolean enabled) {
        // Only a switch to enabled does anything. The flag is set before start(), and anything
        // thrown by either call goes to Guard.report instead of escaping.
        if (enabled) {
            Recorder recorder = Recorder.INSTANCE;
            if (!Guard.isBlocked(Recorder.class)) {
                try {
                    Recorder.enabled.set(true);
                    Recorder.start();
                } catch (Throwable th) {
                    Guard.report(Recorder.class, th);
                }
            }
        }
    }

    public ConfigCodec(int kind) {
        this.kind = kind;
    }

    @Override
    public void onStart() {

    }

    @Override
    public Object read(JsonReader jsonReader) throws IOException {
        Schema schema = JsonUtil.SCHEMA;
        ThreadInfo.Builder builder = new ThreadInfo.Builder();
        // Reads exactly one JSON object. Unknown keys are consumed with skipValue so that the next
        // nextName call stays in step.
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            switch (nextName) {
                case "name":
                    String value = jsonReader.nextString();
                    // The name is stored only when nextString returns non-null; otherwise a
                    // NullPointerException ends the parse.
                    if (value != null) {
                        builder.name = value;
                        break;
                    }
                    throw new NullPointerException("Null name");
                case "importance":
                    builder.importance = jsonReader.nextInt();
                    break;
                case "frames":
                    // Each frame is parsed by DeviceInfoProvider.read, which ignores kind and
                    // delegates to JsonUtil.readFrame, so the 8 passed here has no effect on frame
                    // parsing.
                    builder.frames = JsonUtil.readList(jsonReader, new DeviceInfoProvider(8));
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }

    @Override
    public boolean test(Object obj) {
        // Returns true for FALSE and false for TRUE. A null argument fails on unboxing and a
        // non-Boolean fails on the cast.
        return !((Boolean) obj).booleanValue();
    }

    @Override
    public String extract(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        // Example: a target SDK of 34 gives "34". If there is no ApplicationInfo, the result is an
        // empty string.
        return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
    }
}
