package app.core;

/** Store update that writes the loginEmailKey entry. */
public final class LoginEmailMapper extends PreferenceWriter<String> {
    public LoginEmailMapper(int kind, UserPreferences preferences, String value) {
        super(preferences.loginEmailKey, value);
    }
}
