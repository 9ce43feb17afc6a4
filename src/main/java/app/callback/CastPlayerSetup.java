/*
 * Two callbacks switch the upcoming player view into and out of cast mode. a() points the view at
 * the shared app state, keeps its controller visible, shows cast artwork, hands over the trailer
 * items and passes false to E. b() restores a 5000 ms controller timeout and clears the artwork.
 */
package app.callback;

import com.galrano.android.R;

/**
 * Moves playback of {@link com.galrano.android.UpcomingPlayerActivity} to the
 * cast player and back.
 */
public final class CastPlayerSetup implements aa.m_2 {
    public final com.galrano.android.UpcomingPlayerActivity activity;
    public CastPlayerSetup(final com.galrano.android.UpcomingPlayerActivity activity) {
        this.activity = activity;
    }

    @java.lang.Override
    public final void a() {
        com.galrano.android.UpcomingPlayerActivity activity = this.activity;
        final state.AppState appState = activity.appState;
        activity.playerView.setPlayer(appState);
        // A timeout of 0 stops the controller from hiding by itself, so it stays on screen until
        // b() sets 5000 again.
        activity.playerView.setControllerShowTimeoutMs(0);
        activity.playerView.showController();
        activity.playerView.setDefaultArtwork(
                s2.f_2.a_2.a(activity.getResources(), R.drawable.ic_baseline_cast_connected_400, null));
        // The items come from the activity's trailer list and reach the state object before
        // E(false) is called on it.
        appState.o0(activity.buildTrailerItems());
        appState.E(false);
    }

    @java.lang.Override
    public final void b() {
        com.galrano.android.UpcomingPlayerActivity activity = this.activity;
        activity.playerView.setControllerShowTimeoutMs(5000);
        activity.playerView.setDefaultArtwork(null);
    }
}
