/*
 * Moves the landscape player between its cast and local players. a() switches straight to
 * castPlayer. b() calls initializePlayer and then switches to localPlayer. Both log at error level
 * under the activity's tag.
 */
package app.callback;

/**
 * Switches {@link com.galrano.android.LandscapePlayerLayoutActivity} between
 * the cast player and the local player.
 */
public final class CastSessionListener implements aa.m_2 {
    public final com.galrano.android.LandscapePlayerLayoutActivity activity;
    public CastSessionListener(final com.galrano.android.LandscapePlayerLayoutActivity activity) {
        this.activity = activity;
    }

    @java.lang.Override
    public final void a() {
        final java.lang.String id = com.galrano.android.LandscapePlayerLayoutActivity.userId;
        android.util.Log.e("LandscapePlayerLayoutActivity", "onCastSessionAvailable: cast player");
        com.galrano.android.LandscapePlayerLayoutActivity activity = this.activity;
        activity.switchPlayer(activity.castPlayer);
    }

    @java.lang.Override
    public final void b() {
        final java.lang.String id = com.galrano.android.LandscapePlayerLayoutActivity.userId;
        android.util.Log.e("LandscapePlayerLayoutActivity", "onCastSessionUnavailable: cast player");
        com.galrano.android.LandscapePlayerLayoutActivity activity = this.activity;
        // initializePlayer is called before the switch, so whatever it sets up already exists when
        // switchPlayer receives localPlayer.
        activity.initializePlayer();
        activity.switchPlayer(activity.localPlayer);
    }
}
