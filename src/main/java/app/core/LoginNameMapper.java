package app.core;

/** Store update that writes the loginNameKey entry. */
public final class LoginNameMapper extends PreferenceWriter<String> {
    public LoginNameMapper(int kind, UserPreferences preferences, String value) {
        super(preferences.loginNameKey, value);
    }
}
