/*
 * Status fields plus a data array of plain strings.
 */
package app.api.response;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class ListResponse extends BaseResponse {

    @SerializedName("data")
    public List<String> items;

}
