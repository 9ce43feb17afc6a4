/*
 * Bundles three unrelated callbacks behind one constructor, and each entry point casts the two
 * Object fields to a different type. apply writes a string into a preferences snapshot,
 * displayMessage hands an in-app message to a display holder, and invoke notifies a listener
 * according to kind. Each method assumes the fields were built for it, so calling one with fields
 * meant for another fails with a ClassCastException.
 */
package app.core;

import android.app.Activity;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay;

public final class ActiveMessageDisplay implements vl.d_2, ub.n_2.a_2, FirebaseInAppMessagingDisplay {
    /**
     * Only invoke reads this: 1 calls k then m, and any other value calls u0.
     */
    public final int kind;
    public final Object owner;
    public final Object activity;

    public ActiveMessageDisplay(int kind, Object owner, Object activity) {
        this.kind = kind;
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public final Object apply(Object input) {
        UserPreferences store = (UserPreferences) owner;
        String value = (String) activity;
        Preferences preferences = (Preferences) input;
        MutablePreferences editor = preferences.toMutablePreferences();
        editor.set(store.subscriptionPackageKey, value);
        return ql.p_2.d(editor);
    }

    @Override
    public final void displayMessage(ai.i_2 message, nh.n_2 callbacks) {
        ph.a_2 display = (ph.a_2) owner;
        Activity hostActivity = (Activity) activity;
        // Only one message may be active at a time. A message that arrives while x is set is
        // logged and dropped, so x has to be cleared before another can show. The message and
        // callbacks are stored before c runs with the host activity.
        if (display.x == null) {
            display.x = message;
            display.y = callbacks;
            display.c(hostActivity);
        } else {
            a1.y_2.x0("Active FIAM exists. Skipping trigger");
        }
    }

    @Override
    public final void invoke(Object listener) {
        switch (kind) {
            case 1: {
                u9.r_2 analyticsListener = (u9.r_2) listener;
                analyticsListener.k();
                analyticsListener.m();
                return;
            }
            default:
                ((u9.r_2) listener).u0();
                return;
        }
    }
}
