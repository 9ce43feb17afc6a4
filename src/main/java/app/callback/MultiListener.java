/*
 * Pairs a backward seek for the landscape player with a Preferences lookup for the stored login
 * email, both using one target object. perform moves the local player back 5 seconds, and the cast
 * player too when one is set. apply returns the login email entry from a Preferences snapshot.
 * kind is stored but neither method reads it.
 */
package app.callback;

import androidx.activity.result.ActivityResultCallback;
import androidx.datastore.preferences.core.Preferences;

import com.galrano.android.LandscapePlayerLayoutActivity;
import com.google.android.gms.tasks.OnFailureListener;
import com.stripe.android.payments.PaymentFlowResult;
import com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionActivity;
import com.stripe.android.view.AddPaymentMethodActivityStarter;
import com.stripe.android.view.CardMultilineWidget;
import com.stripe.android.view.PaymentMethodsActivity;
import com.stripe.android.view.StripeEditText;

import functions.Function;
import com.google.android.exoplayer2.ExoPlayer;
import reactive.ResultEmitter;
import remote.AppState;
import app.core.UserPreferences;
import util.ControlCallback;

public final class MultiListener implements ControlCallback, Function {
    // Selects which callback body this instance runs
    public final int kind;
    public final Object target;

    public MultiListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void perform() {
        LandscapePlayerLayoutActivity landscapePlayerLayoutActivity = (LandscapePlayerLayoutActivity) this.target;
        ExoPlayer player = landscapePlayerLayoutActivity.localPlayer;
        // Subtracts 5000 ms; for example, at 12000 ms playback moves to 7000 ms.
        player.seekTo(player.getCurrentPosition() - 5000L);
        AppState castPlayer = landscapePlayerLayoutActivity.castPlayer;
        if (castPlayer != null) {
            castPlayer.seekTo(castPlayer.getPosition() + -5000);
        }
    }

    @Override
    public final Object apply(Object obj) {
        // Returns null when no value is stored under the login email key.
        return (String) ((Preferences) obj).get(((UserPreferences) this.target).loginEmailKey);
    }
}
