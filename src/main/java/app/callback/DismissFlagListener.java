/*
 * Clears the activity's trailerDialogShown flag once the dialog is dismissed, so the flag stops
 * reporting that dialog as shown.
 */
package app.callback;

import android.content.DialogInterface;

public final class DismissFlagListener implements DialogInterface.OnDismissListener {
    public final com.galrano.android.UpcomingPlayerActivity activity;

    public DismissFlagListener(final com.galrano.android.UpcomingPlayerActivity activity) {
        this.activity = activity;
    }

    @java.lang.Override
    public final void onDismiss(DialogInterface dialog) {
        activity.trailerDialogShown = false;
    }
}
