package analytics;

/** The app's Facebook app-events helper (app.analytics.FacebookEventLogger) under another name. */
public class EventLogger extends app.analytics.FacebookEventLogger {

    private static final EventLogger INSTANCE = new EventLogger();

    public static EventLogger getInstance() {
        return INSTANCE;
    }
}
