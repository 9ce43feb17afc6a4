package app.core;

/** Store update that writes the subscriptionStartDateKey entry. */
public final class SubscriptionStartDateMapper extends PreferenceWriter<Long> {
    public SubscriptionStartDateMapper(UserPreferences preferences, long value) {
        super(preferences.subscriptionStartDateKey, value);
    }
}
