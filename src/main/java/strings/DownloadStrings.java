package strings;

import com.google.android.exoplayer2.core.R;

/**
 * ExoPlayer's download notification strings (exoplayer-core's R.string) under the name the app uses.
 */
public final class DownloadStrings {
    public static final int exo_download_notification_channel_name = R.string.exo_download_notification_channel_name;

    private DownloadStrings() {
    }
}
