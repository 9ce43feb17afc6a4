package app.download;

import android.content.Context;

import com.google.android.exoplayer2.offline.DefaultDownloaderFactory;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;

import java.util.concurrent.Executor;

/**
 * Builds ExoPlayer's DownloadManager over the app's download store, as DownloadManager's own
 * (context, database, cache, upstream, executor) constructor does over its default index.
 */
public final class DownloadManagers {
    private DownloadManagers() {
    }

    public static DownloadManager create(Context context, Cache cache, DataSource.Factory upstreamFactory,
            Executor executor, DownloadStore downloadIndex) {
        CacheDataSource.Factory cacheFactory = new CacheDataSource.Factory()
                .setCache(cache)
                .setUpstreamDataSourceFactory(upstreamFactory);
        return new DownloadManager(context, new DownloadIndexAdapter(downloadIndex),
                new DefaultDownloaderFactory(cacheFactory, executor));
    }
}
