package cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.MediaQueueData;

/**
 * Reads a SessionInfo, whose parcel layout is the Cast SDK's MediaQueueData, through the SDK's own
 * creator and copies the nine values over.
 */
public final class SessionInfoCreator implements Parcelable.Creator<SessionInfo> {

    @Override
    public final SessionInfo createFromParcel(Parcel parcel) {
        MediaQueueData data = MediaQueueData.CREATOR.createFromParcel(parcel);
        return new SessionInfo(data.getQueueId(), data.getEntity(), data.getQueueType(), data.getName(),
                DeviceStatusCreator.from(data.getContainerMetadata()), data.getRepeatMode(),
                DeviceStatusCreator.copy(data.getItems()), data.getStartIndex(), data.getStartTime());
    }

    @Override
    public final SessionInfo[] newArray(int size) {
        return new SessionInfo[size];
    }
}
