package app.util;

import android.util.Log;

/** The app's debug log line: a message and a value, under a tag. */
public class Logger {

    /** Logs the message followed by the value at debug level. */
    public static void log(String message, Object value, String tag) {
        Log.d(tag, message + value);
    }
}
