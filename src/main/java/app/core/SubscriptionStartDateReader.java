package app.core;

/** Reads the subscriptionStartDateKey entry of a user preferences snapshot. */
public final class SubscriptionStartDateReader extends PreferenceReader {
    public SubscriptionStartDateReader(UserPreferences preferences, int kind) {
        super(preferences.subscriptionStartDateKey);
    }
}
