/*
 * Forwards each static call to Play services' SafeParcelWriter, swapping the header calls'
 * argument order to the app's order. A parcelable's writer calls beginObjectHeader, then one write
 * call per field with that field's id, then finishObjectHeader with the position that
 * beginObjectHeader returned. parcelutil.ParcelWriter inherits all of these under its own header
 * names.
 */
package parcelio;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Play services' SafeParcelWriter under the name the app's parcelables use. The object header
 * calls take the header id first, which is always 20293, the id SafeParcelWriter itself writes.
 */
public class SafeParcelWriter {
    /**
     * Protected rather than private so that parcelutil.ParcelWriter can extend this class.
     */
    protected SafeParcelWriter() {
    }

    /**
     * Writes the object header and returns the position that finishObjectHeader needs.
     */
    public static int beginObjectHeader(int headerId, Parcel parcel) {
        // headerId is not passed on, so every value gives the same header.
        return com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(parcel);
    }

    /**
     * start must be the value beginObjectHeader returned for this same parcel, with every field
     * write for the object made in between.
     */
    public static void finishObjectHeader(int start, Parcel parcel) {
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    public static void writeInt(Parcel parcel, int id, int value) {
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeInt(parcel, id, value);
    }

    public static void writeLong(Parcel parcel, int id, long value) {
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeLong(parcel, id, value);
    }

    public static void writeDouble(Parcel parcel, int id, double value) {
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeDouble(parcel, id, value);
    }

    public static void writeBoolean(Parcel parcel, int id, boolean value) {
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeBoolean(parcel, id, value);
    }

    public static void writeString(Parcel parcel, int id, String value, boolean writeNull) {
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, id, value, writeNull);
    }

    /**
     * flags are handed on unchanged to the value's own writeToParcel.
     */
    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags, boolean writeNull) {
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeParcelable(parcel, id, value, flags, writeNull);
    }

    public static <T extends Parcelable> void writeTypedList(Parcel parcel, int id, List<T> value, boolean writeNull) {
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeTypedList(parcel, id, value, writeNull);
    }
}
