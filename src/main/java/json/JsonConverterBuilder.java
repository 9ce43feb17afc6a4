package json;

import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;

/**
 * Gson's GsonBuilder under the name the app uses; registerTypeAdapter takes the adapter first.
 */
public final class JsonConverterBuilder {
    private final GsonBuilder builder = new GsonBuilder();

    /** Registers typeAdapter (a Gson serializer, deserializer or adapter) for type. */
    public JsonConverterBuilder registerTypeAdapter(Object typeAdapter, Type type) {
        builder.registerTypeAdapter(type, typeAdapter);
        return this;
    }

    public JsonConverter create() {
        return new JsonConverter(builder.create());
    }
}
