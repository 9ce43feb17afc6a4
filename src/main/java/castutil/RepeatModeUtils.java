package castutil;

import com.google.android.gms.cast.MediaStatus;

/**
 * Names the Cast media messages use for MediaStatus's repeat modes.
 */
public final class RepeatModeUtils {
    private RepeatModeUtils() {
    }

    /**
     * The message name of a MediaStatus.REPEAT_MODE_* value, or null for any other value.
     */
    public static String toRepeatModeString(int repeatMode) {
        switch (repeatMode) {
            case MediaStatus.REPEAT_MODE_REPEAT_OFF:
                return "REPEAT_OFF";
            case MediaStatus.REPEAT_MODE_REPEAT_ALL:
                return "REPEAT_ALL";
            case MediaStatus.REPEAT_MODE_REPEAT_SINGLE:
                return "REPEAT_SINGLE";
            case MediaStatus.REPEAT_MODE_REPEAT_ALL_AND_SHUFFLE:
                return "REPEAT_ALL_AND_SHUFFLE";
            default:
                return null;
        }
    }
}
