package app.core;

/** Store update that writes the isFacebookKey entry. */
public final class FacebookFlagMapper extends PreferenceWriter<Boolean> {
    public FacebookFlagMapper(UserPreferences preferences, boolean value) {
        super(preferences.isFacebookKey, value);
    }
}
