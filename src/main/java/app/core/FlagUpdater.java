/*
 * Sets the isLalten preference to the constructor's boolean. apply turns the given snapshot into
 * mutable preferences, writes the flag and returns the edit through ql.p_2.d. The input must be a
 * Preferences instance or the cast fails.
 */
package app.core;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

public final class FlagUpdater implements vl.d_2 {
    public final UserPreferences config;
    public final boolean enabled;

    public FlagUpdater(UserPreferences config, boolean enabled) {
        this.config = config;
        this.enabled = enabled;
    }

    @Override
    public final Object apply(Object input) {
        UserPreferences store = config;
        boolean value = enabled;
        Preferences preferences = (Preferences) input;
        MutablePreferences editor = preferences.toMutablePreferences();
        editor.set(store.isLaltenKey, value);
        return ql.p_2.d(editor);
    }
}
