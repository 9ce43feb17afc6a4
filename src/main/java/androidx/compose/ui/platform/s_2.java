package androidx.compose.ui.platform;

import android.os.Bundle;
import android.os.IBinder;
import android.view.View;

import androidx.arch.core.util.Function;
import androidx.viewbinding.ViewBindings;

import app.callback.ResultWrapper;

import com.google.android.exoplayer2.util.BundleUtil;
import com.google.android.exoplayer2.util.Log;

/**
 * Helpers that the compiled app keeps together under one name: view binding's child lookup,
 * ExoPlayer's Log and BundleUtil, and, as an object, the map function that wraps a database
 * result in a ResultWrapper.
 */
@SuppressWarnings("rawtypes")
public final class s_2 implements Function {

    /** Wraps the value in a ResultWrapper. */
    @Override
    public Object apply(Object value) {
        return new ResultWrapper<>(value);
    }

    /** The child of rootView with the id, or null: {@link ViewBindings#findChildViewById}. */
    public static View E(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /** Logs an error with its throwable through ExoPlayer's {@link Log#e(String, String, Throwable)}. */
    public static void z(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }

    /** The binder stored under the key: {@link BundleUtil#getBinder}. */
    public static IBinder I(Bundle bundle, String key) {
        return BundleUtil.getBinder(bundle, key);
    }
}
