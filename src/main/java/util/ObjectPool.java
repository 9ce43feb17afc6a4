package util;

import androidx.core.util.Pools;

/**
 * AndroidX's Pools.Pool under the name the app uses.
 */
public interface ObjectPool<T> extends Pools.Pool<T> {
}
