/*
 * Serializable short-video record with counters, flags and expiry data, equal by id only. Gson
 * maps each annotated field to the JSON name given in its SerializedName annotation, and each
 * other field by its Java name.
 */
package app.data.model;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public final class ReelsEntity implements Serializable {
    public String id;
    public String contentId;
    public Date dateAdded;

    public int episode;
    public String movieTitle;
    public String reelsUrl;
    /**
     * View and like counts are longs, so large counts do not overflow an int.
     */
    public long numViews;
    public long numLikes;
    public String thumbnailId;
    @SerializedName("published")
    public boolean published;
    @SerializedName("active")
    public boolean active;
    @SerializedName("autoExpiry")
    public boolean autoExpiry;
    @SerializedName("autoExpiry")
    public boolean isUserLiked;
    /**
     * Expiry is stored as a long number, unlike dateAdded, which is a Date.
     */
    @SerializedName("expireDate")
    public long expireDate;


    @Override
    public String toString() {
        return "ReelsEntity{" +
                "id='" + id + '\'' +
                ", contentId='" + contentId + '\'' +
                ", dateAdded=" + dateAdded +
                ", episode=" + episode +
                ", movieTitle='" + movieTitle + '\'' +
                ", reelsURL='" + reelsUrl + '\'' +
                ", numViews=" + numViews +
                ", numLikes=" + numLikes +
                ", thumbnail_id='" + thumbnailId + '\'' +
                ", published=" + published +
                ", active=" + active +
                ", autoExpiry=" + autoExpiry +
                ", isUserLiked=" + isUserLiked +
                ", expireDate=" + expireDate +
                '}';
    }

    /**
     * Checks the exact class, then compares ids; a null id here throws NullPointerException.
     */
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || obj.getClass() != this.getClass())
            return false;
        // end class check
        ReelsEntity guest = (ReelsEntity) obj;
        return id.equals(guest.id);
    }

    @Override
    public int hashCode() {
        // Hashes id only, to stay consistent with equals.
        return Objects.hash(id);
    }
}
