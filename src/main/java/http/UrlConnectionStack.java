package http;

import com.android.volley.toolbox.HurlStack;

/**
 * Volley's HurlStack under the name the app uses: requests sent through HttpURLConnection.
 */
public class UrlConnectionStack extends HurlStack {

    public UrlConnectionStack() {
        super();
    }
}
