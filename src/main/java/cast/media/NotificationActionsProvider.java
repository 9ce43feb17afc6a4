/*
 * Binder interface returning a list of items and an int array of item ids.
 */
package cast.media;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;

public interface NotificationActionsProvider extends IInterface {
    ArrayList getItems() throws RemoteException;

    int[] getItemIds() throws RemoteException;
}
