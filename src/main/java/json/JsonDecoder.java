package json;

import com.google.gson.Gson;

/**
 * A default Gson under the second name the app uses; decode takes the class first.
 */
public final class JsonDecoder {
    private final Gson gson = new Gson();

    public <T> T decode(Class<T> classOfT, String json) {
        return gson.fromJson(json, classOfT);
    }
}
