package cache;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;

import datasource.DataChannel;

/** Holds ExoPlayer's CacheDataSource.Factory (final) under the name the app uses. */
public final class CachingDataChannel {
    private CachingDataChannel() {
    }

    /**
     * CacheDataSource.Factory whose settings the app writes as fields: cache, upstreamFactory,
     * cacheReadOnly (no writes into the cache) and flags (CacheDataSource.FLAG_*).
     */
    public static final class Factory implements DataChannel.Factory {
        public Cache cache;
        public DataSource.Factory upstreamFactory;
        public boolean cacheReadOnly;
        public int flags;

        @Override
        public DataSource createDataSource() {
            CacheDataSource.Factory factory = new CacheDataSource.Factory()
                    .setCache(cache)
                    .setUpstreamDataSourceFactory(upstreamFactory)
                    .setFlags(flags);
            if (cacheReadOnly) {
                factory.setCacheWriteDataSinkFactory(null);
            }
            return factory.createDataSource();
        }
    }
}
