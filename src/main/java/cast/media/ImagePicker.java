package cast.media;

import android.os.IInterface;
import android.os.RemoteException;

import wrapper.SessionBinder;

/**
 * Binder interface whose getPicker result is written back for transaction code 2.
 */
public interface ImagePicker extends IInterface {
    SessionBinder getPicker() throws RemoteException;
}
