package http;

import com.android.volley.Response;

/**
 * Holds the names the app gives to Volley's two request listeners.
 */
public final class OpenCallback {

    private OpenCallback() {
    }

    /** Volley's Response.Listener, taking the parsed reply. */
    @SuppressWarnings("rawtypes")
    public interface ResponseListener extends Response.Listener {
    }

    /** Volley's Response.ErrorListener, taking the request's VolleyError. */
    public interface ResultListener extends Response.ErrorListener {
    }
}
