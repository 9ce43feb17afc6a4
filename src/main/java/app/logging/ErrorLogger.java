package app.logging;

/** The app's debug log line (app.util.Logger) under the name the price screen uses. */
public class ErrorLogger extends app.util.Logger {

    /** Logs the message followed by the value under the tag. */
    public static void logError(String message, Object value, String tag) {
        log(message, value, tag);
    }
}
