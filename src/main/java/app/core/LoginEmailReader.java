package app.core;

/** Reads the loginEmailKey entry of a user preferences snapshot. */
public final class LoginEmailReader extends PreferenceReader {
    public LoginEmailReader(UserPreferences preferences, int kind) {
        super(preferences.loginEmailKey);
    }
}
