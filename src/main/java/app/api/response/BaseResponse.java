/*
 * Common status fields inherited by the response classes that extend it; Gson fills each one from
 * the JSON key named in its annotation, and subclasses add their payload fields beside them.
 */
package app.api.response;

import android.util.Log;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * Responses returned by API
 * Possible response values
 */

public class BaseResponse implements Serializable {

    @SerializedName("error")
    public boolean error;
    @SerializedName("message")
    public String message;
    @SerializedName("code")
    public int code;

    @SerializedName("accountstatus")
    public boolean accountStatus;

    @Override
    public String toString() {
        // Each call writes a debug log line first; the fields are then joined with no separator
        // and accountStatus is left out, e.g. code 200, error false and message ok give
        // code=200error=falsemessage=ok.
        Log.d("TAG", "reelsDatabaseresponse");
        return new StringBuffer().append("code=" + code).append("error=" + error).append("message=" + message).toString();
    }
}
