package cast.media;

import android.os.Parcelable;

import com.google.android.gms.cast.framework.media.ImageHints;

/**
 * The Cast SDK's ImageHints (image type, width, height) under the name the app's image picker stub
 * reads it by; TripleIntCreator reads its parcel.
 */
public final class TripleInt extends ImageHints {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<TripleInt> CREATOR = new TripleIntCreator();

    public TripleInt(int type, int widthInPixels, int heightInPixels) {
        super(type, widthInPixels, heightInPixels);
    }
}
