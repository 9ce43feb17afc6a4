package app.core;

/** Store update that writes the securityPinKey entry. */
public final class SecurityPinMapper extends PreferenceWriter<String> {
    public SecurityPinMapper(int kind, UserPreferences preferences, String value) {
        super(preferences.securityPinKey, value);
    }
}
