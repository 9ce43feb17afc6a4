/*
 * Click listener that dismisses its AgeRestrictionDialog on any click, whichever view was tapped.
 */
package app.screens;

import android.view.View;

public final class FragmentClickListener implements View.OnClickListener {
    public final AgeRestrictionDialog owner;

    public FragmentClickListener(AgeRestrictionDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        owner.dismiss();
    }
}
