/*
 * Another multi-mode adapter class. f toggles either the f7.f_2 restriction state or the b7.c_2
 * atomic flag. apply matches text size spans, and a and e supply a single ja.c_2 instance. d
 * restores one of four object types from a Bundle, copying each field only when its key is
 * present, so the builder's own defaults survive for any missing key.
 */
package app.analytics2;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Layout;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.RelativeSizeSpan;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import t9.u0_2;
import t9.w1_2;

public final class MediaBundleAdapter implements o7.s_2.a_2, t9.h_2.a_2, ba.l_2, mf.h_2 {
    /**
     * f treats 0 separately from all other values, and d handles 2, 3 and 5, with every other
     * value taking the default branch.
     */
    public final int mode;

    public MediaBundleAdapter(int i) {
        this.mode = i;
    }

    @Override
    public final void f(boolean z) {
        switch (this.mode) {
            case 0:
                if (!z) {
                    return;
                }
                f7.f_2 instance = f7.f_2.a;
                if (t7.a_2.b(f7.f_2.class)) {
                    return;
                }
                try {
                    f7.f_2.a.a();
                    // Stays enabled if either the set c or the map d holds entries, and is
                    // disabled only when both are null or empty.
                    boolean enabled = true;
                    HashSet<String> hashSet = f7.f_2.c;
                    if (hashSet == null || hashSet.isEmpty()) {
                        HashMap hashMap = f7.f_2.d;
                        if (hashMap == null || hashMap.isEmpty()) {
                            enabled = false;
                        }
                    }
                    f7.f_2.b = enabled;
                    return;
                } catch (Throwable error) {
                    t7.a_2.a(f7.f_2.class, error);
                    return;
                }
            default:
                // Any non-zero mode copies the toggle straight into the atomic flag b7.c_2.f,
                // unless t7.a_2.b flags b7.c_2.
                g7.d_2 tracker = g7.d_2.a;
                if (z) {
                    b7.c_2 monitor = b7.c_2.a;
                    if (t7.a_2.b(b7.c_2.class)) {
                        return;
                    }
                    try {
                        b7.c_2.f.set(true);
                        return;
                    } catch (Throwable error) {
                        t7.a_2.a(b7.c_2.class, error);
                        return;
                    }
                } else {
                    b7.c_2 monitor = b7.c_2.a;
                    if (t7.a_2.b(b7.c_2.class)) {
                        return;
                    }
                    try {
                        b7.c_2.f.set(false);
                        return;
                    } catch (Throwable error) {
                        t7.a_2.a(b7.c_2.class, error);
                        return;
                    }
                }
        }
    }

    public final ba.h_2[] a() {
        // A new one-element array is built on each call, and e ignores its uri and map arguments.
        return new ba.h_2[]{new ja.c_2()};
    }

    @Override
    public final boolean apply(Object obj) {
        // Returns true for absolute or relative size spans, and false for any other object,
        // including null.
        return (obj instanceof AbsoluteSizeSpan) || (obj instanceof RelativeSizeSpan);
    }

    @Override
    public final ba.h_2[] e(Uri uri, Map map) {
        return a();
    }

