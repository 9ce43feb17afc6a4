/*
 * Runnable for two timeout paths, chosen by kind. Kind 0 logs a billing event built from codes 24
 * and 3 and reports the same result to a listener. Any other kind fails a messenger request that
 * is still pending.
 */
package app.billing;

import android.util.Log;

import callbacks.ResultCallback;
import events.BillingEventFactory;
import ipc.RequestException;
import messaging.MessengerConnection;
import messaging.PendingRequest;

public final class RequestTimeoutTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public RequestTimeoutTask(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ((BillingClientImpl) this.target).eventLogger.log(BillingEventFactory.create(24, 3, com.android.billingclient.api.b_2.l));
                ((ResultCallback) ((BillingResultListener) this.argument)).onBillingResult(com.android.billingclient.api.b_2.l);
                return;
            default:
                MessengerConnection connection = (MessengerConnection) this.target;
                int i = ((PendingRequest) this.argument).requestId;
                synchronized (connection) {
                    // Because the lookup happens under the connection's lock, a request already
                    // removed by its response is not found here and is not failed a second time.
                    PendingRequest pendingRequest = connection.pendingRequests.get(i);
                    if (pendingRequest != null) {
                        // Capacity 31 fits the 20-character prefix plus the longest int text, 11
                        // characters as in -2147483648.
                        StringBuilder sb = new StringBuilder(31);
                        sb.append("Timing out request: ");
                        sb.append(i);
                        Log.w("MessengerIpcClient", sb.toString());
                        connection.pendingRequests.remove(i);
                        pendingRequest.fail(new RequestException("Timed out waiting for response", null));
                        // Called only after removing and failing the request, so the connection
                        // counts it as finished.
                        connection.onRequestFinished();
                    }
                }
        }
    }
}
