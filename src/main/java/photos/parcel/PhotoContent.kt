/*
 * Parcelable content that carries a list of Photo objects. The builder collects photos, and the
 * parcel constructor reads them back after the fields ParcelableContent reads. writeToParcel
 * writes the superclass fields and then the photo array, the same order the init block reads, so
 * both sides must keep it.
 */
package photos.parcel

import android.os.Parcel
import android.os.Parcelable

class PhotoContent internal constructor(parcel: Parcel) : ParcelableContent<PhotoContent, PhotoContent.PhotoContentBuilder>(parcel) {

    class PhotoContentBuilder : ParcelableContent.ContentBuilder<PhotoContent, PhotoContentBuilder>() {

        /**
         * Photos collect here across calls to addPhotos and are not cleared in this code.
         */
        val photos: ArrayList<Photo> = ArrayList()

        /**
         * A null list or null entries are skipped; each other photo is added as a new Photo built
         * from PhotoBuilder().from(it), not as the instance passed in, and duplicates are added
         * again.
         */
        fun addPhotos(photos: List<Photo?>?) {
            if (photos != null) {
                for (photo in photos) {
                    photo?.let {
                        this.photos.add(Photo(
                            Photo.PhotoBuilder()
                                .from(it)
                        ))
                    }
                }
            }
        }

    }

    val photos: List<Photo>

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PhotoContent> =
            object : Parcelable.Creator<PhotoContent> {
                override fun createFromParcel(parcel: Parcel): PhotoContent {
                    return PhotoContent(parcel)
                }

                override fun newArray(size: Int): Array<PhotoContent?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int = 0

    /**
     * Runs after the superclass constructor has read its fields. Entries that are not MediaItems,
     * nulls included, are dropped first, then only Photo instances are kept, so other MediaItem
     * types are silently discarded; a missing array gives an empty list.
     */
    init {
        photos = parcel
            .readParcelableArray(MediaItem::class.java.classLoader)?.let {
            it.filter { item ->
                item is MediaItem<*, *>
            }.map {
                it
            }
        }?.filter {
            it is Photo
        }?.map {
            it as Photo
        } ?.toList() ?: emptyList()
    }

    /**
     * Writes the superclass fields and then the photos as a Parcelable array, the layout the init
     * block reads back.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        out.writeParcelableArray(
            photos.toTypedArray(),
            flags
        )
    }

}
