/*
 * Holds one snapshot of a cast device's state: volume and its step, mute, active input, standby,
 * and the running application's metadata and status. It is written to a parcel as seven numbered
 * fields, 2 to 8. DeviceStatusCreator reads the same ids back and calls the seven-argument
 * constructor.
 */
package cast2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.cast.zzav;
import parcelio.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.Arrays;

public final class DeviceStatus extends AbstractSafeParcelable {
    public static final Parcelable.Creator<DeviceStatus> CREATOR = new DeviceStatusCreator();
    public ApplicationMetadata applicationMetadata;
    public zzav applicationStatus;
    public int activeInputState;
    public double volume;
    public boolean mute;
    public int standbyState;
    public double volumeIncrement;

    public DeviceStatus() {
        // Unset values are NaN for both doubles, -1 for both int states and null for both objects.
        // DeviceStatusCreator uses different defaults for absent fields: 0, false and null.
        this(Double.NaN, false, -1, null, -1, null, Double.NaN);
    }

    public final boolean equals(Object obj) {
        boolean z = false;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DeviceStatus)) {
            return false;
        }
        DeviceStatus deviceStatus = (DeviceStatus) obj;
        // Doubles are compared with ==, so a NaN volume or increment matches no other instance;
        // the object references go through MediaUtils.areEqual.
        if (this.volume == deviceStatus.volume && this.mute == deviceStatus.mute && this.activeInputState == deviceStatus.activeInputState && MediaUtils.areEqual(this.applicationMetadata, deviceStatus.applicationMetadata) && this.standbyState == deviceStatus.standbyState && MediaUtils.areEqual(this.applicationStatus, deviceStatus.applicationStatus) && this.volumeIncrement == deviceStatus.volumeIncrement) {
            z = true;
        }
        return z;
    }

    public final int hashCode() {
        // Hashes the same seven fields that equals checks, boxed into one array.
        return Arrays.hashCode(new Object[]{Double.valueOf(this.volume), Boolean.valueOf(this.mute), Integer.valueOf(this.activeInputState), this.applicationMetadata, Integer.valueOf(this.standbyState), this.applicationStatus, Double.valueOf(this.volumeIncrement)});
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        // The value from beginObjectHeader must be handed to finishObjectHeader, which closes the
        // object after all seven fields are written.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(20293, parcel);
        SafeParcelWriter.writeDouble(parcel, 2, this.volume);
        SafeParcelWriter.writeBoolean(parcel, 3, this.mute);
        SafeParcelWriter.writeInt(parcel, 4, this.activeInputState);
        SafeParcelWriter.writeParcelable(parcel, 5, this.applicationMetadata, flags, false);
        SafeParcelWriter.writeInt(parcel, 6, this.standbyState);
        SafeParcelWriter.writeParcelable(parcel, 7, this.applicationStatus, flags, false);
        SafeParcelWriter.writeDouble(parcel, 8, this.volumeIncrement);
        SafeParcelWriter.finishObjectHeader(beginObjectHeader, parcel);
    }

    /**
     * Parameter order follows the parcel field ids 2 to 8, which is the order DeviceStatusCreator
     * passes its decoded values in.
     */
    public DeviceStatus(double volume, boolean mute, int activeInputState, ApplicationMetadata applicationMetadata, int standbyState, zzav applicationStatus, double volumeIncrement) {
        this.volume = volume;
        this.mute = mute;
        this.activeInputState = activeInputState;
        this.applicationMetadata = applicationMetadata;
        this.standbyState = standbyState;
        this.applicationStatus = applicationStatus;
        this.volumeIncrement = volumeIncrement;
    }
}
