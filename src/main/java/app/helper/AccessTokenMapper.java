package app.helper;

import app.core.PreferenceWriter;
import app.core.UserPreferences;

/** Store update that writes the accessTokenKey entry. */
public final class AccessTokenMapper extends PreferenceWriter<String> {
    public AccessTokenMapper(int kind, UserPreferences preferences, String value) {
        super(preferences.accessTokenKey, value);
    }
}
