package checks;

import com.bumptech.glide.util.Preconditions;

/** Glide's Preconditions under the name the app uses. */
public final class Guards {
    private Guards() {
    }

    public static <T> T checkNotNull(T arg) {
        return Preconditions.checkNotNull(arg);
    }
}
