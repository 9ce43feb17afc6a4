/*
 * Client proxy for NotificationActionsProvider. Each getter sends one transaction over the binder
 * given to the constructor, code 3 for the item list and code 4 for the id array, and unpacks the
 * returned parcel.
 */
package cast.media;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.cast.zza;

import java.util.ArrayList;

public final class NotificationActionsProxy extends zza implements NotificationActionsProvider {
    @Override
    public final ArrayList getItems() throws RemoteException {
        Parcel parcel = this.zzb(3, this.zza());
        ArrayList list = parcel.createTypedArrayList(SimpleInfo.CREATOR);
        // The parcel is recycled only after the list is built, since it can't be read once
        // recycled.
        parcel.recycle();
        return list;
    }

    @Override
    public final int[] getItemIds() throws RemoteException {
        Parcel parcel = this.zzb(4, this.zza());
        int[] ids = parcel.createIntArray();
        parcel.recycle();
        return ids;
    }

    public NotificationActionsProxy(IBinder instance) {
        super(instance, "com.google.android.gms.cast.framework.media.INotificationActionsProvider");
    }
}
