package json;

import com.google.gson.JsonParseException;

/**
 * Gson's JsonSyntaxException (final) under the name the app catches, as a JsonParseException that
 * carries it: text that is not JSON of the asked type.
 */
public class JsonFormatException extends JsonParseException {

    public JsonFormatException(Throwable cause) {
        super(cause);
    }
}
