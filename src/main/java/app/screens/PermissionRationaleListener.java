/*
 * Handles the positive button of the notification rationale dialog: a tap starts HomeFragment's
 * POST_NOTIFICATIONS permission request, whichever button index is passed.
 */
package app.screens;

import android.Manifest;
import android.content.DialogInterface;

public final class PermissionRationaleListener implements DialogInterface.OnClickListener
{
    public final HomeFragment fragment;

    public PermissionRationaleListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
    }
}
