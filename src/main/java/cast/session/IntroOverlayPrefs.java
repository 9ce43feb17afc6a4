package cast.session;

import android.app.Activity;
import android.preference.PreferenceManager;

public final class IntroOverlayPrefs
{
    /**
     * Records in the default shared preferences that the Cast intro overlay has been shown.
     *
     * @param activity the activity whose default preferences are written
     */
    public static void markIntroOverlayShown(Activity activity)
    {
        // apply() writes asynchronously. Readers must use this exact key.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("googlecast-introOverlayShown", true).apply();
    }
}
