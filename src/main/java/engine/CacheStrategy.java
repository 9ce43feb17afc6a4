package engine;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/** Glide's DiskCacheStrategy constants under the name the profile image binding uses. */
public final class CacheStrategy {

    /** The strategy the profile image is cached with: both the source data and the resource. */
    public static final DiskCacheStrategy PRESET = DiskCacheStrategy.ALL;

    private CacheStrategy() {
    }
}
