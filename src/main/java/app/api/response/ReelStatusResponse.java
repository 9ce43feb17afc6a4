package app.api.response;

import fj.b_2;

public final class ReelStatusResponse extends BaseResponse {

    @b_2("reelId")
    public String reelId;
    /**
     * A long, unlike the int counts on Movie and Poster.
     */
    @b_2("numLikes")
    public long likeCount;
    @b_2("isLiked")
    public boolean liked;

}
