package cast.media;

import android.os.IBinder;
import android.os.Parcelable;

import com.google.android.gms.cast.framework.media.NotificationOptions;

import java.util.List;

/**
 * The Cast SDK's NotificationOptions as MediaStatusCreator builds them: the 32 values of the
 * parcel, without the two flags the served SDK adds after them (left false).
 */
public final class MediaInfo2 extends NotificationOptions {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<MediaInfo2> CREATOR = new MediaStatusCreator();

    public MediaInfo2(List<String> actions, int[] compatActionIndices, long skipStepMs, String targetActivityClassName,
            int i6, int i7, int i8, int i9, int i10, int i11, int i12, int i13, int i14, int i15, int i16, int i17, int i18,
            int i19, int i20, int i21, int i22, int i23, int i24, int i25, int i26, int i27, int i28, int i29, int i30,
            int i31, int i32, IBinder notificationActionsProvider) {
        super(actions, compatActionIndices, skipStepMs, targetActivityClassName, i6, i7, i8, i9, i10, i11, i12, i13, i14,
                i15, i16, i17, i18, i19, i20, i21, i22, i23, i24, i25, i26, i27, i28, i29, i30, i31, i32,
                notificationActionsProvider, false, false);
    }
}
