package app.analytics;

import android.content.Context;
import android.os.Bundle;

import com.facebook.appevents.AppEventsLogger;

import java.util.Map;

/** The app's Facebook app-events helper: each event goes to the SDK's AppEventsLogger. */
public class FacebookEventLogger {

    private static final FacebookEventLogger INSTANCE = new FacebookEventLogger();

    public static FacebookEventLogger getInstance() {
        return INSTANCE;
    }

    /** Logs an event with its parameters and, when not null, a value to sum. */
    public static void logEvent(String name, Map<String, ?> params, Double valueToSum, Context context) {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, ?> entry : params.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof Integer) {
                bundle.putInt(entry.getKey(), (Integer) value);
            } else if (value instanceof Double) {
                bundle.putDouble(entry.getKey(), (Double) value);
            } else {
                bundle.putString(entry.getKey(), String.valueOf(value));
            }
        }
        AppEventsLogger logger = AppEventsLogger.newLogger(context);
        if (valueToSum == null) {
            logger.logEvent(name, bundle);
        } else {
            logger.logEvent(name, valueToSum, bundle);
        }
    }

    /** Logs an event with its parameters. */
    public static void logEvent(String name, Map<String, ?> params, Context context) {
        logEvent(name, params, null, context);
    }
}
