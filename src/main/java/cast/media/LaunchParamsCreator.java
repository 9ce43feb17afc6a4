/*
 * Rebuilds a LaunchParams object from a Parcel in the safeparcel layout. A leading header gives
 * the end position. Then each field's header, read as a char, selects how its payload is read,
 * until that end is reached. Fields absent from the parcel keep their null or false defaults.
 */
package cast.media;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelUtils;

public final class LaunchParamsCreator implements Parcelable.Creator {
  public final Object createFromParcel(Parcel parcel) {
    // end is the data position where this object's fields stop; the loop reads field headers until
    // the parcel position reaches it.
    int end = ParcelUtils.readHeader(parcel);
    String namespace = null;
    String applicationID = null;
    IBinder iBinder = null;
    MediaInfo2 info = null;
    boolean condition = false;
    boolean condition2 = false;

    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // Casting to char keeps only the low 16 bits of the header, which select the field number;
      // fields 2 through 7 are recognised.
      switch ((char) header) {
        case '\002':
          namespace = ParcelUtils.readString(header, parcel);
          break;
        case '\003':
          applicationID = ParcelUtils.readString(header, parcel);
          break;
        case '\004':
          iBinder = ParcelUtils.readBinder(header, parcel);
          break;
        case '\005':
          info = ParcelUtils.readParcelable(parcel, header, MediaInfo2.CREATOR);
          break;
        case '\006':
          condition = ParcelUtils.readBoolean(header, parcel);
          break;
        case '\007':
          condition2 = ParcelUtils.readBoolean(header, parcel);
          break;
        // Unknown field numbers are skipped rather than failing, so a parcel carrying extra fields
        // still parses.
        default:
          ParcelUtils.skipField(header, parcel);
      }
    }
    // Runs once the loop stops, checking the final position against end before the object is
    // built.
    ParcelUtils.ensureAtEnd(end, parcel);
    return new LaunchParams(namespace, applicationID, iBinder, info, condition, condition2);
  }

  public final Object[] newArray(int size) {
    return new LaunchParams[size];
  }
}
