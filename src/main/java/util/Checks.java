package util;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Play services' Preconditions under the name the app uses.
 */
public final class Checks {
    private Checks() {
    }

    /**
     * Returns the reference; null throws NullPointerException.
     */
    public static <T> T checkNotNull(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    /**
     * Throws IllegalStateException with the message when not called on the main thread.
     */
    public static void checkMainThread(String message) {
        Preconditions.checkMainThread(message);
    }

    /**
     * Throws IllegalArgumentException when the expression is false.
     */
    public static void checkArgument(boolean expression) {
        Preconditions.checkArgument(expression);
    }
}
