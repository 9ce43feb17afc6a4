/*
 * Status fields plus one reel's id and its view count, read from numViews.
 */
package app.api.response;

import com.google.gson.annotations.SerializedName;

public final class ReelViewsResponse extends BaseResponse {

    @SerializedName("reelId")
    public String reelId;
    @SerializedName("numViews")
    public long viewCount;

}
