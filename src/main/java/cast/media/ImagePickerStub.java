/*
 * Server side of a binder image picker. zza receives a transaction code with its request parcel,
 * unpacks the arguments and calls the abstract ImagePicker methods, which a subclass such as
 * ImagePickerStubImpl supplies. It then writes a no-exception marker and the result into the
 * reply. Codes 2 and 3 read no arguments, and any code outside 1 to 4 returns false so the caller
 * can handle it.
 */
package cast.media;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.cast.zzb;
import com.google.android.gms.internal.cast.zzc;

import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.common.images.WebImage;
import com.google.android.gms.dynamic.IObjectWrapper;

public abstract class ImagePickerStub extends zzb implements ImagePicker {
    @Override
    public final boolean zza(int requestCode, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch(requestCode) {
            case 1:
                MediaMetadata request = (MediaMetadata) zzc.zza(data, MediaMetadata.CREATOR);
                int type = data.readInt();

                // Codes 1 and 4 both ask the picker for an image: 1 for an image type, 4 for
                // image hints.
                WebImage image = pickImage(request, type);
                reply.writeNoException();
                zzc.zze(reply, image);
                break;
            case 2:
                IObjectWrapper picker = this.getPicker();

                reply.writeNoException();
                zzc.zzf(reply, picker);
                break;
            case 3:
                reply.writeNoException();
                // Code 3 answers with a fixed integer and calls no picker method.
                reply.writeInt(12451000);
                break;
            case 4:
                MediaMetadata volume = (MediaMetadata) zzc.zza(data, MediaMetadata.CREATOR);
                // The hints are rebuilt through TripleInt.CREATOR, whose three int fields
                // TripleIntCreator reads.
                TripleInt hints = (TripleInt) zzc.zza(data, TripleInt.CREATOR);
                WebImage result = pickImage(volume, hints);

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
