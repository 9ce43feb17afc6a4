/*
 * Status fields inherited from BaseResponse plus three discount strings read from the top level of
 * the JSON, not from a data object.
 */
package app.api.response;

import com.google.gson.annotations.SerializedName;

public final class DiscountResponse extends BaseResponse {

    @SerializedName("uuid")
    public String uuid;
    @SerializedName("url")
    public String url;
    @SerializedName("discountMessage")
    public String discountMessage;

}
