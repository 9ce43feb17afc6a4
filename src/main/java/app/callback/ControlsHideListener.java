/*
 * Hides the upcoming player's bottom layout on every controller visibility change and plays a
 * slide-out-right animation on it. The visibility argument is not checked, so the controls
 * appearing hides the layout too.
 */
package app.callback;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.galrano.android.R;

/**
 * Hides the bottom layout with a slide-out animation.
 */
public final class ControlsHideListener implements com.google.android.exoplayer2.ui.PlayerControlView.VisibilityListener {
    public final com.galrano.android.UpcomingPlayerActivity activity;
    public ControlsHideListener(final com.galrano.android.UpcomingPlayerActivity activity) {
        this.activity = activity;
    }

    @java.lang.Override
    public final void onVisibilityChange(int visibility) {
        com.galrano.android.UpcomingPlayerActivity activity = this.activity;
        Animation slideOut = AnimationUtils.loadAnimation(activity, R.anim.slide_out_right);
        activity.bottomLayout.setVisibility(View.GONE);
        activity.bottomLayout.startAnimation(slideOut);
    }
}
