/*
 * Gives the app's ContentCache type a disk-backed implementation by owning one SimpleCache built
 * from the folder, evictor and database provider passed in, and forwarding each Cache method to it
 * unchanged. Data for a content key follows SimpleCache's protocol: a span is locked with
 * startReadWrite or its non-blocking form, bytes go to a file from startFile and are added by
 * commitFile, and a hole span that was not filled is handed back with releaseHoleSpan.
 */
package cache;

import com.google.android.exoplayer2.database.DatabaseProvider;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.CacheEvictor;
import com.google.android.exoplayer2.upstream.cache.CacheSpan;
import com.google.android.exoplayer2.upstream.cache.ContentMetadata;
import com.google.android.exoplayer2.upstream.cache.ContentMetadataMutations;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import java.io.File;
import java.util.NavigableSet;
import java.util.Set;

/**
 * ExoPlayer's SimpleCache (final) under the name the app uses: every call is handed on to a
 * SimpleCache over the same folder, evictor and database.
 */
public final class DiskCache implements ContentCache {
    public final SimpleCache cache;

    public DiskCache(File cacheDir, CacheEvictor evictor, DatabaseProvider databaseProvider) {
        // SimpleCache locks its folder: building a second one over the same folder in one process
        // throws, so only one DiskCache per folder may exist until release is called.
        this.cache = new SimpleCache(cacheDir, evictor, databaseProvider);
    }

    @Override
    public long getUid() {
        return cache.getUid();
    }

    @Override
    public void release() {
        // After release the wrapped SimpleCache must not be used again, so no later call on this
        // object is valid.
        cache.release();
    }

    @Override
    public NavigableSet<CacheSpan> addListener(String key, Cache.Listener listener) {
        return cache.addListener(key, listener);
    }

    @Override
    public void removeListener(String key, Cache.Listener listener) {
        cache.removeListener(key, listener);
    }

    @Override
    public NavigableSet<CacheSpan> getCachedSpans(String key) {
        return cache.getCachedSpans(key);
    }

    @Override
    public Set<String> getKeys() {
        return cache.getKeys();
    }

    @Override
    public long getCacheSpace() {
        return cache.getCacheSpace();
    }

    @Override
    public CacheSpan startReadWrite(String key, long position, long length) throws InterruptedException, CacheException {
        // Blocks until no other reader or writer holds the key's overlapping range; the
        // non-blocking form returns null instead of waiting.
        return cache.startReadWrite(key, position, length);
    }

    @Override
    public CacheSpan startReadWriteNonBlocking(String key, long position, long length) throws CacheException {
        return cache.startReadWriteNonBlocking(key, position, length);
    }

    @Override
    public File startFile(String key, long position, long length) throws CacheException {
        return cache.startFile(key, position, length);
    }

    @Override
    public void commitFile(File file, long length) throws CacheException {
        cache.commitFile(file, length);
    }

    @Override
    public void releaseHoleSpan(CacheSpan holeSpan) {
        cache.releaseHoleSpan(holeSpan);
    }

    @Override
    public void removeResource(String key) {
        cache.removeResource(key);
    }

    @Override
    public void removeSpan(CacheSpan span) {
        cache.removeSpan(span);
    }

    @Override
    public boolean isCached(String key, long position, long length) {
        return cache.isCached(key, position, length);
    }

    @Override
    public long getCachedLength(String key, long position, long length) {
        // A positive result is the length of cached data from position onward; a negative one is
        // minus the length of the hole that starts there.
        return cache.getCachedLength(key, position, length);
    }

    @Override
    public long getCachedBytes(String key, long position, long length) {
        return cache.getCachedBytes(key, position, length);
    }

    @Override
    public void applyContentMetadataMutations(String key, ContentMetadataMutations mutations) throws CacheException {
        cache.applyContentMetadataMutations(key, mutations);
    }

    @Override
    public ContentMetadata getContentMetadata(String key) {
        return cache.getContentMetadata(key);
    }
}
