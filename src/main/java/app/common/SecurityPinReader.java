package app.common;

import app.core.PreferenceReader;
import app.core.UserPreferences;

/** Reads the securityPinKey entry of a user preferences snapshot. */
public final class SecurityPinReader extends PreferenceReader {
    public SecurityPinReader(UserPreferences preferences) {
        super(preferences.securityPinKey);
    }
}
