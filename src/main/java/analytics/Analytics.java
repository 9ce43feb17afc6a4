package analytics;

/** The app's Facebook app-events helper (app.analytics.FacebookEventLogger) under another name. */
public class Analytics extends app.analytics.FacebookEventLogger {

    private static final Analytics INSTANCE = new Analytics();

    public static Analytics getInstance() {
        return INSTANCE;
    }
}
