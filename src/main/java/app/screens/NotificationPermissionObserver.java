/*
 * Decides, on each topic event from HomeFragment, whether the notification permission must be
 * requested before the FCM token is fetched. On Android 13 (API 33, TIRAMISU) and later,
 * POST_NOTIFICATIONS is a runtime permission. The code therefore fetches at once, shows a
 * rationale dialog whose positive button starts the request through PermissionRationaleListener,
 * or launches the request directly. Earlier versions need no runtime grant and go straight to the
 * fetch.
 */
package app.screens;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;

import app.callback.Event;
import com.galrano.android.R;

final class NotificationPermissionObserver implements Observer<Event<String>>
{

    final HomeFragment fragment;

    NotificationPermissionObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Event<String> event) {
        String topic = event.consume();
        // The topic only gates the flow; it is not read beyond this null check.
        if (topic == null) {
            return;
        }
        boolean isAtLeastTiramisu = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
        if (isAtLeastTiramisu) {
            if (q2.a_2.checkSelfPermission(fragment.activity, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                fragment.fetchFcmToken();
            } else {
                // The system returns true here when the user has denied the permission before
                // without blocking further prompts.
                if (fragment.shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                    // Show rationale dialog
                    Activity activity = (Activity) fragment.activity;
                    String message = fragment.getString(R.string.wow_need_notifification);
                    String thanks = fragment.getString(R.string.thank_you);
                    String cancel = fragment.getString(R.string.cancel);
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setIcon(android.R.drawable.ic_dialog_alert);
                    builder.setMessage(message);
                    builder.setPositiveButton(thanks, new PermissionRationaleListener(this.fragment));
                    builder.setNegativeButton(cancel, new CancelListener());
                    AlertDialog alertDialog = builder.create();
                    // A finishing activity can no longer host the dialog window, so the dialog is
                    // skipped in that case.
                    if (!activity.isFinishing()) alertDialog.show();
                } else {
                    // Launch permission request
                    fragment.permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
                }
            }
        } else {
            fragment.fetchFcmToken();
        }
    }
}
