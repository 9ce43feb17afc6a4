package cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.MediaQueueContainerMetadata;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads a DeviceStatus, whose parcel layout is the Cast SDK's MediaQueueContainerMetadata, through
 * the SDK's own creator and copies the five values over.
 */
public final class DeviceStatusCreator implements Parcelable.Creator<DeviceStatus> {

    @Override
    public final DeviceStatus createFromParcel(Parcel parcel) {
        return from(MediaQueueContainerMetadata.CREATOR.createFromParcel(parcel));
    }

    @Override
    public final DeviceStatus[] newArray(int size) {
        return new DeviceStatus[size];
    }

    /**
     * The SDK's container metadata as a DeviceStatus; null stays null.
     */
    public static DeviceStatus from(MediaQueueContainerMetadata metadata) {
        if (metadata == null)
            return null;
        return new DeviceStatus(metadata.getContainerType(), metadata.getTitle(), copy(metadata.getSections()), copy(metadata.getContainerImages()), metadata.getContainerDuration());
    }

    static <T> ArrayList<T> copy(List<T> list) {
        return list == null ? null : new ArrayList<>(list);
    }
}
