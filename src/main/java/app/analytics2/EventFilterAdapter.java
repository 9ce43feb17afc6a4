/*
 * Bundles unrelated adapters behind one class, with mode choosing between branches of apply. The
 * methods cover reading the installer package name, serializing or wrapping values, restoring a
 * v1_2 from a Bundle, and parsing JSON. The f toggle loads a blocked-event set from app settings
 * into f7.a_2 and enables filtering when that set is non-empty.
 */
package app.analytics2;

import android.content.Context;
import android.os.Bundle;
import android.util.JsonReader;

import com.facebook.login.widget.LoginButton;
import com.google.firebase.FirebaseCommonRegistrar;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashSet;
import java.util.List;

import app.support.a1_2;

import t9.i1_2;
import t9.v1_2;

import app.tasks.e0_2;

public final class EventFilterAdapter implements o7.s_2.a_2, androidx.activity.result.ActivityResultCallback, t9.h_2.a_2, ub.f_2, ub.n_2.a_2, tb.g_2, xi.f_2.a_2, xg.a_2.a_3, vl.d_2, f9.e_2 {
    public final int mode;

    public EventFilterAdapter(int i) {
        this.mode = i;
    }

    @Override
    public final String c(Context context) {
        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        // A null installer name yields "", and otherwise the name passes through
        // FirebaseCommonRegistrar.b.
        return installerPackageName != null ? FirebaseCommonRegistrar.b(installerPackageName) : "";
    }

    @Override
    public final void onActivityResult(Object obj) {
        x6.n_2.a_2 onLoginDonePending = (x6.n_2.a_2) obj;
        int i = LoginButton.W1;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.mode) {
            // Mode 10 wraps a list in em.e_2, and a null list throws NullPointerException. Every
            // other mode serializes a ji.b_2 to bytes.
            case 10:
                List list = (List) obj;
                if (list != null) {
                    return new em.e_2<>(list);
                }
                throw new NullPointerException("source is null");
            default:
                ji.b_2 customParametersToBytes = (ji.b_2) obj;
                customParametersToBytes.getClass();
                jh.h_2 serializer = ii.v_2.a;
                serializer.getClass();
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                try {
                    // The serializer writes into an in-memory stream, so the returned array holds
                    // exactly what it wrote.
                    serializer.a(customParametersToBytes, byteArrayOutputStream);
                } catch (IOException unused) {
                    // ignored; whatever was written so far is returned
                }
                return byteArrayOutputStream.toByteArray();
        }
    }

    @Override
    public final t9.h_2 d(Bundle bundle) {
        // Requires the stored int to equal 3, and a missing key reads as -1, which fails the
        // check.
        dg.b_2.k(bundle.getInt(v1_2.a(0), -1) == 3);
        // If key 1 is false or absent, the no-argument v1_2 is returned. Otherwise the boolean
        // under key 2 is passed in.
        return bundle.getBoolean(v1_2.a(1), false) ? new v1_2(bundle.getBoolean(v1_2.a(2), false)) : new v1_2();
    }

    @Override
    public final Object b(JsonReader jsonReader) {
        return xg.a_2.a(jsonReader);
    }

    @Override
    public final void f(boolean z) {
        if (!z) {
            return;
        }
        f7.a_2 filterInstance = f7.a_2.a;
        if (t7.a_2.b(f7.a_2.class)) {
            return;
        }
        try {
            f7.a_2 filter = f7.a_2.a;
            filter.getClass();
            boolean crashing = t7.a_2.b(filter);
            boolean empty = false;
            // The blocked set is reloaded only when t7.a_2.b does not flag the filter, and it is
            // replaced only by a non-null parse result. A failure is logged and the previous set
            // is kept.
            if (!crashing) {
                try {
                    o7.z_2 settingsSource = o7.z_2.a;
                    o7.x_2 appSettings = o7.z_2.h(e0_2.b(), false);
                    if (appSettings != null) {
                        a1_2 utility = a1_2.a;
                        HashSet<String> blockedEvents = a1_2.g(appSettings.s);
                        if (blockedEvents != null) {
                            f7.a_2.c = blockedEvents;
                        }
                    }
                } catch (Throwable error) {
                    t7.a_2.a(filter, error);
                }
            }
            HashSet<String> hashSet = f7.a_2.c;
            // Filtering is enabled only for a non-empty set. A null or empty set returns early,
            // leaving flag b as it was.
            if (hashSet == null || hashSet.isEmpty()) {
                empty = true;
            }
            if (empty) {
                return;
            }
            f7.a_2.b = true;
        } catch (Throwable error) {
            t7.a_2.a(f7.a_2.class, error);
        }
    }

    @Override
    public final void accept(Object obj) {
        ((z9.h_2.a_2) obj).b();
    }

    public final String e(sb.m_2 item) {
        // Uses item.h when present, and otherwise falls back to the string form of item.a.
        String str = item.h;
        return str == null ? item.a.toString() : str;
    }

    @Override
    public final void invoke(Object obj) {
        ((i1_2.b_2) obj).b();
    }
}
