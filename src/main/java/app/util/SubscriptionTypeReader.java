package app.util;

import app.core.PreferenceReader;
import app.core.UserPreferences;

/** Reads the subscriptionTypeKey entry of a user preferences snapshot. */
public final class SubscriptionTypeReader extends PreferenceReader {
    public SubscriptionTypeReader(UserPreferences preferences, int kind) {
        super(preferences.subscriptionTypeKey);
    }
}
