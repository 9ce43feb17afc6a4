/*
 * ReleaseState holds a volatile release flag, so throwIfReleased sees updates made by other
 * threads.
 */
package pool;

public abstract class Releasable {

  public static final class ReleaseState extends Releasable {
    public volatile boolean isReleased;

    public void throwIfReleased() {
      if (isReleased) {
        throw new IllegalStateException("Already released");
      }
    }
  }

}
