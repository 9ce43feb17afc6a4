package app.screens;

import android.content.DialogInterface;

/** Closes a dialog when its cancel button is pressed. */
public final class CancelListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
