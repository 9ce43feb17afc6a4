package http;

import com.android.volley.Request;
import com.android.volley.toolbox.HurlStack;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.util.zip.GZIPInputStream;

/**
 * Volley's HurlStack under the name the app uses: requests sent through HttpURLConnection.
 */
public class UrlConnectionStack extends HurlStack {

    public UrlConnectionStack() {
        super();
    }

    /** The gzip that RequestHelper asks for is read here, as its header turns off the connection's own decompression. */
    @Override
    protected InputStream createInputStream(Request<?> request, HttpURLConnection connection) {
        InputStream stream = super.createInputStream(request, connection);
        if (stream == null || !"gzip".equals(connection.getContentEncoding())) {
            return stream;
        }
        try {
            return new GZIPInputStream(stream);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
