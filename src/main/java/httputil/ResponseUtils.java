package httputil;

import com.android.volley.Cache;
import com.android.volley.NetworkResponse;
import com.android.volley.toolbox.HttpHeaderParser;

import java.util.Map;

/**
 * Volley's HttpHeaderParser under the second name the app uses.
 */
public final class ResponseUtils {

    private ResponseUtils() {
    }

    /** The charset named by the Content-Type header, or ISO-8859-1. */
    public static String parseCharset(Map<String, String> headers) {
        return HttpHeaderParser.parseCharset(headers);
    }

    /** The cache entry that the response's headers allow, or null when they forbid caching. */
    public static Cache.Entry parseCacheHeaders(NetworkResponse response) {
        return HttpHeaderParser.parseCacheHeaders(response);
    }
}
