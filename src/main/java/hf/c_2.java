package hf;

import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;

/**
 * Play app-update's options for an immediate update, under the short name the app uses.
 */
public final class c_2 {
    /** Request code of the update flow; the app reads no result for it. */
    public static final int REQUEST_CODE = 0;

    private c_2() {
    }

    /** AppUpdateOptions.defaultOptions(IMMEDIATE). */
    public static AppUpdateOptions c() {
        return AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE);
    }
}
