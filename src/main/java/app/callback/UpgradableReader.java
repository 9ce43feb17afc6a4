package app.callback;

import app.core.PreferenceReader;
import app.core.UserPreferences;

/** Reads the isUpgradableKey entry of a user preferences snapshot. */
public final class UpgradableReader extends PreferenceReader {
    public UpgradableReader(UserPreferences preferences, int kind) {
        super(preferences.isUpgradableKey);
    }
}
