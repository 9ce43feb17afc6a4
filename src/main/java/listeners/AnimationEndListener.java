package listeners;

/**
 * Told when the rewind or forward control's animation ends.
 */
public interface AnimationEndListener {
    void onEnd();
}
