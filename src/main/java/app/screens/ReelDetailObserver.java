package app.screens;

import android.view.View;

import androidx.lifecycle.Observer;

/**
 * Observes the details of the reel being played in ReelFragment; kind 0 hides the progress bar
 * once the details arrive.
 */
final class ReelDetailObserver implements Observer<Object> {
    final ReelFragment fragment;
    final int kind;

    ReelDetailObserver(ReelFragment reelFragment, int kind) {
        this.fragment = reelFragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object detail) {
        if (kind == 0 && detail != null && fragment.progressBar != null) {
            fragment.progressBar.setVisibility(View.GONE);
        }
    }
}
