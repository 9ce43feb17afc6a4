/*
 * Carries the server's numModified count from a Gson-parsed reply.
 */
package app.api.response;

import com.google.gson.annotations.SerializedName;

public final class ModifiedCountResponse extends BaseResponse {
    @SerializedName(value = "numModified")
    public int numModified;
}
