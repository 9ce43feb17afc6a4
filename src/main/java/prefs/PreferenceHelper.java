package prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Android's PreferenceManager.getDefaultSharedPreferences under the name the app uses: the same
 * default preferences the checkout screens write the current order to.
 */
public final class PreferenceHelper {

    private PreferenceHelper() {
    }

    public static SharedPreferences getPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}
