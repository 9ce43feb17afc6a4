package cache;

/** ExoPlayer's Cache under the name the app uses. */
public interface ContentCache extends com.google.android.exoplayer2.upstream.cache.Cache {
}
