package util;

import listeners.AnimationStartListener;

/**
 * A player control's start listener under the name the app uses: onStart() runs perform().
 */
public interface ControlCallback extends AnimationStartListener {
    void perform();

    @Override
    default void onStart() {
        perform();
    }
}
