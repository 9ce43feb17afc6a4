package datasource;

import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * ExoPlayer's DefaultHttpDataSource under the name the app uses. requestProperties shows the
 * request properties set on it, and putting one into it sets it.
 */
public class HttpRequest extends DefaultHttpDataSource {
    private final Map<String, PropertyValue> values = new HashMap<>();

    /** The request properties set on this data source, by name. */
    public final Map<String, PropertyValue> requestProperties = new AbstractMap<String, PropertyValue>() {
        @Override
        public Set<Entry<String, PropertyValue>> entrySet() {
            return Collections.unmodifiableMap(values).entrySet();
        }

        @Override
        public PropertyValue put(String name, PropertyValue value) {
            PropertyValue previous = values.get(name);
            setRequestProperty(name, value.value);
            return previous;
        }
    };

    @SuppressWarnings("deprecation")
    public HttpRequest(String userAgent, boolean allowCrossProtocolRedirects) {
        super(userAgent, DEFAULT_CONNECT_TIMEOUT_MILLIS, DEFAULT_READ_TIMEOUT_MILLIS,
                allowCrossProtocolRedirects, null);
    }

    @Override
    public void setRequestProperty(String name, String value) {
        super.setRequestProperty(name, value);
        values.put(name, new PropertyValue(value));
    }

    /** One request property's value. */
    public static final class PropertyValue {
        public final String value;

        public PropertyValue(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return value;
        }
    }

    /**
     * ExoPlayer's HttpDataSource.Factory for HttpRequests: createDataSource() hands on to
     * createRequest() and then sets the default request properties.
     */
    public abstract static class Factory implements HttpDataSource.Factory {
        private final HttpDataSource.RequestProperties defaultRequestProperties =
                new HttpDataSource.RequestProperties();

        /** Makes the request that createDataSource() returns. */
        public abstract HttpRequest createRequest();

        /** Builds one request. */
        public abstract HttpRequest buildRequest();

        @Override
        public final HttpDataSource createDataSource() {
            HttpRequest request = createRequest();
            for (Map.Entry<String, String> property : defaultRequestProperties.getSnapshot().entrySet()) {
                request.setRequestProperty(property.getKey(), property.getValue());
            }
            return request;
        }

        @Override
        public final HttpDataSource.Factory setDefaultRequestProperties(Map<String, String> properties) {
            defaultRequestProperties.clearAndSet(properties);
            return this;
        }
    }
}
