package logging;

import android.util.Log;

/**
 * The in-app messaging debug log under the name the app uses (that library is not served here):
 * each message goes to Log.d.
 */
public final class Logger {
    private static final String TAG = "InAppMessaging";

    private Logger() {
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }
}
