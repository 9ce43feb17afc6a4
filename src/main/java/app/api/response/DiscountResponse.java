package app.api.response;

import fj.b_2;

/**
 * Fields sit directly on the response; no nested data class.
 */
public final class DiscountResponse extends BaseResponse {

    @b_2("uuid")
    public String uuid;
    @b_2("url")
    public String url;
    @b_2("discountMessage")
    public String discountMessage;

}
