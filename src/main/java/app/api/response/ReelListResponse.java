/*
 * Status fields plus a data list of reels, each with ids, a URL, flags, dates and view and like
 * counters.
 */
package app.api.response;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class ReelListResponse extends BaseResponse {

    @SerializedName("data")
    public List<Reel> reels;

    /**
     * Static nested, so it needs no enclosing ReelListResponse instance.
     */
    public static final class Reel implements Serializable {

        @SerializedName("_id")
        public String identifier;
        @SerializedName("title")
        public String title;
        @SerializedName("reelUrl")
        public String reelUrl;
        @SerializedName("contentId")
        public String contentId;
        @SerializedName("reelThumbnailId")
        public String thumbnailId;
        @SerializedName("active")
        public boolean active;
        @SerializedName("published")
        public boolean published;
        @SerializedName("autoExpiry")
        public boolean autoExpiry;
        /**
         * Parsed as a Date, so the JSON value must match the date format the Gson instance
         * expects; expireDate next to it is a raw long.
         */
        @SerializedName("dateAdded")
        public Date dateAdded;
        @SerializedName("expireDate")
        public long expireDate;
        /**
         * The counters are longs and read 0 when absent.
         */
        @SerializedName("numViews")
        public long viewCount;
        @SerializedName("numLikes")
        public long likeCount;
        @SerializedName("isUserLiked")
        public boolean isUserLiked;

    }

}
