/*
 * Status fields plus one reel's id, its like count and whether it is liked, read from isLiked.
 */
package app.api.response;

import com.google.gson.annotations.SerializedName;

public final class ReelStatusResponse extends BaseResponse {

    @SerializedName("reelId")
    public String reelId;
    @SerializedName("numLikes")
    public long likeCount;
    @SerializedName("isLiked")
    public boolean liked;

}
