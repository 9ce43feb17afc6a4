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
import t9.g1_2;
import t9.i1_2;
import t9.r1_2;

/* Shared callback class; kind selects which behaviour apply and invoke run. */
public final class DispatchCallback implements androidx.activity.result.ActivityResultCallback, ForwardListener, vl.d_2, p9.u_2.a_2, ub.n_2.a_2, vl.a_2, Continuation {
    /**
     * Only apply and invoke read kind. In apply, 2 reads a preference and any other value groups
     * cursor rows. In invoke, 4 to 6 call the listener directly and any other value takes the
     * default branch.
     */
    public final int kind;
    /**
     * Its runtime type must match the method called and, for apply and invoke, the kind; a
     * mismatch throws ClassCastException.
     */
    public final Object payload;

    @Override
    public final void onActivityResult(Object obj) {
        ((en.l_2) this.payload).invoke((androidx.activity.result.ActivityResult) obj);
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 2:
                UserPreferences store = (UserPreferences) this.payload;
                return (String) ((Preferences) obj).get(store.subscriptionPackageKey);
            default:
                // Groups rows into the map given as payload and returns null, so callers read the
                // map, not the return value.
                Map map = (Map) this.payload;
                Cursor cursor = (Cursor) obj;
                while (cursor.moveToNext()) {
                    long id = cursor.getLong(0);
                    // The long id is boxed to Long for both get and put, so map keys must be Long
                    // for an existing set to be found.
                    Set set = (Set) map.get(id);
                    if (set == null) {
                        set = new HashSet();
                        map.put(id, set);
                    }
                    set.add(new p9.u_2.b_2(cursor.getString(1), cursor.getString(2)));
                }
                return null;
        }
    }

    /* Skips 15 seconds ahead on the local player and, when present, on the cast player. */
    @Override
    public final void seekForward() {
        UpcomingPlayerActivity upcomingPlayerActivity = (UpcomingPlayerActivity) this.payload;
        r1_2 player = upcomingPlayerActivity.player;
        // 15000 ms is 15 seconds. No upper bound is applied here.
        player.h(player.c0() + 15000L);
        aa.f_2 castPlayer = upcomingPlayerActivity.castPlayer;
        if (castPlayer != null) {
            // The int 15000 widens to long, giving the same 15-second offset. This step is skipped
            // when castPlayer is null.
            castPlayer.h(castPlayer.c0() + 15000);
        }
    }

    @Override
    public final void run() {
        ((wh.m_2) this.payload).j = true;
    }

    /**
     * Returns TRUE for any successful task, even with a null result or a failed experiment update;
     * a failed task returns FALSE and changes nothing.
     */
    @Override
    public final Object then(Task task) {
        java.util.ArrayList experiments;
        yi.d_2 remoteConfig = (yi.d_2) this.payload;
        if (task.isSuccessful()) {
            zi.e_2 cache = remoteConfig.c;
            // Each object is changed under its own lock. The cached task is reset before the
            // stored file is deleted.
            synchronized (cache) {
                cache.c = Tasks.forResult(null);
            }
            zi.k_2 storage = cache.b;
            synchronized (storage) {
                storage.a.deleteFile(storage.b);
            }
            if (task.getResult() != null) {
                JSONArray experimentsJson = ((zi.f_2) task.getResult()).d;
                // Parse and update failures are only logged and do not change the TRUE result.
                if (remoteConfig.a != null) {
                    try {
                        experiments = yi.d_2.d(experimentsJson);
                        remoteConfig.a.d(experiments);
                    } catch (JSONException e) {
                        Log.e("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", e);
                    } catch (eg.a_2 e2) {
                        Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", e2);
                    }
                }
            } else {
                Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.");
            }
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 4:
                ((i1_2.b_2) obj).n0(t9.i0_2.v0((g1_2) this.payload));
                return;
            case 5:
                ((i1_2.b_2) obj).G(((t9.i0_2) this.payload).B);
                return;
            case 6:
                ((u9.r_2) obj).J();
                return;
            default:
                // Expects an aa.f_2 payload and an i1_2.b_2 listener; 3 is passed on unchanged.
                t9.e_2 castPlayer = (aa.f_2) this.payload;
                i1_2.b_2 listener = (i1_2.b_2) obj;
                listener.j(3, castPlayer.f0());
                return;
        }
    }

    /**
     * Argument order is payload first, then kind.
     */
    public DispatchCallback(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }
}
