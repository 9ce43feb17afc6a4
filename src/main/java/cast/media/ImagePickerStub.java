package cast.media;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.cast.zzb;
import com.google.android.gms.internal.cast.zzc;

import cast.VolumeState;
import image.ImageResult;
import wrapper.SessionBinder;

public abstract class ImagePickerStub extends zzb implements ImagePicker {
    @Override
    public final boolean zza(int requestCode, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch(requestCode) {
            case 1:
                VolumeState request = (VolumeState) zzc.zzc(data, VolumeState.CREATOR);
                data.readInt();

                // The same factory call serves codes 1 and 4 and depends only on the first
                // parcelable read.
                ImageResult image = PickerFactory.pickImage(request);
                reply.writeNoException();
                zzc.zze(reply, image);
                break;
            case 2:
                SessionBinder picker = this.getPicker();

                reply.writeNoException();
                zzc.zzf(reply, picker);
                break;
            case 3:
                reply.writeNoException();
                reply.writeInt(12451000);
                break;
            case 4:
                VolumeState volume = (VolumeState) zzc.zzc(data, VolumeState.CREATOR);
                zzc.zzc(data, TripleInt.CREATOR);
                ImageResult result = PickerFactory.pickImage(volume);

                reply.writeNoException();
                zzc.zze(reply, result);
                break;
            default:
                return false;
        }

        return true;
    }

    public ImagePickerStub() {
        super("com.google.android.gms.cast.framework.media.IImagePicker");
    }
}
