/*
 * Runnable with three jobs, chosen by kind. Kind 0 is a watchdog: if its future is still pending,
 * it cancels it with interruption and then runs the optional fallback. Kind 1 delivers a sign-in
 * response to a handler's connection callbacks, resolves an account accessor from the returned
 * binder, and either gives it with the scopes to the client or reports a failure, then disconnects
 * the sign-in client. Any other kind sends app-launch details to a measurement service and logs
 * errors instead of throwing when the service is absent or the call fails.
 */
package app.billing;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.internal.play_billing.zzb;

import java.util.Set;
import java.util.concurrent.Future;

import common.AccountAccessorProxy;
import common.AccountResolution;
import common.Checks;
import common.IAccountAccessor;

import connection.ConnectionOutcome;

import internalapi.ConnectionCallbacks;
import internalapi.SignInCallback;
import internalapi.SignInHandler;

import measurement.AppDetails;
import measurement.MeasurementLogger;
import measurement.MeasurementServiceClient;
import measurement.PaymentFlowObserver;

import parcel.ParcelableData;

import responses.SignInResponse;

import signin.SignInClientBuilder;

public final class MultiTask implements Runnable {
    public final int kind;
    public final Object argument;
    public final Object target;

    /**
     * obj goes to argument and data to target, so for kind 1 obj is the SignInHandler and data the
     * SignInResponse.
     */
    public MultiTask(Object obj, ParcelableData data, int i) {
        this.kind = i;
        this.argument = obj;
        this.target = data;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                // A future that has already finished or been cancelled needs nothing, so the
                // fallback runs only when this task really cancels a pending one.
                if (!((Future) this.target).isDone() && !((Future) this.target).isCancelled()) {
                    Runnable runnable = (Runnable) this.argument;
                    ((Future) this.target).cancel(true);
                    zzb.zzk("BillingClient", "Async task is taking too long, cancel it!");
                    if (runnable == null) {
                        return;
                    }
                    runnable.run();
                    return;
                }
                return;
            case 1:
                final SignInHandler signInHandler = (SignInHandler) this.argument;
                SignInResponse signInResponse = (SignInResponse) this.target;
                SignInClientBuilder clientBuilder = SignInHandler.clientBuilder;
                ConnectionOutcome outcome = signInResponse.outcome;
                if (outcome.isSuccessful()) {
                    AccountResolution accountResolution = signInResponse.accountResolution;
                    Checks.checkNotNull(accountResolution);
                    ConnectionOutcome resolutionOutcome = accountResolution.outcome;
                    // The outer sign-in can succeed while account resolution fails; that case is
                    // logged as an unexpected state and reported with the resolution's own
                    // outcome.
                    if (!resolutionOutcome.isSuccessful()) {
                        String valueOf = String.valueOf(resolutionOutcome);
                        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(valueOf), new Exception());
                        ((ConnectionCallbacks) signInHandler.callback).reportFailure(resolutionOutcome);
                    } else {
                        SignInCallback callback = signInHandler.callback;
                        IBinder iBinder = accountResolution.binder;
                        IAccountAccessor accountAccessor = null;
                        if (iBinder != null) {
                            int flags = IAccountAccessor.Stub.flags;
                            // A binder from the same process returns its local IAccountAccessor
                            // directly; otherwise the binder is wrapped in a proxy.
                            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                            if (queryLocalInterface instanceof IAccountAccessor) {
                                accountAccessor = (IAccountAccessor) queryLocalInterface;
                            } else {
                                accountAccessor = new AccountAccessorProxy(iBinder);
                            }
                        }
                        Set<Scope> set = signInHandler.scopes;
                        ConnectionCallbacks connectionCallbacks = (ConnectionCallbacks) callback;
                        connectionCallbacks.getClass();
                        if (accountAccessor != null && set != null) {
                            connectionCallbacks.accountAccessor = accountAccessor;
                            connectionCallbacks.scopes = set;
                            // Accessor and scopes are stored first; the remote service is
                            // requested now only if the service is already connected, otherwise
                            // they are just kept.
                            if (connectionCallbacks.serviceConnected) {
                                connectionCallbacks.client.getRemoteService(accountAccessor, set);
                            }
                        } else {
                            Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                            // A missing accessor or scope set becomes a failure outcome built with
                            // code 4.
                            connectionCallbacks.reportFailure(new ConnectionOutcome(4));
                        }
                    }
                } else {
                    ((ConnectionCallbacks) signInHandler.callback).reportFailure(outcome);
                }
                // Reached after success and after both failure reports, so the sign-in client is
                // released once the response is handled.
                signInHandler.signInClient.disconnect();
                return;
            default:
                MeasurementServiceClient serviceClient = (MeasurementServiceClient) this.argument;
                PaymentFlowObserver paymentFlowObserver = serviceClient.service;
                // Without a bound service the launch data is dropped with an error log, not
                // queued.
                if (paymentFlowObserver == null) {
                    ((MeasurementLogger) serviceClient.host).log().errors.write("Discarding data. Failed to send app launch");
                    return;
                }
                try {
                    Checks.checkNotNull((AppDetails) this.target);
                    // The service call comes first, then the store refresh, dispatch and
                    // afterDispatch; a RemoteException thrown in this block skips the remaining
                    // steps and is logged.
                    paymentFlowObserver.onAppLaunch((AppDetails) this.target);
                    ((MeasurementLogger) ((MeasurementServiceClient) this.argument).host).store().refresh();
                    ((MeasurementServiceClient) this.argument).dispatch(paymentFlowObserver, null, (AppDetails) this.target);
                    ((MeasurementServiceClient) this.argument).afterDispatch();
                    return;
                } catch (RemoteException e) {
                    ((MeasurementLogger) ((MeasurementServiceClient) this.argument).host).log().errors.writeWithCause(e, "Failed to send app launch to the service");
                    return;
                }
        }
    }

    /**
     * Builds the watchdog, kind 0, from the future to check and a fallback that may be null.
     */
    public MultiTask(Future future, Runnable runnable) {
        this.kind = 0;
        this.target = future;
        this.argument = runnable;
    }
}
