/*
 * Stores a long captured at construction as the subscription end date when applied to preferences,
 * and calls p on a u9.r_2 listener when invoked. apply needs config to be a UserPreferences;
 * invoke uses neither field.
 */
package app.core;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

public final class LongValueUpdater implements vl.d_2, ub.n_2.a_2 {
    public final Object config;
    public final long value;

    public LongValueUpdater(Object config, long value) {
        this.config = config;
        this.value = value;
    }

    @Override
    public final Object apply(Object input) {
        UserPreferences store = (UserPreferences) config;
        long newValue = value;
        Preferences preferences = (Preferences) input;
        MutablePreferences editor = preferences.toMutablePreferences();
        editor.set(store.subscriptionEndDateKey, newValue);
        return ql.p_2.d(editor);
    }

    @Override
    public final void invoke(Object listener) {
        ((u9.r_2) listener).p();
    }
}
