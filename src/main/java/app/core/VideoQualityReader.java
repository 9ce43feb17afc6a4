package app.core;

/** Reads the videoQualityKey entry of a user preferences snapshot. */
public final class VideoQualityReader extends PreferenceReader {
    public VideoQualityReader(UserPreferences preferences, int kind) {
        super(preferences.videoQualityKey);
    }
}
