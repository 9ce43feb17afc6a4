package cast.media;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * One notification action (intent action, icon, content description) as NotificationActionsProxy
 * reads it. Its parcel layout is the Cast SDK's NotificationAction, whose constructor is not public.
 */
public final class SimpleInfo extends AbstractSafeParcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<SimpleInfo> CREATOR = new SimpleInfoCreator();

    public final String action;
    public final int iconResId;
    public final String contentDescription;

    public SimpleInfo(String action, int iconResId, String contentDescription) {
        this.action = action;
        this.iconResId = iconResId;
        this.contentDescription = contentDescription;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, this.action, false);
        SafeParcelWriter.writeInt(parcel, 3, this.iconResId);
        SafeParcelWriter.writeString(parcel, 4, this.contentDescription, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
