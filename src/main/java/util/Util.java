package util;

/**
 * ExoPlayer's Util under the name the app uses: the device's SDK level.
 */
public final class Util {
    public static final int sdkInt = com.google.android.exoplayer2.util.Util.SDK_INT;

    private Util() {
    }
}
