/*
 * Parcelable creator that reads a TripleInt with ParcelUtils. It reads the header to get the end
 * position, then walks each field header, keeping fields 2, 3 and 4 as size, color and alpha. Any
 * other field is skipped, and a final check confirms the reader stopped at the end.
 */
package cast.media;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelUtils;

public final class TripleIntCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        int code;
        int color = 0;
        int alpha = 0;
        int size = 0;
        int pos = ParcelUtils.readHeader(in);

        while(in.dataPosition() < pos) {
            code = in.readInt();
            // The char cast keeps the low 16 bits of the field header, which hold the field id; a
            // field that is absent stays 0.
            switch((char)code) {
                case 2:
                    size = ParcelUtils.readInt(code, in);
                    break;
                case 3:
                    color = ParcelUtils.readInt(code, in);
                    break;
                case 4:
                    alpha = ParcelUtils.readInt(code, in);
                    break;
                default:
                    ParcelUtils.skipField(code, in);
            }
        }

        ParcelUtils.ensureAtEnd(pos, in);
        return new TripleInt(size, color, alpha);
    }

    @Override
    public final Object[] newArray(int size) {
        return new TripleInt[size];
    }
}
