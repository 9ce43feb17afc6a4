/*
 * Holds a parcelable record made of an application id, a name, a state, a label, a nested
 * DeviceStatus, flags, a list of MediaQueueItem entries, a count and a timestamp. equals and
 * hashCode cover all nine fields, and the nested DeviceStatus is compared by its own value fields.
 * The no-argument and int constructors both start from reset(), which sets the timestamp to -1 and
 * leaves metadata at null.
 */
package cast;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.RecentlyNonNull;

import common.ObjectUtils;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.cast.MediaQueueItem;
import parcelutil.ParcelWriter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class SessionInfo extends AbstractSafeParcelable {

	public String applicationId;
	public String name;
	public int state;
	public String label;
	public DeviceStatus metadata;
	public int flags;
	public List<MediaQueueItem> namespaces;
	public int count;
	public long timestamp;
	
	@RecentlyNonNull
	public static final Parcelable.Creator<SessionInfo> CREATOR = new SessionInfoCreator();
	
	@Override
	public final boolean equals(Object other) {
		if (this == other)
			return true;
		
		if (!(other instanceof SessionInfo))
			return false;
		
		SessionInfo sessionInfo = (SessionInfo) other;
		return (TextUtils.equals(applicationId, sessionInfo.applicationId) && TextUtils.equals(name, sessionInfo.name) && state == sessionInfo.state && TextUtils.equals(label, sessionInfo.label) && ObjectUtils.equal(metadata, sessionInfo.metadata) && flags == sessionInfo.flags && ObjectUtils.equal(namespaces, sessionInfo.namespaces) && count == sessionInfo.count && timestamp == sessionInfo.timestamp);
	}

	@Override
	public final int hashCode() {
		return Arrays.hashCode(new Object[] { this.applicationId, this.name, Integer.valueOf(this.state), this.label, this.metadata, Integer.valueOf(this.flags), this.namespaces, Integer.valueOf(this.count), Long.valueOf(this.timestamp) });
	}

	@Override
	public final void writeToParcel(@RecentlyNonNull Parcel parcel, int writeFlags) {
		int i = ParcelWriter.beginHeader(20293, parcel);
		ParcelWriter.writeString(parcel, 2, this.applicationId, false);
		ParcelWriter.writeString(parcel, 3, this.name, false);
		ParcelWriter.writeInt(parcel, 4, this.state);
		ParcelWriter.writeString(parcel, 5, this.label, false);
		// The nested DeviceStatus is written as a parcelable under id 6, and the caller's flags
		// are passed through to it.
		ParcelWriter.writeParcelable(parcel, 6, this.metadata, writeFlags, false);
		ParcelWriter.writeInt(parcel, 7, this.flags);
		// A null list is written as null; a non-null list is written as an unmodifiable view.
		ParcelWriter.writeTypedList(parcel, 8, this.namespaces == null ? null : Collections.unmodifiableList(this.namespaces), false);
		ParcelWriter.writeInt(parcel, 9, this.count);
		ParcelWriter.writeLong(parcel, 10, this.timestamp);
		ParcelWriter.finishHeader(i, parcel);
	}
	
	/**
	 * Keeps the given list and the DeviceStatus by reference, without copying them.
	 */
	public SessionInfo(String applicationId, String name, int state, String label, DeviceStatus metadata, int flags, ArrayList<MediaQueueItem> namespaces, int count, long timestamp) {
		this.applicationId = applicationId;
		this.name = name;
		this.state = state;
		this.label = label;
		this.metadata = metadata;
		this.flags = flags;
		this.namespaces = namespaces;
		this.count = count;
		this.timestamp = timestamp;
	}
	
	public SessionInfo() {
		reset();
	}
	
	// Creates an empty instance; the argument is not used.
	public SessionInfo(int unused) {
		reset();
	}
		
	/**
	 * Shares metadata and the namespaces list with the source rather than copying them.
	 */
	public SessionInfo(SessionInfo source) {
		applicationId = source.applicationId;
		name = source.name;
		state = source.state;
		label = source.label;
		metadata = source.metadata;
		flags = source.flags;
		namespaces = source.namespaces;
		count = source.count;
		timestamp = source.timestamp;
	}
	
	// Resets every field except metadata.
	public final void reset() {
		// Because metadata is not touched, calling reset on a used instance keeps its old
		// DeviceStatus, which still takes part in equals.
		this.applicationId = null;
		this.name = null;
		this.state = 0;
		this.label = null;
		this.flags = 0;
		this.namespaces = null;
		this.count = 0;
		// Unlike the other numbers, the timestamp resets to -1 rather than 0, so a reset instance
		// is not equal to one built with timestamp 0.
		this.timestamp = -1L;
	}
}
