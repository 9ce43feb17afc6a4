package app.core;

/** Reads the subscriptionEndDateKey entry of a user preferences snapshot. */
public final class SubscriptionEndDateReader extends PreferenceReader {
    public SubscriptionEndDateReader(UserPreferences preferences) {
        super(preferences.subscriptionEndDateKey);
    }
}
