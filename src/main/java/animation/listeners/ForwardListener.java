package animation.listeners;

import listeners.AnimationStartListener;

/**
 * The forward control's start listener under the name the app uses: onStart() runs seekForward().
 */
public interface ForwardListener extends AnimationStartListener {
    void seekForward();

    @Override
    default void onStart() {
        seekForward();
    }
}
