package mediautil;

/** ExoPlayer's Util.SDK_INT under the name the app uses. */
public final class Platform {
    /** The device's API level. */
    public static final int sdkInt = util.Util.sdkInt;

    private Platform() {
    }
}
