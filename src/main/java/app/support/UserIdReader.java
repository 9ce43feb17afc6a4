package app.support;

import app.core.PreferenceReader;
import app.core.UserPreferences;

/** Reads the userIdKey entry of a user preferences snapshot. */
public final class UserIdReader extends PreferenceReader {
    public UserIdReader(UserPreferences preferences, int kind) {
        super(preferences.userIdKey);
    }
}
