/*
 * Declares one remote call that sends a Bundle and returns an int. Stub.asInterface returns the
 * same-process implementation when the binder has one under the descriptor string; otherwise it
 * returns a Proxy that marshals the call into a Parcel transaction. Both sides must use the same
 * descriptor.
 */
package app.ipc.receiver;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface of the remote receiver service.
 */
public interface ReceiverService extends IInterface {
    /**
     * Binder stub that resolves a local or remote receiver service.
     */
    abstract class Stub extends Binder implements ReceiverService {
        public static final int NO_OP_CODE = 0;

        public static ReceiverService asInterface(IBinder binder) {
            IInterface iinterface = binder.queryLocalInterface("com.facebook.ppml.receiver.IReceiverService");
            if (iinterface != null && iinterface instanceof ReceiverService) {
                return (ReceiverService)iinterface;
            } else {
                return new Stub.Proxy(binder);
            }
        }

        public static final class Proxy implements ReceiverService {
            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public final int deliverBundle(Bundle data) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.facebook.ppml.receiver.IReceiverService");
                    // The 1 marks a non-null Bundle ahead of its contents, so data must not be
                    // null here.
                    _data.writeInt(1);
                    data.writeToParcel(_data, 0);
                    // Transaction code 1 identifies deliverBundle; a false return is ignored and
                    // the reply is still read.
                    if (!remote.transact(1, _data, reply, 0)) {
                        int unused = Stub.NO_OP_CODE;
                    }
                    // Rethrows any exception the remote side wrote before the int result is read.
                    reply.readException();
                    return reply.readInt();
                } finally {
                    // Both parcels go back to the pool even when an exception is thrown.
                    reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public final IBinder asBinder() {
                return remote;
            }
        }
    }

    int deliverBundle(Bundle bundle) throws RemoteException;
}
