/*
 * Holds one int constant, DEFAULT_VALUE, set to zero in the static initializer.
 */
package app.analytics2;

public final class Constants {
    public static final int DEFAULT_VALUE;

    public Constants() {
    }

    static {
        DEFAULT_VALUE = 0;
        new Constants();
    }
}
