package app.callback;

import androidx.datastore.preferences.core.Preferences;
import animation.listeners.RewindListener;

/**
 * Player callback shared by several call sites; {@code kind} picks the behaviour.
 */
public final class PlayerActionDispatcher implements RewindListener, vl.d_2, ub.n_2.a_2, z9.j_2 {
    public final int kind;
    public final java.lang.Object target;
    public PlayerActionDispatcher(java.lang.Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @java.lang.Override
    public final void onRewind() {
        // Ignores kind; target must be an UpcomingPlayerActivity.
        com.galrano.android.UpcomingPlayerActivity activity = (com.galrano.android.UpcomingPlayerActivity) target;
        // Rewind both players by five seconds
        activity.player.h(activity.player.c0() - 5000);
        // castPlayer may be null; the local player is rewound without a check. Nothing clamps the
        // value: at 3000 ms the value passed is -2000.
        if (activity.castPlayer != null) {
activity.castPlayer.h(activity.castPlayer.c0() + -5000);
            }
    }

    @java.lang.Override
    public final java.lang.Object apply(java.lang.Object arg0) {
        // Ignores kind; target must be a UserPreferences.
        app.core.UserPreferences prefs = (app.core.UserPreferences) target;
        return (java.lang.Boolean) ((Preferences) arg0).get(prefs.notificationKey);
    }

    @java.lang.SuppressWarnings("unchecked")
    @java.lang.Override
    public final void invoke(java.lang.Object arg0) {
        // Kinds 2 and 3 are explicit; any other kind needs an aa.f_2 target.
        switch (kind) {
            case 2: {
                t9.g1_2 position = (t9.g1_2) target;
                ((t9.i1_2.b_2) arg0).C(position.n);
                break;
            }
            case 3: {
                ((u9.r_2) arg0).b();
                break;
            }
            default: {
                aa.f_2 player = (aa.f_2) target;
                ((t9.i1_2.b_2) arg0).G(player.s);
                break;
            }
        }
    }

    @java.lang.Override
    public final z9.i_2 c(t9.u0_2 item) {
        // Returns target for every item.
        return (z9.i_2) target;
    }
}
