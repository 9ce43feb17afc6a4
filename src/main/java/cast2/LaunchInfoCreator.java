/*
 * Rebuilds a LaunchInfo from a parcel by reading tagged fields up to the object's end and keeping
 * only the string under field id 2.
 */
package cast2;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelUtils;

public final class LaunchInfoCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtils.readHeader(parcel);
        String value = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case (char) 2:
                    value = ParcelUtils.readString(header, parcel);
                    break;
                default:
                    ParcelUtils.skipUnknownField(header, parcel);
                    break;
            }
        }
        // finishHeader gets the same end position that bounded the loop.
        ParcelUtils.finishHeader(end, parcel);
        // If field id 2 never appears, LaunchInfo is built with a null string.
        LaunchInfo launchInfo = new LaunchInfo(value);
        return launchInfo;
    }

    public final Object[] newArray(int size) {
        LaunchInfo[] array = new LaunchInfo[size];
        return array;
    }
}
