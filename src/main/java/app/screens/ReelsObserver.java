package app.screens;

import androidx.lifecycle.Observer;

import java.util.List;

/** Hands each list of reels from ReelFragment's view model to the fragment's adapter. */
final class ReelsObserver implements Observer<List> {
    final ReelFragment fragment;

    ReelsObserver(ReelFragment reelFragment) {
        this.fragment = reelFragment;
    }

    @Override
    public void onChanged(List reels) {
        fragment.adapter.submitList(reels);
    }
}
