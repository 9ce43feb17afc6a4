/*
 * Status fields plus a list of key/value string pairs read from the key list; Gson keeps array
 * order and keeps repeated keys as separate entries.
 */
package app.api.response;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * API Response
 */

public final class KeyValueResponse extends BaseResponse {

    @SerializedName("list")
    public List<KeyValue> keyValues;

    public final class KeyValue {
        @SerializedName("key")
        public String key;
        @SerializedName("value")
        public String value;
    }

}
