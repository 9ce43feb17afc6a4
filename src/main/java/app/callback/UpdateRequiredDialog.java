/*
 * Shows an alert with the app name as its title and a message that playback needs an update. Its
 * Update button opens the app's store page using a market URI built from the package name.
 */
package app.callback;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.galrano.android.LandscapePlayerLayoutActivity;
import com.razorpay.R;

/**
 * Asks the user to update the app from the store so the video can play.
 */
public final class UpdateRequiredDialog implements java.lang.Runnable {
    public final LandscapePlayerLayoutActivity activity;
    public UpdateRequiredDialog(final LandscapePlayerLayoutActivity activity) {
        this.activity = activity;
    }

    @java.lang.Override
    public final void run() {
        final LandscapePlayerLayoutActivity activity = this.activity;
        // The builder takes the activity as its context, so the dialog belongs to that activity's
        // window.
        androidx.appcompat.app.AlertDialog.Builder alertDialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(activity);
        alertDialogBuilder.setIcon(android.R.drawable.ic_dialog_alert);
        // The title string is app_name taken from com.razorpay.R, not from the app's own R.
        alertDialogBuilder.setTitle(activity.getString(R.string.app_name))
                .setMessage("Play back of this video needs an application update from google play")
                .setPositiveButton("Update", new DialogInterface.OnClickListener() {
                    @java.lang.Override
                    public void onClick(DialogInterface dialog, int id) {
                        // A market: URI needs an installed app that handles it; if none does,
                        // startActivity throws ActivityNotFoundException.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
                        activity.startActivity(intent);
                    }
                }).create().show();
    }
}
