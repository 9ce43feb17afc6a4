package app.core;

/** Store update that writes the subscriptionPackageKey entry. */
public final class SubscriptionPackageMapper extends PreferenceWriter<String> {
    public SubscriptionPackageMapper(int kind, UserPreferences preferences, String value) {
        super(preferences.subscriptionPackageKey, value);
    }
}
