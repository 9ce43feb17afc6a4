/*
 * The stored target decides which of two roles the object serves. As a rewind listener, its target
 * is the upcoming player activity, and it moves that activity's player back five seconds. The app
 * state moves too when it is present. As a mapping function, its target is the user preferences,
 * and it reads the notification setting from a DataStore Preferences snapshot.
 */
package app.callback;

import androidx.datastore.preferences.core.Preferences;
import animation.listeners.RewindListener;

/**
 * Player callback shared by several call sites; {@code kind} picks the behaviour.
 */
public final class PlayerActionDispatcher implements RewindListener, vl.d_2 {
    public final int kind;
    public final java.lang.Object target;
    public PlayerActionDispatcher(java.lang.Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @java.lang.Override
    public final void onRewind() {
        com.galrano.android.UpcomingPlayerActivity activity = (com.galrano.android.UpcomingPlayerActivity) target;
        // Rewind both players by five seconds
        activity.player.seekTo(activity.player.getCurrentPosition() - 5000);
        // Only appState is checked for null; player must already be set when a rewind arrives.
        if (activity.appState != null) {
activity.appState.seekTo(activity.appState.getCurrentPosition() + -5000);
            }
    }

    @java.lang.Override
    public final java.lang.Object apply(java.lang.Object arg0) {
        app.core.UserPreferences prefs = (app.core.UserPreferences) target;
        // Preferences.get returns null when no value is stored for notificationKey, so the result
        // can be null.
        return (java.lang.Boolean) ((Preferences) arg0).get(prefs.notificationKey);
    }
}
