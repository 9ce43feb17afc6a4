/*
 * Runnable with five jobs, chosen by kind. Kind 0 logs a billing event and reports the same result
 * with no product details. Kind 1 merges a cast device status into the session client and notifies
 * its listener of changes. Kind 2 runs a product-observer step, posts any RuntimeException to the
 * observer's handler, then releases the pending result and tells the registry. Kind 3 processes
 * app details on the measurement worker. Any other kind queues a runnable on the measurement
 * engine and processes the queue.
 */
package app.billing;

import android.os.Handler;

import com.galrano.android.gpaybilling.GpayBillingClientLifecycle;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.ArrayList;

import com.google.android.gms.cast.ApplicationMetadata;
import cast.CastApi;
import cast.CastSessionClient;
import cast.ChannelCallbacks;

import cast2.DeviceStatus;
import cast2.Logger;
import cast2.MediaUtils;

import common.Checks;

import events.BillingEventFactory;

import measurement.AppDetails;
import measurement.MeasurementEngine;
import measurement.ServiceBridge;

import internalapi.ProductObserver;

import results.ObserverRegistry;
import results.PendingOutcome;

public final class UpdateTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public UpdateTask(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                BillingClientImpl billingClientImpl = (BillingClientImpl) this.target;
                GpayBillingClientLifecycle gpayBillingClientLifecycle = (GpayBillingClientLifecycle) this.argument;
                billingClientImpl.eventLogger.log(BillingEventFactory.create(24, 8, com.android.billingclient.api.b_2.l));
                gpayBillingClientLifecycle.onProductDetailsResponse(com.android.billingclient.api.b_2.l, null);
                return;
            case 1:
                ChannelCallbacks channelCallbacks = (ChannelCallbacks) this.target;
                DeviceStatus deviceStatus = (DeviceStatus) this.argument;
                CastSessionClient castSessionClient = channelCallbacks.client;
                ApplicationMetadata applicationMetadata = deviceStatus.applicationMetadata;
                // Metadata is replaced and announced only when MediaUtils.areEqual finds it
                // different from the stored value.
                if (!MediaUtils.areEqual(applicationMetadata, castSessionClient.applicationMetadata)) {
                    castSessionClient.applicationMetadata = applicationMetadata;
                    castSessionClient.listener.onApplicationMetadataChanged(applicationMetadata);
                }
                double d = deviceStatus.volume;
                boolean z;
                // A NaN volume is ignored, and differences of 1e-7 or less do not count; for
                // example, 0.5 to 0.50000005 differs by 5e-8 and leaves the flag false.
                if (!Double.isNaN(d) && Math.abs(d - castSessionClient.volume) > 1.0E-7d) {
                    castSessionClient.volume = d;
                    z = true;
                } else {
                    z = false;
                }
                boolean muted = deviceStatus.mute;
                // A mute change shares the volume flag, so either one triggers onVolumeChanged.
                if (muted != castSessionClient.muted) {
                    castSessionClient.muted = muted;
                    z = true;
                }
                Logger logger = CastSessionClient.logger;
                logger.debug("hasVolumeChanged=%b, mFirstDeviceStatusUpdate=%b", Boolean.valueOf(z), Boolean.valueOf(castSessionClient.firstDeviceStatusUpdate));
                CastApi.APIStateMachine aPIStateMachine2 = castSessionClient.listener;
                // On the first status update the listener is told even without a change, so it
                // gets an initial value; a null listener is skipped.
                if (aPIStateMachine2 != null && (z || castSessionClient.firstDeviceStatusUpdate)) {
                    aPIStateMachine2.onVolumeChanged();
                }
                Double.isNaN(deviceStatus.volumeIncrement);
                int i = deviceStatus.activeInputState;
                boolean z2;
                if (i != castSessionClient.activeInputState) {
                    castSessionClient.activeInputState = i;
                    z2 = true;
                } else {
                    z2 = false;
                }
                logger.debug("hasActiveInputChanged=%b, mFirstDeviceStatusUpdate=%b", Boolean.valueOf(z2), Boolean.valueOf(castSessionClient.firstDeviceStatusUpdate));
                CastApi.APIStateMachine aPIStateMachine3 = castSessionClient.listener;
                if (aPIStateMachine3 != null && (z2 || castSessionClient.firstDeviceStatusUpdate)) {
                    aPIStateMachine3.onActiveInputStateChanged(castSessionClient.activeInputState);
                }
                int i2 = deviceStatus.standbyState;
                boolean z3;
                if (i2 != castSessionClient.standbyState) {
                    castSessionClient.standbyState = i2;
                    z3 = true;
                } else {
                    z3 = false;
                }
                logger.debug("hasStandbyStateChanged=%b, mFirstDeviceStatusUpdate=%b", Boolean.valueOf(z3), Boolean.valueOf(castSessionClient.firstDeviceStatusUpdate));
                CastApi.APIStateMachine aPIStateMachine4 = castSessionClient.listener;
                if (aPIStateMachine4 != null && (z3 || castSessionClient.firstDeviceStatusUpdate)) {
                    aPIStateMachine4.onStandbyStateChanged(castSessionClient.standbyState);
                }
                // Status details are stored without any listener callback.
                if (!MediaUtils.areEqual(castSessionClient.statusDetails, deviceStatus.applicationStatus)) {
                    castSessionClient.statusDetails = deviceStatus.applicationStatus;
                }
                // Cleared last, so the first-update forcing applies to all three notifications in
                // this pass.
                castSessionClient.firstDeviceStatusUpdate = false;
                return;
            case 2:
                try {
                    // BasePendingResult.zaa is set TRUE for the step and back to FALSE in finally,
                    // so it is reset even when the step throws.
                    BasePendingResult.zaa.set(Boolean.TRUE);
                    ((ProductObserver) this.argument).getClass();
                    Checks.checkNotNull(null);
                    throw null;
                } catch (RuntimeException e) {
                    // The RuntimeException is not rethrown; it is sent as message code 1 to the
                    // observer's handler.
                    Handler handler = ((ProductObserver) this.argument).handler;
                    handler.sendMessage(handler.obtainMessage(1, e));
                } finally {
                    BasePendingResult.zaa.set(Boolean.FALSE);
                    ProductObserver.releaseResult((PendingOutcome) this.target);
                    // clientReference.get may return null; in that case no registry is told that
                    // the observer is done.
                    ObserverRegistry observerRegistry = (ObserverRegistry) ((ProductObserver) this.argument).clientReference.get();
                    if (observerRegistry != null) {
                        observerRegistry.onObserverDone((ProductObserver) this.argument);
                    }
                }
                return;
            case 3:
                ((ServiceBridge) this.argument).engine.ensureStarted();
                MeasurementEngine engine = ((ServiceBridge) this.argument).engine;
                AppDetails appDetails = (AppDetails) this.target;
                // This must run on the engine's worker thread; the engine is started and made
                // ready before the app id is checked as non-empty and processed.
                engine.worker().assertOnWorkerThread();
                engine.ensureReady();
                Checks.checkNotEmpty(appDetails.appId);
                engine.processApp(appDetails);
                return;
            default:
                ((MeasurementEngine) this.target).ensureStarted();
                MeasurementEngine queueEngine = (MeasurementEngine) this.target;
                Runnable runnable = (Runnable) this.argument;
                queueEngine.worker().assertOnWorkerThread();
                // The pending list is created on first use; then the runnable is appended and the
                // queue is processed at once.
                if (queueEngine.pendingTasks == null) {
                    queueEngine.pendingTasks = new ArrayList();
                }
                queueEngine.pendingTasks.add(runnable);
                ((MeasurementEngine) this.target).processQueue();
                return;
        }
    }

    /**
     * Takes argument first and target second, so a kind 3 task built here gets its ServiceBridge
     * as obj and its AppDetails as obj2.
     */
    public UpdateTask(Object obj, Object obj2, int i) {
        this.kind = i;
        this.argument = obj;
        this.target = obj2;
    }

    /**
     * Builds the queueing task, kind 4, which run handles in its default branch.
     */
    public UpdateTask(MeasurementEngine measurementEngine, Runnable runnable) {
        this.kind = 4;
        this.target = measurementEngine;
        this.argument = runnable;
    }
}
