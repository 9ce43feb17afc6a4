package app.core;

/** Store update that writes the notificationKey entry. */
public final class NotificationMapper extends PreferenceWriter<Boolean> {
    public NotificationMapper(UserPreferences preferences, boolean value) {
        super(preferences.notificationKey, value);
    }
}
