/*
 * Parcelable share payload of seven strings: title, subtitle, image URL, link URL, content id,
 * action title and action URL. They are written after the superclass's own fields.
 */
package app.sharing;

import android.os.Parcel;
import android.os.Parcelable;

import checks.NullChecks;
import photos.parcel.ParcelableContent;

public final class ShareContent extends ParcelableContent<ShareContent, Object> {
    /**
     * Android rebuilds instances from a parcel through CREATOR, which hands the parcel to the
     * reading constructor.
     */
    public static final Creator<ShareContent> CREATOR = new Creator<ShareContent>() {
        @Override
        public ShareContent createFromParcel(Parcel source) {
            NullChecks.checkNotNull(source, "parcel");
            return new ShareContent(source);
        }

        @Override
        public ShareContent[] newArray(int size) {
            return new ShareContent[size];
        }
    };

    public final String actionTitle;
    public final String actionUrl;
    public final String contentId;
    public final String title;
    public final String subtitle;
    public final String imageUrl;
    public final String linkUrl;

    public ShareContent(Parcel parcel) {
        // The superclass reads its part first, matching writeToParcel, which writes the superclass
        // part before these strings.
        super(parcel);
        NullChecks.checkNotNull(parcel, "parcel");
        // The read order must equal the write order below. Since every field is a string, any swap
        // would silently move values between fields.
        this.title = parcel.readString();
        this.subtitle = parcel.readString();
        this.imageUrl = parcel.readString();
        this.linkUrl = parcel.readString();
        this.contentId = parcel.readString();
        this.actionTitle = parcel.readString();
        this.actionUrl = parcel.readString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        NullChecks.checkNotNull(out, "out");
        super.writeToParcel(out, flags);
        out.writeString(this.title);
        out.writeString(this.subtitle);
        out.writeString(this.imageUrl);
        out.writeString(this.linkUrl);
        out.writeString(this.contentId);
        out.writeString(this.actionTitle);
        out.writeString(this.actionUrl);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }


}
