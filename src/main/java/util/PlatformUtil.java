package util;

import com.google.android.exoplayer2.util.Util;

/**
 * ExoPlayer's Util under the name the app uses: the SDK level and UTF-8 decoding.
 */
public final class PlatformUtil {
    public static final int SDK_INT = Util.SDK_INT;

    private PlatformUtil() {
    }

    public static String bytesToString(byte[] bytes) {
        return Util.fromUtf8Bytes(bytes);
    }
}
