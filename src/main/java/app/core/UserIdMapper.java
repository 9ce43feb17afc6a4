package app.core;

/** Store update that writes the userIdKey entry. */
public final class UserIdMapper extends PreferenceWriter<String> {
    public UserIdMapper(int kind, UserPreferences preferences, String value) {
        super(preferences.userIdKey, value);
    }
}
