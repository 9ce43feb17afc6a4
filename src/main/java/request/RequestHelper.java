/*
 * Sends JSON API calls through one shared RequestManager. The first helper creates that manager
 * and starts its dispatchers. addRequest adds a signature, a user agent and a gzip header to the
 * caller's headers. It resolves the path against the configured API hostname, wraps everything in
 * a JsonRequest with a 45 s timeout and no retry, and queues it.
 */
package request;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import app.core.ConfigPreferences;

import java.util.HashMap;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import net.RetrySettings;

import org.json.JSONObject;

import animation.listeners.AppUtils;

public class RequestHelper {
    public final Context context;
    public RequestManager queueManager = null;

    public RequestHelper(Application application) {
        context = application.getApplicationContext();
        // The class lock ensures the manager is created and started only once, even when helpers
        // are built on several threads. Later helpers reuse the same instance.
        synchronized (RequestManager.class) {
            if (RequestManager.instance == null) {
                RequestManager.instance = new RequestManager(context);
                RequestManager.instance.restartDispatchers();
            }
            queueManager = RequestManager.instance;
        }
    }

    public final void addRequest(int method, Response.ErrorListener errorListener, Response.Listener jsonResponseParser, Class responseClass, String url, HashMap<String, String> headers, JSONObject body) {
        try {
            Log.d("FirebaseMessagingHelper", "url hitting" + url);
            Log.d("Jorin", "url hitting" + url);
            // The caller's map is changed in place, and a null map throws here. That exception is
            // reported below like any other failure.
            headers.put("signature", AppUtils.getApiKeySignature(context));
            headers.put("User-Agent", "Android");
            headers.put("Accept-Encoding", "gzip");
            ConfigPreferences configPreferences = ConfigPreferences.getInstance(context);
            String consumer = configPreferences.getApiHostname();
            JsonRequest jsonRequest = new JsonRequest(method, errorListener, jsonResponseParser, responseClass, AppUtils.buildHttpsUrl(url, consumer), headers, body);
            // Requests sent with method code 1 are never cached.
            if (method == 1) {
                jsonRequest.setShouldCache(false);
            }
            // add the request object to the queue to be executed
            jsonRequest.setRetryPolicy(new RetrySettings(45000, 0));
            queueManager.add(jsonRequest);
        } catch (Exception e) {
            e.printStackTrace();
            if (errorListener != null) {
                errorListener.onErrorResponse(new VolleyError(e));
            }
        }
    }
}
