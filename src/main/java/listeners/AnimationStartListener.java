package listeners;

/**
 * Told when the rewind or forward control starts its animation (a tap released inside the arc).
 */
public interface AnimationStartListener {
    void onStart();
}
