/*
 * Rebuilds a SimpleInfo from a safeparcel-style Parcel. Fields 2 and 4 are strings and field 3 is
 * an int; unknown fields are skipped.
 */
package cast.media;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelUtils;

public final class SimpleInfoCreator implements Parcelable.Creator {
  public final Object createFromParcel(Parcel parcel) {
    int end = ParcelUtils.readHeader(parcel);
    String simpleString = null;
    String modifier = null;
    // Stays 0 when field 3 is absent, and the strings stay null when their fields are absent.
    int value = 0;

    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      switch ((char) header) {
        case '\002':
          simpleString = ParcelUtils.readString(header, parcel);
          break;
        case '\003':
          value = ParcelUtils.readInt(header, parcel);
          break;
        case '\004':
          modifier = ParcelUtils.readString(header, parcel);
          break;
        default:
          ParcelUtils.skipField(header, parcel);
      }
    }

    ParcelUtils.ensureAtEnd(end, parcel);
    // Arguments follow field number order: 2, 3, then 4.
    return new SimpleInfo(simpleString, value, modifier);
  }

  public final Object[] newArray(int size) {
    return new SimpleInfo[size];
  }
}
