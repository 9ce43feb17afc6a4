package engine;

import com.bumptech.glide.load.engine.Resource;

/**
 * Glide's Resource under the name the app uses.
 */
@SuppressWarnings("rawtypes")
public interface ResourceHandle extends Resource {
}
