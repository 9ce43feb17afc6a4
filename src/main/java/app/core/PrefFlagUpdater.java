package app.core;

public final class PrefFlagUpdater implements vl.d_2 {
    public final SettingsStore config;
    public final boolean enabled;

    public PrefFlagUpdater(SettingsStore config, boolean enabled) {
        this.config = config;
        this.enabled = enabled;
    }

    /**
     * Writes the flag under isGoogleKey. The editor is returned wrapped by ql.p_2.d for the
     * caller.
     */
    @Override
    public final Object apply(Object input) {
        SettingsStore store = config;
        boolean value = enabled;
        q3.d_2 preferences = (q3.d_2) input;
        q3.a_2 editor = preferences.c();
        editor.e(store.isGoogleKey, value);
        return ql.p_2.d(editor);
    }
}
