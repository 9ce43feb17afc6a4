package json;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

/**
 * Gson under the name the app uses; fromJson takes the class first and reports Gson's
 * JsonSyntaxException as JsonFormatException.
 */
public final class JsonConverter {
    private final Gson gson;

    public JsonConverter(Gson gson) {
        this.gson = gson;
    }

    public <T> T fromJson(Class<T> classOfT, String json) throws JsonFormatException {
        try {
            return gson.fromJson(json, classOfT);
        } catch (JsonSyntaxException e) {
            throw new JsonFormatException(e);
        }
    }
}
