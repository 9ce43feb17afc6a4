package parcelutil;

import android.os.Parcel;

import parcelio.SafeParcelWriter;

/**
 * parcelio.SafeParcelWriter (Play services' SafeParcelWriter) under the second name the app's
 * parcelables use, which calls the object header calls beginHeader and finishHeader.
 */
public final class ParcelWriter extends SafeParcelWriter {
    private ParcelWriter() {
    }

    public static int beginHeader(int headerId, Parcel parcel) {
        return beginObjectHeader(headerId, parcel);
    }

    public static void finishHeader(int start, Parcel parcel) {
        finishObjectHeader(start, parcel);
    }
}
