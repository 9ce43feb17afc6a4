/*
 * Holds a parcelable snapshot made of a type code, a session id, a list of MediaMetadata items, a
 * list of WebImage entries and a volume. Value equality covers those five fields. Instances are
 * written field by field to a Parcel, and CREATOR supplies the Parcelable creator.
 */
package cast;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.RecentlyNonNull;

import common.ObjectUtils;
import com.google.android.gms.common.images.WebImage;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import parcelutil.ParcelWriter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class DeviceStatus extends AbstractSafeParcelable {
	
	public int type;
	public String sessionId;
	public List<MediaMetadata> items;
	public List<WebImage> volumes;
	public double volume;
	
	@RecentlyNonNull
	public static final Parcelable.Creator<DeviceStatus> CREATOR = new DeviceStatusCreator();
	
	@Override
	public final boolean equals(Object other) {
		if (this == other)
			return true;
		
		if (!(other instanceof DeviceStatus))
			return false;
		
		DeviceStatus deviceStatus = (DeviceStatus) other;
		// Compares the same five fields that hashCode combines; the two lists are compared through
		// ObjectUtils.equal.
		return (type == deviceStatus.type && TextUtils.equals(sessionId, deviceStatus.sessionId) && ObjectUtils.equal(items, deviceStatus.items) && ObjectUtils.equal(volumes, deviceStatus.volumes) && volume == deviceStatus.volume);
	}

	@Override
	public final int hashCode() {
		return Arrays.hashCode(new Object[] { Integer.valueOf(this.type), this.sessionId, this.items, this.volumes, Double.valueOf(this.volume) });
	}

	@Override
	public final void writeToParcel(@RecentlyNonNull Parcel parcel, int flags) {
		// The position returned by beginHeader must reach finishHeader after the last field, so
		// every field write has to sit between the two calls.
		int i = ParcelWriter.beginHeader(20293, parcel);
		ParcelWriter.writeInt(parcel, 2, this.type);
		ParcelWriter.writeString(parcel, 3, this.sessionId, false);
		// Lists go out as unmodifiable views, and a null list is passed on as null rather than as
		// an empty list.
		ParcelWriter.writeTypedList(parcel, 4, this.items == null ? null : Collections.unmodifiableList(this.items), false);
		ParcelWriter.writeTypedList(parcel, 5, this.volumes == null ? null : Collections.unmodifiableList(this.volumes), false);
		ParcelWriter.writeDouble(parcel, 6, this.volume);
		ParcelWriter.finishHeader(i, parcel);
	}
	
	/**
	 * Stores the given lists by reference, so later changes made to them show through this
	 * instance.
	 */
	public DeviceStatus(int type, String sessionId, ArrayList<MediaMetadata> items, ArrayList<WebImage> volumes, double volume) {
		this.type = type;
		this.sessionId = sessionId;
		this.items = items;
		this.volumes = volumes;
		this.volume = volume;
	}
	
	public DeviceStatus() {
		type = 0;
		sessionId = null;
		items = null;
		volumes = null;
		volume = 0.0D;
	}
	
	// Creates an empty instance; the argument is not used.
	public DeviceStatus(int unused) {
		type = 0;
		sessionId = null;
		items = null;
		volumes = null;
		volume = 0.0D;
	}
	
	/**
	 * Copies references only, so the copy and the source share the same lists.
	 */
	public DeviceStatus(DeviceStatus source) {
		type = source.type;
		sessionId = source.sessionId;
		items = source.items;
		volumes = source.volumes;
		volume = source.volume;
	}
}
