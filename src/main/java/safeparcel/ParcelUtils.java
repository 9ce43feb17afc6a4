package safeparcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

/**
 * Play services' SafeParcelReader under the name the app's parcel creators use. The field header
 * comes first here and the parcel second; each call hands on to the reader.
 */
public final class ParcelUtils {
    private ParcelUtils() {
    }

    /**
     * Reads the object header and returns the position where the object ends.
     */
    public static int readHeader(Parcel parcel) {
        return SafeParcelReader.validateObjectHeader(parcel);
    }

    public static int readInt(int header, Parcel parcel) {
        return SafeParcelReader.readInt(parcel, header);
    }

    public static long readLong(int header, Parcel parcel) {
        return SafeParcelReader.readLong(parcel, header);
    }

    public static double readDouble(int header, Parcel parcel) {
        return SafeParcelReader.readDouble(parcel, header);
    }

    public static boolean readBoolean(int header, Parcel parcel) {
        return SafeParcelReader.readBoolean(parcel, header);
    }

    public static String readString(int header, Parcel parcel) {
        return SafeParcelReader.createString(parcel, header);
    }

    public static IBinder readBinder(int header, Parcel parcel) {
        return SafeParcelReader.readIBinder(parcel, header);
    }

    public static int[] readIntArray(int header, Parcel parcel) {
        return SafeParcelReader.createIntArray(parcel, header);
    }

    /**
     * Reads a list of strings.
     */
    public static ArrayList<String> readList(int header, Parcel parcel) {
        return SafeParcelReader.createStringList(parcel, header);
    }

    public static <T extends Parcelable> T readParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return SafeParcelReader.createParcelable(parcel, header, creator);
    }

    public static void skipUnknownField(int header, Parcel parcel) {
        SafeParcelReader.skipUnknownField(parcel, header);
    }

    /**
     * The same as skipUnknownField.
     */
    public static void skipField(int header, Parcel parcel) {
        SafeParcelReader.skipUnknownField(parcel, header);
    }

    /**
     * Checks that reading stopped exactly at the object's end.
     */
    public static void ensureAtEnd(int end, Parcel parcel) {
        SafeParcelReader.ensureAtEnd(parcel, end);
    }

    /**
     * The same as ensureAtEnd.
     */
    public static void finishHeader(int end, Parcel parcel) {
        SafeParcelReader.ensureAtEnd(parcel, end);
    }
}
