package app.tasks;

import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphRequestAsyncTask;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;

import org.json.JSONObject;

/**
 * The Facebook SDK's GraphRequest under the name the app uses: it keeps the request's arguments and
 * hands them to a GraphRequest when it is executed.
 */
public final class GraphQuery {
    /** GraphRequest.GraphJSONObjectCallback with the reply's JSON object alone. */
    public interface JsonCallback extends GraphRequest.GraphJSONObjectCallback {
        void onCompleted(JSONObject object);

        @Override
        default void onCompleted(JSONObject object, GraphResponse response) {
            onCompleted(object);
        }
    }

    public final AccessToken accessToken;
    public final String graphPath;
    public Bundle parameters;
    public final HttpMethod httpMethod;
    public final GraphRequest.Callback callback;

    /** The last argument is the Kotlin default-argument mask of GraphRequest's constructor. */
    public GraphQuery(AccessToken accessToken, String graphPath, Bundle parameters, HttpMethod httpMethod,
                      GraphRequest.Callback callback, int defaultsMask) {
        this.accessToken = accessToken;
        this.graphPath = graphPath;
        this.parameters = parameters;
        this.httpMethod = httpMethod;
        this.callback = callback;
    }

    public GraphRequestAsyncTask executeAsync() {
        return new GraphRequest(accessToken, graphPath, parameters, httpMethod, callback).executeAsync();
    }
}
