package app.core;

/** Reads the loginNameKey entry of a user preferences snapshot. */
public final class LanguageReader extends PreferenceReader {
    public LanguageReader(UserPreferences preferences, int kind) {
        super(preferences.loginNameKey);
    }
}
