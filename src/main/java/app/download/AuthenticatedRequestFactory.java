package app.download;

import java.util.HashMap;
import java.util.Set;

import datasource.HttpRequest;
import datasource.RequestListener;

/**
 * A request factory that sends a given Authorization token with every request.
 */
public final class AuthenticatedRequestFactory extends HttpRequest.Factory {

    public final String userAgent;
    public final RequestListener callback;
    public String authToken;
    public HttpRequest request = null;
    public int versionCode;
    public HashMap extraHeaders = new HashMap();
    /** The token settings of each playback path, put by the player when it gets a play URL. */
    public final HashMap<String, datasource.SourceConfig.Entry> keyConfigs = new HashMap<>();

    public AuthenticatedRequestFactory(final String userAgent, final int versionCode, String authToken) {
        this.userAgent = userAgent;
        this.callback = null;
        this.versionCode = versionCode;
        this.authToken = authToken;
    }

    @Override
    public final HttpRequest createRequest() {
        // Both entry points build identical requests.
        return buildRequest();
    }

    @Override
    public final HttpRequest buildRequest() {
        // Each call builds a new request and replaces the `request` field, so the field only ever
        // holds the most recently built request.
        final HttpRequest built = new HttpRequest(userAgent, false);
        // The version code is sent as its decimal text, so a version code of 42 becomes the header
        // value "42".
        built.setRequestProperty("versionCode", ""+versionCode);

        built.setRequestProperty("User-Agent", this.userAgent);
        built.setRequestProperty("Authorization", authToken);

        // Extra headers never replace properties that are already set
        for (String key : (Set<String>) extraHeaders.keySet()) {
            if (!built.requestProperties.containsKey(key)) {
                // Keys must be Strings and values HttpRequest.PropertyValue instances, or these
                // casts throw ClassCastException.
                built.requestProperties.put(key, (HttpRequest.PropertyValue) extraHeaders.get(key));
            }
        }

        request = built;
        return built;
    }

}
