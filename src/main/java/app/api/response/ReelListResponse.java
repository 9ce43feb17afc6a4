package app.api.response;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import fj.b_2;

public final class ReelListResponse extends BaseResponse {

    @b_2("data")
    public List<Reel> reels;

    /**
     * Static nested and serializable, so a Reel can be passed on without its list response.
     */
    public static final class Reel implements Serializable {

        @b_2("_id")
        public String identifier;
        @b_2("title")
        public String title;
        @b_2("reelUrl")
        public String reelUrl;
        @b_2("contentId")
        public String contentId;
        @b_2("reelThumbnailId")
        public String thumbnailId;
        @b_2("active")
        public boolean active;
        @b_2("published")
        public boolean published;
        @b_2("autoExpiry")
        public boolean autoExpiry;
        /**
         * Held as a Date, while expireDate is a raw long; the two need different handling when
         * compared.
         */
        @b_2("dateAdded")
        public Date dateAdded;
        @b_2("expireDate")
        public long expireDate;
        @b_2("numViews")
        public long viewCount;
        @b_2("numLikes")
        public long likeCount;
        @b_2("isUserLiked")
        public boolean isUserLiked;

    }

}
