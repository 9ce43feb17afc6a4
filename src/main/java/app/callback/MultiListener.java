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
import listeners.ListenerGroup;
import playback.PlaybackListener;
import player.PlaybackEngine;
import reactive.ResultEmitter;
import remote.AppState;
import app.core.UserPreferences;
import sync.SyncGuard;
import util.ControlCallback;
import work.PendingWork;

/**
 * Each interface method casts target to its own type; kind only matters in onActivityResult.
 */
public final class MultiListener implements ControlCallback, Function, SyncGuard.Section, ListenerGroup.Dispatch, OnFailureListener,
        ActivityResultCallback, StripeEditText.AfterTextChangedListener {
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
        PlaybackEngine player = landscapePlayerLayoutActivity.player;
        // Skips back 5 s on both players. No lower bound is applied here: at 3000 ms the local
        // target is -2000.
        player.seekTo(player.getPosition() - 5000L);
        AppState castPlayer = landscapePlayerLayoutActivity.castPlayer;
        if (castPlayer != null) {
            castPlayer.seekTo(castPlayer.getPosition() + -5000);
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        // Kind 6 passes a challenge flow result; every other kind passes an add-payment-method
        // result.
        switch (this.kind) {
            case 6:
                Stripe3ds2TransactionActivity.u((Stripe3ds2TransactionActivity) this.target, (PaymentFlowResult.Unvalidated) obj);
                return;
            default:
                ((PaymentMethodsActivity) this.target).onAddPaymentMethodResult$payments_core_release((AddPaymentMethodActivityStarter.Result) obj);
                return;
        }
    }

    @Override
    public final Object apply(Object obj) {
        return (String) ((Preferences) obj).get(((UserPreferences) this.target).loginEmailKey);
    }

    @Override
    public final void onTextChanged(String str) {
        CardMultilineWidget.f((CardMultilineWidget) this.target, str);
    }

    @Override
    public final void onFailure(Exception exc) {
        io.reactivex.MaybeEmitter emitter = (io.reactivex.MaybeEmitter) this.target;
        // The error is delivered first, then complete() always runs.
        emitter.onError(exc);
        emitter.onComplete();
    }

    @Override
    public final Object execute() {
        // Runs the pending work inside the guarded section and returns its result.
        return ((PendingWork) this.target).runPending();
    }

    @Override
    public final void invoke(Object obj) {
        ((PlaybackListener) obj).onPlaybackUpdate();
    }
}
