package app.core;

/** Reads the downloadOnWifiKey entry of a user preferences snapshot. */
public final class DownloadOnWifiReader extends PreferenceReader {
    public DownloadOnWifiReader(UserPreferences preferences, int kind) {
        super(preferences.downloadOnWifiKey);
    }
}
