package app.core;

/** Store update that writes the downloadOnWifiKey entry. */
public final class DownloadOnWifiMapper extends PreferenceWriter<Boolean> {
    public DownloadOnWifiMapper(UserPreferences preferences, boolean value) {
        super(preferences.downloadOnWifiKey, value);
    }
}
