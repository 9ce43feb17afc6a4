/*
 * Dialog button listener that cancels the tracks chooser fragment's open dialog and clears the
 * fragment's reference to it; with no dialog set, it does nothing.
 */
package cast.media;

import android.content.DialogInterface;

public final class CancelDialogListener implements DialogInterface.OnClickListener {
    public final TracksChooserFragment fragment;

    public CancelDialogListener(TracksChooserFragment frg) {
        this.fragment = frg;
    }

    @Override
    public final void onClick(DialogInterface v, int which) {
        if (this.fragment.dialog != null) {
            this.fragment.dialog.cancel();
            this.fragment.dialog = null;
        }

    }
}
