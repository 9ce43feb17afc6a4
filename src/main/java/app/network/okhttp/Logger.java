package app.network.okhttp;

import android.util.Log;

/**
 * The debug log AsyncApiCallback writes to: Log.d.
 */
public final class Logger {
    private Logger() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}
