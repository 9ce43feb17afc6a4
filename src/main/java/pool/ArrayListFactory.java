/*
 * Pool factory that returns a fresh empty ArrayList on every create call.
 */
package pool;

import java.util.ArrayList;

public final class ArrayListFactory implements Pools.Factory {
  @Override
  public Object create() {
    return new ArrayList<>();
  }
}
