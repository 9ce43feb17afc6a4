package app.api.response;

import fj.b_2;

public final class ReelViewsResponse extends BaseResponse {

    @b_2("reelId")
    public String reelId;
    /**
     * A long view count, matching Reel.viewCount in ReelListResponse.
     */
    @b_2("numViews")
    public long viewCount;

}
