/*
 * On each remote media status update, starts the expanded cast controls screen and closes the
 * landscape player.
 */
package app.callback;

import android.content.Intent;

import com.galrano.android.LandscapePlayerLayoutActivity;
import com.galrano.android.cast.ExpandedControlsActivity;

/**
 * Moves from the player to the expanded cast controls.
 */
public final class CastExpandedOpener extends com.google.android.gms.cast.framework.media.RemoteMediaClient.Callback {
    public final LandscapePlayerLayoutActivity activity;
    public CastExpandedOpener(final LandscapePlayerLayoutActivity activity) {
        this.activity = activity;
    }

    @java.lang.Override
    public final void onStatusUpdated() {
        final LandscapePlayerLayoutActivity activity = this.activity;
        final Intent expandedControlsActivity = new Intent(activity, ExpandedControlsActivity.class);
        activity.startActivity(expandedControlsActivity);
        // Finishing right after starting the new screen removes the player from the back stack, so
        // going back from the controls does not return to it.
        activity.finish();
    }
}
