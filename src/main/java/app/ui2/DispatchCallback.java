/*
 * Serves as two callbacks: as a function, apply reads the subscription package string from a
 * Preferences object using the payload's UserPreferences key; as a ForwardListener, seekForward
 * moves the payload activity's players ahead by 15000 ms. The payload must match the role used,
 * since each method casts it to its own type.
 */
package app.ui2;

import android.database.Cursor;
import android.util.Log;
import androidx.datastore.preferences.core.Preferences;

import animation.listeners.ForwardListener;
import com.galrano.android.UpcomingPlayerActivity;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;

import app.core.UserPreferences;
import com.google.android.exoplayer2.ExoPlayer;
import state.AppState;

/* Shared callback class; kind selects which behaviour apply and invoke run. */
public final class DispatchCallback implements ForwardListener, vl.d_2 {
    public final int kind;
    public final Object payload;

    @Override
    public final Object apply(Object obj) {
        // The switch has only a default branch, so kind does not change what apply returns.
        switch (this.kind) {
            default:
                UserPreferences store = (UserPreferences) this.payload;
                return (String) ((Preferences) obj).get(store.subscriptionPackageKey);
        }
    }

    /* Skips 15 seconds ahead on the local player and, when present, on the cast player. */
    @Override
    public final void seekForward() {
        UpcomingPlayerActivity upcomingPlayerActivity = (UpcomingPlayerActivity) this.payload;
        ExoPlayer player = upcomingPlayerActivity.player;
        // Position plus 15000 ms: at 30000 ms playback moves to 45000 ms.
        player.seekTo(player.getCurrentPosition() + 15000L);
        AppState castPlayer = upcomingPlayerActivity.appState;
        // The cast player may be absent, so it alone is checked for null.
        if (castPlayer != null) {
            castPlayer.seekTo(castPlayer.getCurrentPosition() + 15000);
        }
    }

    public DispatchCallback(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }
}
