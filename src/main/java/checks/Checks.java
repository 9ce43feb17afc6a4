package checks;

import com.google.android.exoplayer2.util.Assertions;

/** ExoPlayer's Assertions under the name the app uses: require is checkArgument. */
public final class Checks {
    private Checks() {
    }

    public static void require(boolean expression) {
        Assertions.checkArgument(expression);
    }
}
