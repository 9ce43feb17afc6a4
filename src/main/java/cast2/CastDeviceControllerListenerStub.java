/*
 * Receives Binder transactions for the controller listener and turns each into one listener call.
 * A subclass supplies the listener methods. This class reads the transaction parcel in the same
 * order the sender wrote it and picks the method by transaction code.
 */
package cast2;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.cast.ApplicationMetadata;

import com.google.android.gms.internal.cast.zzb;
import com.google.android.gms.internal.cast.zzc;

public abstract class CastDeviceControllerListenerStub extends zzb implements CastDeviceControllerListener {
    public CastDeviceControllerListenerStub() {
        super("com.google.android.gms.cast.internal.ICastDeviceControllerListener");
    }

    @Override
    public final boolean zza(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1:
                onDisconnectedWithReason(parcel.readInt());
                return true;
            case 2:
                // Reads go in write order: metadata, status text, session id, then the boolean;
                // reading one out of order would shift every later value.
                onApplicationConnected((ApplicationMetadata) zzc.zza(parcel, ApplicationMetadata.CREATOR), parcel.readString(), parcel.readString(), zzc.zzg(parcel));
                return true;
            case 3:
                onErrorCode(parcel.readInt());
                return true;
            case 4:
                // The string, double and boolean arguments are read but not passed on.
                parcel.readString();
                parcel.readDouble();
                zzc.zzg(parcel);
                onApplicationDisconnected();
                return true;
            case 5:
                onSessionStatusChanged(parcel.readString(), parcel.readString());
                return true;
            case 6:
                onMessageReceived(parcel.readString(), parcel.createByteArray());
                return true;
            case 7:
                onInputChanged(parcel.readInt());
                return true;
            case 8:
                onSetVolumeFailed(parcel.readInt());
                return true;
            case 9:
                onVolumeSetResult(parcel.readInt());
                return true;
            case 10:
                // This string must be consumed so that readLong starts at the request id; its
                // value is dropped.
                parcel.readString();
                onRequestStatus(parcel.readLong(), parcel.readInt());
                return true;
            case 11:
                parcel.readString();
                onRequestResult(parcel.readLong());
                return true;
            case 12:
                onLaunchInfoReceived((LaunchInfo) zzc.zza(parcel, LaunchInfo.CREATOR));
                return true;
            case 13:
                // DeviceStatus is rebuilt through DeviceStatus.CREATOR, a DeviceStatusCreator that
                // reads field ids 2 to 8.
                onDeviceStatusChanged((DeviceStatus) zzc.zza(parcel, DeviceStatus.CREATOR));
                return true;
            case 14:
                onStopApplicationResult(parcel.readInt());
                return true;
            case 15:
                onSessionError(parcel.readInt());
                return true;
            default:
                return false;
        }
    }
}
