package app.core;

/** Store update that writes the isGoogleKey entry. */
public final class GoogleFlagMapper extends PreferenceWriter<Boolean> {
    public GoogleFlagMapper(UserPreferences preferences, boolean value) {
        super(preferences.isGoogleKey, value);
    }
}
