package app.core;

public final class LongValueUpdater implements vl.d_2, ub.n_2.a_2 {
    public final Object config;
    public final long value;

    public LongValueUpdater(Object config, long value) {
        this.config = config;
        this.value = value;
    }

    /**
     * config must be a SettingsStore. The long is stored under subscriptionEndDateKey, the same
     * key CallbackAdapter kind 0 reads.
     */
    @Override
    public final Object apply(Object input) {
        SettingsStore store = (SettingsStore) config;
        long newValue = value;
        q3.d_2 preferences = (q3.d_2) input;
        q3.a_2 editor = preferences.c();
        editor.e(store.subscriptionEndDateKey, newValue);
        return ql.p_2.d(editor);
    }

    @Override
    public final void invoke(Object listener) {
        ((u9.r_2) listener).p();
    }
}
