package net;

import com.android.volley.Request;
import com.android.volley.Response;

/**
 * Volley's Request under the name the app's requests extend; the queue takes it as Volley's own.
 */
public abstract class HttpRequest<T> extends Request<T> {

    public HttpRequest(int method, String url, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
    }
}
