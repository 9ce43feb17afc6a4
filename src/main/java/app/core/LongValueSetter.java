/*
 * Two unrelated callbacks. apply stores value as the subscription start date in a copy of a
 * preferences snapshot, while invoke ignores target and value and calls one method on its
 * argument, chosen by kind.
 */
package app.core;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

public final class LongValueSetter implements vl.d_2, ub.n_2.a_2 {
    public final int kind;
    public final Object target;
    public final Object value;

    public LongValueSetter(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final Object apply(Object obj) {
        UserPreferences userPreferences = (UserPreferences) target;
        // value must be a Long or null; otherwise this cast throws ClassCastException.
        Long timestamp = (Long) value;
        Preferences prefs = (Preferences) obj;
        userPreferences.getClass();
        MutablePreferences editor = prefs.toMutablePreferences();
        editor.set(userPreferences.subscriptionStartDateKey, timestamp);
        return ql.p_2.d(editor);
    }

    @Override
    public final void invoke(Object obj) {
        // Kind 1 calls h0, and any other kind calls W.
        switch (kind) {
            default: {
                u9.r_2 freeActions = (u9.r_2) obj;
                freeActions.W();
                break;
            }
            case 1: {
                u9.r_2 paidActions = (u9.r_2) obj;
                paidActions.h0();
                break;
            }
        }
    }
}
