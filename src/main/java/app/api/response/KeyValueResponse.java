package app.api.response;

import java.util.List;

import fj.b_2;

/**
 * API Response
 */

public final class KeyValueResponse extends BaseResponse {

    @b_2("list")
    public List<KeyValue> keyValues;

    /**
     * Inner class; each KeyValue needs an enclosing KeyValueResponse instance.
     */
    public final class KeyValue {
        @b_2("key")
        public String key;
        @b_2("value")
        public String value;
    }

}
