/*
 * Acts on an app update check. When an update is available and the type returned by hf.c_2.c() is
 * allowed, it records the current time as the last check and saves it under "lastUpdateChecked".
 * It then starts the update flow for a result.
 */
package app.callback;

import android.content.IntentSender;

import com.galrano.android.MainActivity;
import com.google.android.gms.tasks.OnSuccessListener;

import app.core.ConfigPreferences;

/**
 * Starts the app update when one is available and records when it was checked.
 */
public final class UpdateAvailableListener implements OnSuccessListener, com.google.android.play.core.tasks.OnSuccessListener {
    public final MainActivity activity;
    public final com.google.android.play.core.appupdate.AppUpdateManager updateManager;
    public UpdateAvailableListener(final MainActivity activity, final com.google.android.play.core.appupdate.AppUpdateManager updateManager) {
        this.activity = activity;
        this.updateManager = updateManager;
    }

    @java.lang.Override
    public final void onSuccess(Object arg1) {
        final MainActivity activity = this.activity;
        final com.google.android.play.core.appupdate.AppUpdateManager updateManager = this.updateManager;
        com.google.android.play.core.appupdate.AppUpdateInfo info = (com.google.android.play.core.appupdate.AppUpdateInfo) arg1;
        final int id = MainActivity.defaultValue;
        // 2: an update is available
        if (info.updateAvailability() == 2 && info.isUpdateTypeAllowed(hf.c_2.c())) {
            try {
                ConfigPreferences prefs = activity.prefs;
                // The time is set in memory even when editor is null, in which case nothing is
                // saved.
                long checkedAt = prefs.lastUpdateCheckedTime = System.currentTimeMillis();
                if (prefs.editor != null) {
                    prefs.editor.putLong("lastUpdateChecked", checkedAt);
                    prefs.editor.apply();
                }
                // The outcome of the flow comes back to the activity's result callback with
                // hf.c_2.REQUEST_CODE.
                updateManager.startUpdateFlowForResult(info, activity, hf.c_2.c(), hf.c_2.REQUEST_CODE);
            } catch (IntentSender.SendIntentException e) {
                // The checked exception is wrapped because onSuccess cannot throw it; the check
                // time has already been recorded by then.
                throw new RuntimeException(e);
            }
        }
    }
}
