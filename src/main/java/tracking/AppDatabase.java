package tracking;

import android.app.Activity;
import android.content.Context;

/** The app's screen tracking ({@link analytics.ContentConverters}) under the name the player screen uses. */
public final class AppDatabase {
    private AppDatabase() {
    }

    /** ContentConverters.logScreenView. */
    public static void logScreenView(Context context, String screenClass, String screenName) {
        analytics.ContentConverters.logScreenView(context, screenClass, screenName);
    }

    /** ContentConverters.onActivityStarted. */
    public static void onActivityStart(Activity activity) {
        analytics.ContentConverters.onActivityStarted(activity);
    }
}
