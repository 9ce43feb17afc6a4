/*
 * Runnable that does one of two jobs, chosen by kind. Kind 0 hands a billing result to the
 * purchases-updated listener held by the client's broadcast receiver. Any other kind completes a
 * messenger connection once a service binder arrives. The target and argument objects are cast
 * according to kind, so the constructor's values must match the chosen branch or run fails with a
 * ClassCastException.
 */
package app.billing;

import android.os.IBinder;
import android.os.RemoteException;

import com.galrano.android.gpaybilling.GpayBillingClientLifecycle;
import com.google.android.gms.internal.play_billing.zzb;

import messaging.BinderMessenger;
import messaging.MessengerConnection;
import messaging.MessengerTask;

public final class ConnectionTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ConnectionTask(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                BillingClientImpl billingClientImpl = (BillingClientImpl) this.target;
                com.android.billingclient.api.a_2 result = (com.android.billingclient.api.a_2) this.argument;
                // The listener is read from the receiver on each run, so one set or cleared later
                // is honoured; when it is null the result is dropped and only a message goes to
                // zzb.zzk.
                if (((ServiceHolder) billingClientImpl.broadcastManager.receiver).listener != null) {
                    ((GpayBillingClientLifecycle) ((ServiceHolder) billingClientImpl.broadcastManager.receiver).listener).onPurchasesUpdated(result, null);
                    return;
                } else {
                    ((ServiceHolder) billingClientImpl.broadcastManager.receiver).getClass();
                    zzb.zzk("BillingClient", "No valid listener is set in BroadcastManager");
                    return;
                }
            default:
                MessengerConnection connection = (MessengerConnection) this.target;
                IBinder iBinder = (IBinder) this.argument;
                synchronized (connection) {
                    // A null binder and a RemoteException from wrapping it both fail the
                    // connection with code 0 and return before the state change, all while the
                    // connection's lock is held.
                    if (iBinder == null) {
                        connection.handleFailure(0, "Null service connection");
                        return;
                    }
                    try {
                        connection.messenger = new BinderMessenger(iBinder);
                    } catch (RemoteException e) {
                        connection.handleFailure(0, e.getMessage());
                        return;
                    }
                    // Connected: mark the state and continue on the client's executor
                    connection.state = 2;
                    connection.client.executor.execute(new MessengerTask(connection, 0));
                }
        }
    }
}
