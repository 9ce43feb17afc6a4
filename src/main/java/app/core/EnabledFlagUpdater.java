package app.core;

public final class EnabledFlagUpdater implements vl.d_2 {
    public final SettingsStore config;
    public final boolean enabled;

    public EnabledFlagUpdater(SettingsStore config, boolean enabled) {
        this.config = config;
        this.enabled = enabled;
    }

    /**
     * Writes the flag under notificationKey. The editor is returned wrapped by ql.p_2.d for the
     * caller.
     */
    @Override
    public final Object apply(Object input) {
        SettingsStore store = config;
        boolean value = enabled;
        q3.d_2 preferences = (q3.d_2) input;
        q3.a_2 editor = preferences.c();
        editor.e(store.notificationKey, value);
        return ql.p_2.d(editor);
    }
}
