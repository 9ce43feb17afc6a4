/*
 * Rebuilds a DeviceStatus from a parcel. It reads a header giving the position where the object
 * ends, then reads tagged fields until that position. It keeps the value of each known id, skips
 * the others, and finally builds the object from whatever was found.
 */
package cast2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.cast.zzav;
import safeparcel.ParcelUtils;

public final class DeviceStatusCreator implements Parcelable.Creator {
    public DeviceStatusCreator() {
    }

    public final Object[] newArray(int size) {
        return new DeviceStatus[size];
    }

    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = ParcelUtils.readHeader(parcel);
        // A field missing from the parcel keeps these values: 0 for the doubles and ints, false
        // for mute and null for the objects.
        double volume = 0.0d;
        boolean mute = false;
        int activeInputState = 0;
        ApplicationMetadata applicationMetadata = null;
        int standbyState = 0;
        zzav applicationStatus = null;
        double volumeIncrement = 0.0d;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            // The cast to char keeps the low 16 bits of the tag as the field id; for example, a
            // tag whose low bits are 5 selects applicationMetadata.
            switch ((char) readInt) {
                case 2:
                    volume = ParcelUtils.readDouble(readInt, parcel);
                    break;
                case 3:
                    mute = ParcelUtils.readBoolean(readInt, parcel);
                    break;
                case 4:
                    activeInputState = ParcelUtils.readInt(readInt, parcel);
                    break;
                case 5:
                    applicationMetadata = ParcelUtils.readParcelable(parcel, readInt, ApplicationMetadata.CREATOR);
                    break;
                case 6:
                    standbyState = ParcelUtils.readInt(readInt, parcel);
                    break;
                case 7:
                    applicationStatus = ParcelUtils.readParcelable(parcel, readInt, zzav.CREATOR);
                    break;
                case 8:
                    volumeIncrement = ParcelUtils.readDouble(readInt, parcel);
                    break;
                default:
                    // Unknown ids are skipped, so a parcel with extra fields still decodes.
                    ParcelUtils.skipUnknownField(readInt, parcel);
                    break;
            }
        }
        ParcelUtils.finishHeader(validateObjectHeader, parcel);
        return new DeviceStatus(volume, mute, activeInputState, applicationMetadata, standbyState, applicationStatus, volumeIncrement);
    }
}
