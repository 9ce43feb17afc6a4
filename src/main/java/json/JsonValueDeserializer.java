package json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

/**
 * Gson's JsonDeserializer under the name the app implements, whose deserialize reads the JSON
 * value alone; Gson's three-argument call hands on to it.
 */
public interface JsonValueDeserializer<T> extends JsonDeserializer<T> {

    T deserialize(JsonElement json);

    @Override
    default T deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        return deserialize(json);
    }
}
