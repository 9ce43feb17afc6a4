/*
 * Holds six Cast media options and writes them as a safe parcel under field ids 2 to 7, in the
 * layout LaunchParamsCreator reads back. writeToParcel is the only method here: it wraps the
 * fields in an object header whose length is filled in once they are written.
 */
package cast.media;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Cast media options as LaunchParamsCreator reads them: the parcel layout of the Cast SDK's
 * CastMediaOptions, whose constructor is not public.
 */
public final class LaunchParams extends AbstractSafeParcelable {
    /**
     * The creator is declared here so that parcels naming this class are read by
     * LaunchParamsCreator.
     */
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<LaunchParams> CREATOR = new LaunchParamsCreator();

    public final String mediaIntentReceiverClassName;
    public final String expandedControllerActivityClassName;
    /** The image picker's binder, or null. */
    public final IBinder imagePicker;
    public final MediaInfo2 notificationOptions;
    public final boolean disableRemoteControlNotification;
    public final boolean mediaSessionEnabled;

    public LaunchParams(String mediaIntentReceiverClassName, String expandedControllerActivityClassName, IBinder imagePicker,
            MediaInfo2 notificationOptions, boolean disableRemoteControlNotification, boolean mediaSessionEnabled) {
        this.mediaIntentReceiverClassName = mediaIntentReceiverClassName;
        this.expandedControllerActivityClassName = expandedControllerActivityClassName;
        this.imagePicker = imagePicker;
        this.notificationOptions = notificationOptions;
        this.disableRemoteControlNotification = disableRemoteControlNotification;
        this.mediaSessionEnabled = mediaSessionEnabled;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned start position is needed by finishObjectHeader to patch the header's length
        // after all fields are written.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // With false, a null value leaves its field out of the parcel, so the reader keeps its own
        // default for that id.
        SafeParcelWriter.writeString(parcel, 2, this.mediaIntentReceiverClassName, false);
        SafeParcelWriter.writeString(parcel, 3, this.expandedControllerActivityClassName, false);
        SafeParcelWriter.writeIBinder(parcel, 4, this.imagePicker, false);
        // Written as a nested safe parcel, with the caller's flags passed on.
        SafeParcelWriter.writeParcelable(parcel, 5, this.notificationOptions, flags, false);
        SafeParcelWriter.writeBoolean(parcel, 6, this.disableRemoteControlNotification);
        SafeParcelWriter.writeBoolean(parcel, 7, this.mediaSessionEnabled);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
