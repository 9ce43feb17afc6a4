/*
 * Groups three unrelated callbacks around one target object. perform skips playback forward 15
 * seconds, apply reads the profile picture entry from a Preferences snapshot, and onSuccess
 * forwards a task's value to a Maybe emitter. Only apply reads kind, and it has only a default
 * branch, so every kind gives the same lookup. Each method casts target to the type it needs, so
 * an instance works only with the method that matches the target it was built with.
 */
package app.callback;

import androidx.activity.result.ActivityResultCallback;
import androidx.datastore.preferences.core.Preferences;

import com.galrano.android.LandscapePlayerLayoutActivity;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionActivity;
import com.stripe.android.stripe3ds2.transaction.ChallengeResult;
import completable.ActionCompletable;
import completable.ObservedCompletable;
import functions.Function;
import operators.FunctionHelpers;
import com.google.android.exoplayer2.ExoPlayer;
import reactive.ResultEmitter;
import remote.AppState;
import app.core.UserPreferences;
import util.ControlCallback;

public final class MultiCallback implements ControlCallback, Function, OnSuccessListener {
    // Selects which callback body this instance runs
    public final int kind;
    public final Object target;

    public MultiCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void perform() {
        LandscapePlayerLayoutActivity landscapePlayerLayoutActivity = (LandscapePlayerLayoutActivity) this.target;
        ExoPlayer player = landscapePlayerLayoutActivity.localPlayer;
        // Positions are in milliseconds, so 15000 is 15 seconds; for example, at 60000 ms playback
        // moves to 75000 ms.
        player.seekTo(player.getCurrentPosition() + 15000L);
        AppState castPlayer = landscapePlayerLayoutActivity.castPlayer;
        // The cast player is optional; when one is set it gets the same 15-second jump, so both
        // players move together.
        if (castPlayer != null) {
            castPlayer.seekTo(castPlayer.getPosition() + 15000);
        }
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            default:
                return (String) ((Preferences) obj).get(((UserPreferences) this.target).profilePicKey);
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        // The first terminal call swaps in DISPOSED; any later call finds it and delivers nothing.
        // A null value is turned into an error, because downstream observers do not accept null.
        io.reactivex.MaybeEmitter emitter = (io.reactivex.MaybeEmitter) this.target;
        emitter.onSuccess(obj);
        emitter.onComplete();
    }
}
