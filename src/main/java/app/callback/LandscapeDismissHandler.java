/*
 * Resets the landscape player activity's dialogOpen flag when the dialog this listener is set on
 * is dismissed, whether through a button, the back key or a cancel.
 */
package app.callback;

import android.content.DialogInterface;

import com.galrano.android.LandscapePlayerLayoutActivity;

public final class LandscapeDismissHandler implements DialogInterface.OnDismissListener {
    public final LandscapePlayerLayoutActivity activity;

    public LandscapeDismissHandler(LandscapePlayerLayoutActivity landscapePlayerLayoutActivity) {
        this.activity = landscapePlayerLayoutActivity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.activity.dialogOpen = false;
    }
}
