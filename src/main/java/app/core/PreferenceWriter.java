package app.core;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

/** Store update that writes one value under one key; the named mappers UserPreferences uses extend it. */
public class PreferenceWriter<T> implements vl.d_2 {
    public final Preferences.Key<T> key;
    public final T value;

    public PreferenceWriter(Preferences.Key<T> key, T value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object apply(Object input) {
        MutablePreferences editor = ((Preferences) input).toMutablePreferences();
        editor.set(key, value);
        return ql.p_2.d(editor);
    }
}
