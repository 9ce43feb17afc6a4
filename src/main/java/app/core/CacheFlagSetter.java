package app.core;

public final class CacheFlagSetter implements vl.d_2 {
    public final UserPreferences cache;
    public final boolean flag;

    public CacheFlagSetter(UserPreferences cache, boolean flag) {
        this.cache = cache;
        this.flag = flag;
    }

    /**
     * Stores the flag under isFacebookKey. A null cache throws at getClass before the editor is
     * opened.
     */
    @Override
    public final Object apply(Object obj) {
        UserPreferences pref = cache;
        boolean value = flag;
        q3.d_2 prefs = (q3.d_2) obj;
        pref.getClass();
        q3.a_2 editor = prefs.c();
        editor.e(pref.isFacebookKey, value);
        return ql.p_2.d(editor);
    }
}
