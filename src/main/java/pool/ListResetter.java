/*
 * Pool resetter that clears a List; non-List objects throw ClassCastException.
 */
package pool;

import java.util.List;

public final class ListResetter implements Pools.Resetter {
  @Override
  public void reset(Object obj) {
    ((List)obj).clear();
  }
}
