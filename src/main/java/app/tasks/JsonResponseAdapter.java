package app.tasks;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

/**
 * Hands a Graph reply to a GraphRequest.GraphJSONObjectCallback with its JSON object, as
 * GraphRequest.newMeRequest does.
 */
public final class JsonResponseAdapter implements GraphRequest.Callback {
    public final GraphRequest.GraphJSONObjectCallback callback;

    public JsonResponseAdapter(GraphRequest.GraphJSONObjectCallback callback, int kind) {
        this.callback = callback;
    }

    @Override
    public void onCompleted(GraphResponse response) {
        callback.onCompleted(response.getJSONObject(), response);
    }
}
