package app.screens;

import android.app.Dialog;

import androidx.lifecycle.Observer;

import app.callback.Event;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Handles result events from the quality sheet's view model. False, null or an already consumed
 * value does nothing.
 */
final class DismissSheetObserver implements Observer<Event<Boolean>>
{

    final VideoQualitySheet sheet;

    DismissSheetObserver(VideoQualitySheet videoQualityDialogSheet) {
        this.sheet = videoQualityDialogSheet;
    }

    public void onChanged(Event<Boolean> event) {
        Boolean bool = (Boolean) event.consume();
        if (bool != null && bool.booleanValue()) {
            VideoQualitySheet videoQualityDialogSheet = this.sheet;

            Dialog dialog = videoQualityDialogSheet.getDialog();
            // The cast is guarded, so a dialog of any other type goes straight to the dismiss call
            // below.
            if ((dialog instanceof BottomSheetDialog)) {
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialog;
                // Make sure the sheet's behavior has been created
                boolean hideable = bottomSheetDialog.getBehavior().isHideable();
            }
            videoQualityDialogSheet.dismiss();
        }
    }
}
