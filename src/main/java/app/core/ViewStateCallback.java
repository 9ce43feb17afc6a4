/*
 * Wraps one target object and exposes it through several callbacks, each of which casts target to
 * the type it expects. A Google Pay launcher result is forwarded, a preferences snapshot yields
 * the profile image timestamp, and b returns target unchanged. c registers a handler with a
 * provider, invoke passes a value to a listener, and touch exploration changes set a mode on the
 * layout's button. An instance built for one of these purposes fails with a ClassCastException in
 * the others.
 */
package app.core;

import android.view.View;
import android.widget.TextView;
import androidx.datastore.preferences.core.Preferences;

import c3.l0_2;
import c3.o1_2;

import com.google.android.material.internal.CheckableImageButton;
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher;

import java.util.WeakHashMap;

import t9.g1_2;
import t9.i0_2;
import t9.i1_2;

public final class ViewStateCallback implements vl.d_2, ub.n_2.a_2, d3.d_2, tg.b_2, androidx.activity.result.ActivityResultCallback, og.d_2 {
    public final Object target;

    public ViewStateCallback(Object target) {
        this.target = target;
    }

    @Override
    public void onActivityResult(Object result) {
        GooglePayPaymentMethodLauncher.a((GooglePayPaymentMethodLauncher.ResultCallback) target, (GooglePayPaymentMethodLauncher.Result) result);
    }

    @Override
    public Object apply(Object input) {
        UserPreferences store = (UserPreferences) target;
        return ((Preferences) input).get(store.profileImageLastUpdatedKey);
    }

    @Override
    public Object b(og.v_2 container) {
        return target;
    }

    @Override
    public void c(tg.a_2 handler) {
        qg.a_2 provider = (qg.a_2) target;
        // The check of c and both calls run under the provider's lock. The handler is added to d
        // only while c is a tg.c_2, and is passed to c.c in either case.
        synchronized (provider) {
            if (provider.c instanceof tg.c_2) {
                provider.d.add(handler);
            }
            provider.c.c(handler);
            return;
        }
    }

    @Override
    public void invoke(Object listener) {
        g1_2 info = (g1_2) target;
        i1_2.b_2 eventListener = (i1_2.b_2) listener;
        // static read kept for class initialization
        int ignored = i0_2.H;
        // Passes the nested value info.i.d to the listener's v.
        eventListener.v(info.i.d);
    }

    @Override
    public void onTouchExplorationStateChanged(boolean enabled) {
        df.m_2 layout = (df.m_2) target;
        TextView textView = layout.h;
        // Nothing happens while the layout has no text view.
        if (textView == null) {
            return;
        }
        int inputType = textView.getInputType();
        // Only a text view with input type 0 changes the button: mode 2 while touch exploration is
        // on, 1 otherwise.
        if (inputType == 0) {
            CheckableImageButton button = layout.d;
            int mode = enabled ? 2 : 1;
            // static read kept for class initialization
            WeakHashMap<View, o1_2> viewMap = l0_2.a;
            l0_2.d_2.s(button, mode);
        }
    }
}
