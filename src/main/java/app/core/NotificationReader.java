package app.core;

/** Reads the notificationKey entry of a user preferences snapshot. */
public final class NotificationReader extends PreferenceReader {
    public NotificationReader(UserPreferences preferences, int kind) {
        super(preferences.notificationKey);
    }
}
