/*
 * Turns ReelFragment's loading flag into the visibility of its progress bar.
 */
package app.screens;

import android.view.View;

import androidx.lifecycle.Observer;

/** Shows ReelFragment's progress bar while its view model reports loading. */
final class StatusObserver implements Observer<Boolean> {
    final ReelFragment fragment;

    StatusObserver(ReelFragment reelFragment) {
        this.fragment = reelFragment;
    }

    @Override
    public void onChanged(Boolean loading) {
        // A null bar is skipped, so the update is ignored.
        if (fragment.progressBar != null) {
            // A null loading value counts as false and hides the bar.
            fragment.progressBar.setVisibility(Boolean.TRUE.equals(loading) ? View.VISIBLE : View.GONE);
        }
    }
}
