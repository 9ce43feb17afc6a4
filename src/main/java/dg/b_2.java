package dg;

import com.google.android.exoplayer2.util.Assertions;

/**
 * ExoPlayer's Assertions under the name the app uses.
 */
public final class b_2 {
    private b_2() {
    }

    /** Assertions.checkStateNotNull. */
    public static <T> T q(T reference) {
        return Assertions.checkStateNotNull(reference);
    }
}
