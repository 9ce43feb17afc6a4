package app.shared;

import app.core.PreferenceReader;
import app.core.UserPreferences;

/** Reads the accessTokenKey entry of a user preferences snapshot. */
public final class AccessTokenReader extends PreferenceReader {
    public AccessTokenReader(UserPreferences preferences) {
        super(preferences.accessTokenKey);
    }
}