    @Override
    public final t9.h_2 d(Bundle bundle) {
        switch (this.mode) {
            case 2:
                u0_2.b_2.a_2 configBuilder = new u0_2.b_2.a_2();
                long start = bundle.getLong(u0_2.b_2.a(0), 0L);
                boolean valid = true;
                // Start must be non-negative, and a missing key reads as 0, which passes.
                dg.b_2.k(start >= 0);
                configBuilder.a = start;
                long end = bundle.getLong(u0_2.b_2.a(1), Long.MIN_VALUE);
                // Long.MIN_VALUE is the default for a missing end and is accepted, while any other
                // negative value fails, so -5 fails and 0 passes.
                if (end != Long.MIN_VALUE && end < 0) {
                    valid = false;
                }
                dg.b_2.k(valid);
                configBuilder.b = end;
                configBuilder.c = bundle.getBoolean(u0_2.b_2.a(2), false);
                configBuilder.d = bundle.getBoolean(u0_2.b_2.a(3), false);
                configBuilder.e = bundle.getBoolean(u0_2.b_2.a(4), false);
                return new u0_2.c_2(configBuilder);
            case 3:
                int index = bundle.getInt(w1_2.b_2.f(0), 0);
                // A missing value defaults to -9223372036854775807, which is Long.MIN_VALUE + 1,
                // and second defaults to 0.
                long first = bundle.getLong(w1_2.b_2.f(1), -9223372036854775807L);
                long second = bundle.getLong(w1_2.b_2.f(2), 0L);
                boolean flag = bundle.getBoolean(w1_2.b_2.f(3));
                Bundle nested = bundle.getBundle(w1_2.b_2.f(4));
                // An absent nested Bundle uses the default za.a_2.g instead of decoding one.
                za.a_2 state = nested != null ? (za.a_2) za.a_2.q.d(nested) : za.a_2.g;
                w1_2.b_2 result = new w1_2.b_2();
                result.h(null, null, index, first, second, state, flag);
                return result;
            case 5:
                hb.a_2 empty = hb.a_2.M1;
                hb.a_2.a_3 itemBuilder = new hb.a_2.a_3();
                CharSequence charSequence = bundle.getCharSequence(hb.a_2.a(0));
                if (charSequence != null) {
                    itemBuilder.a = charSequence;
                }
                Layout.Alignment alignment = (Layout.Alignment) bundle.getSerializable(hb.a_2.a(1));
                if (alignment != null) {
                    itemBuilder.c = alignment;
                }
                Layout.Alignment alignment2 = (Layout.Alignment) bundle.getSerializable(hb.a_2.a(2));
                if (alignment2 != null) {
                    itemBuilder.d = alignment2;
                }
                Bitmap bitmap = (Bitmap) bundle.getParcelable(hb.a_2.a(3));
                if (bitmap != null) {
                    itemBuilder.b = bitmap;
                }
                // Values 4 and 5 are applied together only when both keys exist, and if either is
                // missing, neither field is set.
                if (bundle.containsKey(hb.a_2.a(4)) && bundle.containsKey(hb.a_2.a(5))) {
                    float f = bundle.getFloat(hb.a_2.a(4));
                    int i2 = bundle.getInt(hb.a_2.a(5));
                    itemBuilder.e = f;
                    itemBuilder.f = i2;
                }
                if (bundle.containsKey(hb.a_2.a(6))) {
                    itemBuilder.g = bundle.getInt(hb.a_2.a(6));
                }
                if (bundle.containsKey(hb.a_2.a(7))) {
                    itemBuilder.h = bundle.getFloat(hb.a_2.a(7));
                }
                if (bundle.containsKey(hb.a_2.a(8))) {
                    itemBuilder.i = bundle.getInt(hb.a_2.a(8));
                }
                // Keys 10 and 9 form a pair in the same way, filling k and j only when both are
                // present.
                if (bundle.containsKey(hb.a_2.a(10)) && bundle.containsKey(hb.a_2.a(9))) {
                    float f2 = bundle.getFloat(hb.a_2.a(10));
                    int i3 = bundle.getInt(hb.a_2.a(9));
                    itemBuilder.k = f2;
                    itemBuilder.j = i3;
                }
                if (bundle.containsKey(hb.a_2.a(11))) {
                    itemBuilder.l = bundle.getFloat(hb.a_2.a(11));
                }
                if (bundle.containsKey(hb.a_2.a(12))) {
                    itemBuilder.m = bundle.getFloat(hb.a_2.a(12));
                }
                if (bundle.containsKey(hb.a_2.a(13))) {
                    itemBuilder.o = bundle.getInt(hb.a_2.a(13));
                    itemBuilder.n = true;
                }
                // After this step n is true only when key 13 exists and key 14 holds true. A false
                // or missing key 14 forces n to false.
                if (!bundle.getBoolean(hb.a_2.a(14), false)) {
                    itemBuilder.n = false;
                }
                if (bundle.containsKey(hb.a_2.a(15))) {
                    itemBuilder.p = bundle.getInt(hb.a_2.a(15));
                }
                if (bundle.containsKey(hb.a_2.a(16))) {
                    itemBuilder.q = bundle.getFloat(hb.a_2.a(16));
                }
                return itemBuilder.a();
            default:
                rb.e_2.c_2 defaults = rb.e_2.c_2.h2;
                // Every remaining mode wraps the whole Bundle in rb.e_2.d_2 and builds the result
                // from it.
                return new rb.e_2.c_2(new rb.e_2.d_2(bundle));
        }
    }
}
