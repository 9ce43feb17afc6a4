package app.callback;

import androidx.activity.result.ActivityResultCallback;
import androidx.datastore.preferences.core.Preferences;

import cache.CacheLoader;
import campaigns.LocalStore;
import campaigns.MetricsLogger;
import campaigns.StoreEntry;
import campaigns.StoreWriter;
import campaigns.WriteAction;
import com.galrano.android.LandscapePlayerLayoutActivity;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionActivity;
import com.stripe.android.stripe3ds2.transaction.ChallengeResult;
import completable.ActionCompletable;
import completable.ObservedCompletable;
import functions.Function;
import handlers.ResultHandler;
import listeners.ListenerGroup;
import operators.FunctionHelpers;
import player.IndexedCallback;
import player.PlaybackContract;
import player.PlaybackEngine;
import player.PlaybackSnapshot;
import reactive.ResultEmitter;
import remote.AppState;
import scheduling.ScheduledTransport;
import app.core.UserPreferences;
import transport.EventPriority;
import transport.EventTransport;
import transport.TransportEvent;
import util.ControlCallback;

/**
 * Each interface method casts target to the type it needs; kind only matters in apply and invoke.
 */
public final class MultiCallback implements ControlCallback, Function, ListenerGroup.Dispatch, CacheLoader.ProgressCallback,
        OnSuccessListener, MetricsLogger.EventSink, OnFailureListener, ActivityResultCallback {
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
        PlaybackEngine player = landscapePlayerLayoutActivity.player;
        // Skips forward 15 s (15000 ms) on the local player and, if present, the cast player. No
        // upper bound is applied here: 60000 becomes 75000.
        player.seekTo(player.getPosition() + 15000L);
        AppState castPlayer = landscapePlayerLayoutActivity.castPlayer;
        if (castPlayer != null) {
            castPlayer.seekTo(castPlayer.getPosition() + 15000);
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        Stripe3ds2TransactionActivity.v((ResultHandler) this.target, (ChallengeResult) obj);
    }

    @Override
    public final Object apply(Object obj) {
        // Kind 1 reads the profile picture key from the snapshot; every other kind builds a write
        // of the entry.
        switch (this.kind) {
            case 1:
                return (String) ((Preferences) obj).get(((UserPreferences) this.target).profilePicKey);
            default:
                StoreWriter storeWriter = (StoreWriter) this.target;
                StoreEntry storeEntry = (StoreEntry) obj;
                LocalStore localStore = storeWriter.store;
                WriteAction writeAction = new WriteAction(localStore, storeEntry);
                ActionCompletable actionCompletable = new ActionCompletable(writeAction);
                IndexedCallback indexedCallback = new IndexedCallback(4, storeWriter, storeEntry);
                return new ObservedCompletable(actionCompletable, FunctionHelpers.NO_OP, indexedCallback);
        }
    }

    @Override
    public final void invoke(Object obj) {
        // Kind 2 forwards the snapshot's state; any other kind reads the state from target as
        // AppState.
        switch (this.kind) {
            case 2:
                PlaybackSnapshot playbackSnapshot = (PlaybackSnapshot) this.target;
                ((PlaybackContract.Listener) obj).onStateChanged(playbackSnapshot.stateValue);
                return;
            default:
                ((PlaybackContract.Listener) obj).onRemoteStateChanged(((AppState) this.target).state);
                return;
        }
    }

    @Override
    public final void onProgress(long length, long position, long added) {
        com.google.android.exoplayer2.offline.b_2.a_2 listener = ((com.google.android.exoplayer2.offline.c_2) this.target).e;
        if (listener != null) {
            // Percentage is -1 when the total length is unknown or zero
            float percent = -1.0f;
            if (length != -1 && length != 0) {
                // Float math keeps the fraction: 250 of 1000 gives 25.0, 1 of 3 gives 33.33.
                percent = (((float) position) * 100.0f) / ((float) length);
            }
            ((com.google.android.exoplayer2.offline.a_2.d_2) listener).b(length, position, percent);
        }
    }

    @Override
    public final void onFailure(Exception exc) {
        RemoteConfigManager.b((RemoteConfigManager) this.target, exc);
    }

    public final void uploadBytes(byte[] bytes) {
        EventTransport eventTransport = (EventTransport) this.target;
        TransportEvent transportEvent = new TransportEvent<>(null, bytes, EventPriority.DEFAULT);
        ((ScheduledTransport) eventTransport).send(transportEvent, new android.support.v4.media.c_2());
    }

    @Override
    public final void onSuccess(Object obj) {
        // The first terminal call swaps in DISPOSED; any later call finds it and delivers nothing.
        // A null value is turned into an error, because downstream observers do not accept null.
        io.reactivex.MaybeEmitter emitter = (io.reactivex.MaybeEmitter) this.target;
        emitter.onSuccess(obj);
        // complete() runs on every path, including when the emitter was already disposed.
        emitter.onComplete();
    }
}
