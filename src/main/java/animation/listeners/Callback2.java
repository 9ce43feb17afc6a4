/*
 * Single-method callback that signals an operation has finished, without passing any result.
 */
package animation.listeners;

public interface Callback2 {
    void onComplete();
}
