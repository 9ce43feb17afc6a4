package download;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;

/**
 * The data source factory the trailer player streams through: ExoPlayer's DefaultHttpDataSource.
 * The trailer URLs are absolute, so cdnUrl is only recorded.
 */
public final class RequestInfo implements DataSource.Factory {
    public String cdnUrl;

    private final DefaultHttpDataSource.Factory httpFactory = new DefaultHttpDataSource.Factory();

    @Override
    public DataSource createDataSource() {
        return httpFactory.createDataSource();
    }
}
