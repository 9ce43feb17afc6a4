/*
 * Writes the stored flag into a copy of a preferences snapshot under the isFacebookKey entry and
 * returns the edited copy wrapped by ql.p_2.d.
 */
package app.core;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

public final class CacheFlagSetter implements vl.d_2 {
    public final UserPreferences cache;
    public final boolean flag;

    public CacheFlagSetter(UserPreferences cache, boolean flag) {
        this.cache = cache;
        this.flag = flag;
    }

    @Override
    public final Object apply(Object obj) {
        UserPreferences pref = cache;
        boolean value = flag;
        Preferences prefs = (Preferences) obj;
        // Throws NullPointerException before any edit if cache is null.
        pref.getClass();
        MutablePreferences editor = prefs.toMutablePreferences();
        editor.set(pref.isFacebookKey, value);
        return ql.p_2.d(editor);
    }
}
