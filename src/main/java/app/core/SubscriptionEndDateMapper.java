package app.core;

/** Store update that writes the subscriptionEndDateKey entry. */
public final class SubscriptionEndDateMapper extends PreferenceWriter<Long> {
    public SubscriptionEndDateMapper(int kind, UserPreferences preferences, Long value) {
        super(preferences.subscriptionEndDateKey, value);
    }
}
