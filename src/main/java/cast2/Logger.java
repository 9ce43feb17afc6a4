package cast2;

/**
 * The Cast SDK's Logger under the name the app's cast classes use; debug is its d.
 */
public final class Logger extends com.google.android.gms.cast.internal.Logger {
    public Logger(String tag) {
        super(tag);
    }

    public final void debug(String message, Object... args) {
        d(message, args);
    }
}
