/*
 * Forwards every click to the fragment's isSwipeEnabled, ignoring both the returned flag and the
 * clicked view.
 */
package app.screens;

import android.view.View;

public final class BackClickListener implements View.OnClickListener {
    public final BaseFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.fragment.isSwipeEnabled();
    }

    public BackClickListener(BaseFragment fragment) {
        this.fragment = fragment;
    }
}
