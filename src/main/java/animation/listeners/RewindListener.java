package animation.listeners;

import listeners.AnimationStartListener;

/**
 * The rewind control's start listener under the name the app uses: onStart() runs onRewind().
 */
public interface RewindListener extends AnimationStartListener {
    void onRewind();

    @Override
    default void onStart() {
        onRewind();
    }
}
