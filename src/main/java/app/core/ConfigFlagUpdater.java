package app.core;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

public final class ConfigFlagUpdater implements vl.d_2, ub.n_2.a_2 {
    public final Object config;
    public final boolean enabled;

    public ConfigFlagUpdater(Object config, boolean enabled) {
        this.config = config;
        this.enabled = enabled;
    }

    /**
     * config is cast to SettingsStore here, so apply needs one. The flag goes under
     * downloadOnWifiKey.
     */
    @Override
    public final Object apply(Object input) {
        UserPreferences store = (UserPreferences) config;
        boolean value = enabled;
        Preferences preferences = (Preferences) input;
        MutablePreferences editor = preferences.toMutablePreferences();
        editor.set(store.downloadOnWifiKey, value);
        return ql.p_2.d(editor);
    }

    @Override
    public final void invoke(Object listener) {
        ((u9.r_2) listener).I();
    }
}
