package app.api.response;

import android.util.Log;

import java.io.Serializable;

import fj.b_2;

/**
 * Responses returned by API
 * Possible response values
 */

public class BaseResponse implements Serializable {

    /**
     * Parts are joined with no separator: code 200, error false and message ok give
     * "code=200error=falsemessage=ok".
     */
    @b_2("error")
    public boolean error;
    @b_2("message")
    public String message;
    @b_2("code")
    public int code;

    @b_2("accountstatus")
    public boolean accountStatus;

    @Override
    public String toString() {
        Log.d("TAG", "reelsDatabaseresponse");
        return new StringBuffer().append("code=" + code).append("error=" + error).append("message=" + message).toString();
    }
}
