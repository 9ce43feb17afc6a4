package fraction;

/**
 * Takes an animation's interpolated fraction.
 */
public interface FractionTarget {
    void setFraction(float fraction);
}
