package app.download;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/** The downloads bottom sheet that ClickDispatcher's kind 1 closes; a plain Material bottom sheet. */
public class DownloadBottomSheet extends BottomSheetDialogFragment {
}
