/*
 * Marks the landscape player activity as having no open dialog by setting dialogOpen to false
 * whenever the dialog this listener is set on goes away, for any reason.
 */
package app.callback;

import android.content.DialogInterface;

import com.galrano.android.LandscapePlayerLayoutActivity;

public final class LandscapeDismissListener implements DialogInterface.OnDismissListener {
    public final LandscapePlayerLayoutActivity activity;

    public LandscapeDismissListener(LandscapePlayerLayoutActivity landscapePlayerLayoutActivity) {
        this.activity = landscapePlayerLayoutActivity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.activity.dialogOpen = false;
    }
}
