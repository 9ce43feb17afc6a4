package app.core;

/** Reads the subscriptionPackageKey entry of a user preferences snapshot. */
public final class SubscriptionPackageReader extends PreferenceReader {
    public SubscriptionPackageReader(UserPreferences preferences, int kind) {
        super(preferences.subscriptionPackageKey);
    }
}
