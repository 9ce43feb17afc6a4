/*
 * Handler for the volume button. It flips the adapter-wide selected flag, mirrors the new value
 * into the view model's isMuted, and updates the clicked row's button. The flag is shared, so
 * other rows only pick it up when they are rebound.
 */
package app.adapters;

import android.view.View;

public final class SelectToggleClickListener implements View.OnClickListener {
    public final ReelsAdapter adapter;
    public final ReelsAdapter.ReelViewHolder holder;

    public SelectToggleClickListener(ReelsAdapter reelsAdapter, ReelsAdapter.ReelViewHolder reelViewHolder) {
        this.adapter = reelsAdapter;
        this.holder = reelViewHolder;
    }

    @Override
    public final void onClick(View view) {
        ReelsAdapter reelsAdapter = this.adapter;
        // XOR with true negates the flag: false becomes true, and true becomes false.
        reelsAdapter.selected = true ^ reelsAdapter.selected;
        if (reelsAdapter.selected) {
            // A selected button means muted: true when selected, false otherwise.
            this.adapter.viewModel.isMuted.setValue(true);
        } else {
            this.adapter.viewModel.isMuted.setValue(false);
        }
        this.holder.volButton.setSelected(this.adapter.selected);
    }
}
