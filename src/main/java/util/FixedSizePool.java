package util;

import androidx.core.util.Pools;

/**
 * AndroidX's Pools.SynchronizedPool under the name the app uses: a thread-safe pool holding at
 * most the given number of instances.
 */
public class FixedSizePool<T> extends Pools.SynchronizedPool<T> implements ObjectPool<T> {
    public FixedSizePool(int maxPoolSize) {
        super(maxPoolSize);
    }
}
