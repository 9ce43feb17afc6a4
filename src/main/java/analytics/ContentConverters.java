package analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The app's Firebase Analytics helper: screen views, content opens and payment attempts, each
 * logged as the matching Firebase event.
 */
public class ContentConverters {

    /** Logs a screen view of the given class under the given screen name. */
    public static void logScreenView(Context context, String screenClass, String screenName) {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName);
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass);
        FirebaseAnalytics.getInstance(context).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);
    }

    /** The same as logScreenView. */
    public static void trackScreen(Context context, String screenClass, String screenName) {
        logScreenView(context, screenClass, screenName);
    }

    /** The same as logScreenView. */
    public static void analytics(Context context, String screenClass, String screenName) {
        logScreenView(context, screenClass, screenName);
    }

    /** The same as logScreenView. */
    public static void logScreen(Context context, String screenClass, String screenName) {
        logScreenView(context, screenClass, screenName);
    }

    /** The same as logScreenView. */
    public static void logEvent(Context context, String screenClass, String screenName) {
        logScreenView(context, screenClass, screenName);
    }

    /** Logs the opening of a content item of the given category. */
    public static void logContentOpened(Context context, String category, String title) {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, category);
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, title);
        FirebaseAnalytics.getInstance(context).logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
    }

    /** The same as logContentOpened. */
    public static void trackContentOpen(Context context, String category, String title) {
        logContentOpened(context, category, title);
    }

    /** The same as logContentOpened. */
    public static void logContentOpen(Context context, String category, String title) {
        logContentOpened(context, category, title);
    }

    /** Logs the start of a payment of the given amount. */
    public static void logPaymentAttempt(Context context, String currency, double amount) {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.CURRENCY, currency);
        params.putDouble(FirebaseAnalytics.Param.VALUE, amount);
        FirebaseAnalytics.getInstance(context).logEvent(FirebaseAnalytics.Event.BEGIN_CHECKOUT, params);
    }

    /** Logs a screen view of the started activity, under its class's simple name. */
    public static void onActivityStarted(android.app.Activity activity) {
        String name = activity.getClass().getSimpleName();
        logScreenView(activity, name, name);
    }

    /** The same as onActivityStarted. */
    public static void onActivityStart(android.app.Activity activity) {
        onActivityStarted(activity);
    }

    /** The same as onActivityStarted. */
    public static void initialize(android.app.Activity activity) {
        onActivityStarted(activity);
    }
}
