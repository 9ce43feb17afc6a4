package app.core;

import androidx.datastore.preferences.core.Preferences;

/** Reads one key of a user preferences snapshot; the named readers UserPreferences uses extend it. */
public class PreferenceReader implements vl.d_2 {
    public final Preferences.Key<?> key;

    public PreferenceReader(Preferences.Key<?> key) {
        this.key = key;
    }

    @Override
    public final Object apply(Object input) {
        return ((Preferences) input).get(key);
    }
}
