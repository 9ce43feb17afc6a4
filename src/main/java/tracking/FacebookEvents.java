package tracking;

/** The app's Facebook app-events helper (app.analytics.FacebookEventLogger) under another name. */
public class FacebookEvents extends app.analytics.FacebookEventLogger {

    private static final FacebookEvents INSTANCE = new FacebookEvents();

    public static FacebookEvents getInstance() {
        return INSTANCE;
    }
}
