package app.callback;

import android.view.View;

import app.download.DownloadBottomSheet;

/**
 * The app's part of ClickDispatcher (whose other kinds are ExoPlayer's and Stripe's own click
 * handlers): kind 0 opens the player's episode panel, kind 1 closes the downloads bottom sheet.
 */
public final class PanelClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public PanelClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                ((com.galrano.android.LandscapePlayerLayoutActivity.PlayerEventListener) target).activity.showEpisodePanel(true);
                break;
            default:
                // BottomSheetDialogFragment.dismiss, which the shrinker had inlined.
                ((DownloadBottomSheet) target).dismiss();
                break;
        }
    }
}
