/*
 * Parcelable content that holds a list of MediaItem objects, read from and written to a Parcel
 * after the fields that ParcelableContent handles.
 */
package photos.parcel

import android.os.Parcel
import android.os.Parcelable

internal class ParcelableMediaGroup : ParcelableContent<ParcelableMediaGroup, Any> {
    internal val items: List<MediaItem<*, *>>

    /**
     * The superclass constructor reads its own fields first, so the item array is read after them,
     * in the same order writeToParcel writes them.
     */
    constructor(source: Parcel) : super(source) {
        // Null entries are dropped and a missing array gives an empty list, so items is never
        // null; an entry that is not a MediaItem makes the cast throw.
        items = source.readParcelableArray(MediaItem::class.java.classLoader)?.map {
            it as MediaItem<*, *>?
        }?.filterNotNull() ?: emptyList()
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        out.writeParcelableArray(
            items.toTypedArray(),
            flags
        )
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParcelableMediaGroup> =
            object : Parcelable.Creator<ParcelableMediaGroup> {
                override fun createFromParcel(source: Parcel) =
                    ParcelableMediaGroup(source)

                override fun newArray(size: Int) =
                    arrayOfNulls<ParcelableMediaGroup>(size)
            }
    }
}
