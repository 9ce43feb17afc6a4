package app.core;

/** Store update that writes the familyFilterKey entry. */
public final class FamilyFilterFlagMapper extends PreferenceWriter<Boolean> {
    public FamilyFilterFlagMapper(UserPreferences preferences, boolean value) {
        super(preferences.familyFilterKey, value);
    }
}
