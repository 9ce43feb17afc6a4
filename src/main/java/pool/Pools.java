/*
 * Object pooling on top of a fixed-size delegate pool. Acquire reuses a pooled instance or makes
 * one with the factory, and release resets an instance before handing it back. Poolable objects
 * carry a ReleaseState flag that release sets and acquire clears, so holders can detect use after
 * release.
 */
package pool;

import android.util.Log;

import util.FixedSizePool;
import util.ObjectPool;

public final class Pools {

  public interface Poolable {
    Releasable.ReleaseState getTracker();
  }

  public interface Factory<T> {
    T create();
  }

  public interface Resetter<T> {
    void reset(T object);
  }

  public static final class FactoryPool<T> implements ObjectPool<T> {
    public final Factory<T> factory;
    public final ObjectPool<T> delegatePool;
    public final Resetter<T> resetter;

    public FactoryPool(FixedSizePool delegatePool, Factory factory,
        Resetter resetter) {
      this.delegatePool = delegatePool;
      this.factory = factory;
      this.resetter = resetter;
    }

    @Override
    public boolean release(T instance) {
      if (instance instanceof Poolable) {
        ((Poolable) instance).getTracker().isReleased = true;
      }
      resetter.reset(instance);
      return delegatePool.release(instance);
    }

    @Override
    public T acquire() {
      T result = delegatePool.acquire();
      // A null from the delegate means nothing was pooled, so the factory makes a new instance,
      // logged only when verbose logging is on for the FactoryPools tag.
      if (result == null) {
        result = factory.create();
        if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
          Log.v("FactoryPools", "Created new " + result.getClass());
        }
      }
      if (result instanceof Poolable) {
        ((Poolable) result).getTracker().isReleased = false;
      }
      return result;
    }
  }

  public static final Resetter<Object> NO_OP_RESETTER = new Resetter<Object>() {
    @Override
    public void reset(Object object) {
      // Do nothing.
    }
  };

  /**
   * Always uses the no-op resetter, so pooled lists are not cleared on release unless a
   * FactoryPool is built directly with ListResetter.
   */
  public static FactoryPool newPool(int size, Factory factory) {
    FixedSizePool delegate = new FixedSizePool(size);
    Resetter resetter = NO_OP_RESETTER;
    FactoryPool pool = new FactoryPool(delegate, factory, resetter);
    return pool;
  }
}
