package app.core;

/** Reads the familyFilterKey entry of a user preferences snapshot. */
public final class FamilyFilterReader extends PreferenceReader {
    public FamilyFilterReader(UserPreferences preferences, int kind) {
        super(preferences.familyFilterKey);
    }
}
