/*
 * Rebuilds a MediaInfo2 object from a safeparcel-style Parcel. After the header gives the end
 * position, the low 16 bits of each field header select one of 32 field numbers, 2 through 33, and
 * the matching ParcelUtils reader. Unknown field numbers are skipped. Every value starts at null
 * or zero, so any field missing from the parcel reaches the MediaInfo2 constructor with that
 * default. Both methods produce MediaInfo2 values.
 */
package cast.media;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelUtils;

import java.util.ArrayList;

public final class MediaStatusCreator implements Parcelable.Creator {
  public final Object createFromParcel(Parcel parcelIn) {
    // The loop below stops once dataPosition reaches end.
    int end = ParcelUtils.readHeader(parcelIn);

    ArrayList list = null;
    int[] intArray = null;
    String stringValue = null;
    IBinder iBinder = null;

    // intFieldN holds field number N, so fields 6 through 32 map one-to-one, in order, onto the
    // constructor arguments between the string and the binder.
    int intField6 = 0,
      intField7 = 0,
      intField8 = 0,
      intField9 = 0,
      intField10 = 0,
      intField11 = 0,
      intField12 = 0,
      intField13 = 0,
      intField14 = 0,
      intField15 = 0,
      intField16 = 0,
      intField17 = 0,
      intField18 = 0,
      intField19 = 0,
      intField20 = 0,
      intField21 = 0,
      intField22 = 0,
      intField23 = 0,
      intField24 = 0,
      intField25 = 0,
      intField26 = 0,
      intField27 = 0,
      intField28 = 0,
      intField29 = 0,
      intField30 = 0,
      intField31 = 0,
      intField32 = 0;

    // Field 4; stays 0 if the parcel omits it.
    long longValue = 0L;

    // Field order in the parcel does not matter, because each header names its own field. A
    // repeated field number overwrites the earlier value.
    while (parcelIn.dataPosition() < end) {
      int header = parcelIn.readInt();
      // A header whose low 16 bits equal 6 selects the '\006' case whatever its upper bits hold.
      switch ((char) header) {
        case '\002':
          list = ParcelUtils.readList(header, parcelIn);
          break;
        case '\003':
          intArray = ParcelUtils.readIntArray(header, parcelIn);
          break;
        case '\004':
          longValue = ParcelUtils.readLong(header, parcelIn);
          break;
        case '\005':
          stringValue = ParcelUtils.readString(header, parcelIn);
          break;
        case '\006':
          intField6 = ParcelUtils.readInt(header, parcelIn);
          break;
        case '\007':
          intField7 = ParcelUtils.readInt(header, parcelIn);
          break;
        // From here some cases use named escapes for the same numbering: '\b' is 8, '\t' 9, '\n'
        // 10, '\f' 12 and '\r' 13.
        case '\b':
          intField8 = ParcelUtils.readInt(header, parcelIn);
          break;
        case '\t':
          intField9 = ParcelUtils.readInt(header, parcelIn);
          break;
        case '\n':
          intField10 = ParcelUtils.readInt(header, parcelIn);
          break;
        case '\013':
          intField11 = ParcelUtils.readInt(header, parcelIn);
          break;
        case '\f':
          intField12 = ParcelUtils.readInt(header, parcelIn);
          break;
        case '\r':
          intField13 = ParcelUtils.readInt(header, parcelIn);
          break;
        case '\016':
          intField14 = ParcelUtils.readInt(header, parcelIn);
          break;
        case '\017':
          intField15 = ParcelUtils.readInt(header, parcelIn);
          break;
        case '\020':
          intField16 = ParcelUtils.readInt(header, parcelIn);
          break;
        case '\021':
          intField17 = ParcelUtils.readInt(header, parcelIn);
          break;
        case '\022':
          intField18 = ParcelUtils.readInt(header, parcelIn);
          break;
        case '\023':
          intField19 = ParcelUtils.readInt(header, parcelIn);
          break;
        case '\024':
          intField20 = ParcelUtils.readInt(header, parcelIn);
          break;
        case '\025':
          intField21 = ParcelUtils.readInt(header, parcelIn);
          break;
        case '\026':
          intField22 = ParcelUtils.readInt(header, parcelIn);
          break;
        case '\027':
          intField23 = ParcelUtils.readInt(header, parcelIn);
          break;
        case '\030':
          intField24 = ParcelUtils.readInt(header, parcelIn);
          break;
        case '\031':
          intField25 = ParcelUtils.readInt(header, parcelIn);
          break;
        case '\032':
          intField26 = ParcelUtils.readInt(header, parcelIn);
          break;
        case '\033':
          intField27 = ParcelUtils.readInt(header, parcelIn);
          break;
        case '\034':
          intField28 = ParcelUtils.readInt(header, parcelIn);
          break;
        case '\035':
          intField29 = ParcelUtils.readInt(header, parcelIn);
          break;
        case '\036':
          intField30 = ParcelUtils.readInt(header, parcelIn);
          break;
        case '\037':
          intField31 = ParcelUtils.readInt(header, parcelIn);
          break;
        // ' ' is character 32 and '!' is 33, continuing the numbering past the control characters.
        case ' ':
          intField32 = ParcelUtils.readInt(header, parcelIn);
          break;
        case '!':
          iBinder = ParcelUtils.readBinder(header, parcelIn);
          break;
        // Skipping unknown fields lets parcels with extra field numbers still be read.
        default:
          ParcelUtils.skipField(header, parcelIn);
          break;
      }
    }

    // Checks the final position against end before the object is built.
    ParcelUtils.ensureAtEnd(end, parcelIn);

    // Arguments follow field number: the list (2), the int array (3), the long (4), the string
    // (5), the ints 6 through 32, and the binder (33) last.
    return new MediaInfo2(
      list,
      intArray,
      longValue,
      stringValue,
      intField6,
      intField7,
      intField8,
      intField9,
      intField10,
      intField11,
      intField12,
      intField13,
      intField14,
      intField15,
      intField16,
      intField17,
      intField18,
      intField19,
      intField20,
      intField21,
      intField22,
      intField23,
      intField24,
      intField25,
      intField26,
      intField27,
      intField28,
      intField29,
      intField30,
      intField31,
      intField32,
      iBinder);
  }

  /**
   * Allocates a MediaInfo2 array, matching the type createFromParcel returns.
   */
  public final Object[] newArray(int mediaStatuses) {
    return new MediaInfo2[mediaStatuses];
  }
}
