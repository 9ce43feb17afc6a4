package app.callback;

import android.content.IntentSender;

import com.galrano.android.MainActivity;
import com.google.android.gms.tasks.OnSuccessListener;

import app.core.ConfigPreferences;

/**
 * Starts the app update when one is available and records when it was checked.
 */
public final class UpdateAvailableListener implements OnSuccessListener {
    public final MainActivity activity;
    public final hf.b_2 updateManager;
    public UpdateAvailableListener(final MainActivity activity, final hf.b_2 updateManager) {
        this.activity = activity;
        this.updateManager = updateManager;
    }

    @java.lang.Override
    public final void onSuccess(Object arg1) {
        final MainActivity activity = this.activity;
        final hf.b_2 updateManager = this.updateManager;
        hf.a_2 info = (hf.a_2) arg1;
        final int id = MainActivity.defaultValue;
        // 2: an update is available
        if (info.a == 2 && (info.a(hf.c_2.c()) != null)) {
            try {
                ConfigPreferences prefs = activity.prefs;
                // The check time is stored and applied before the update flow starts, so it is
                // recorded even if the flow throws.
                long checkedAt = prefs.lastUpdateChecked = System.currentTimeMillis();
                prefs.editor.putLong("lastUpdateChecked", checkedAt);
                prefs.editor.apply();
                updateManager.b(info, activity);
            } catch (IntentSender.SendIntentException e) {
                // SendIntentException is rethrown unchecked and is not handled here.
                throw new RuntimeException(e);
            }
        }
    }
}
