package app.core;

/** Store update that writes the subscriptionTypeKey entry. */
public final class SubscriptionTypeMapper extends PreferenceWriter<String> {
    public SubscriptionTypeMapper(int kind, UserPreferences preferences, String value) {
        super(preferences.subscriptionTypeKey, value);
    }
}
