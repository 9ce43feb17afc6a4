package androidx.activity.result;

/**
 * The compiler's shared string-building helper under the name the app uses.
 */
public final class e_2 {

    private e_2() {
    }

    /** A StringBuilder holding the three strings in order, for the caller to append to. */
    public static StringBuilder e(String first, String second, String third) {
        StringBuilder sb = new StringBuilder();
        sb.append(first);
        sb.append(second);
        sb.append(third);
        return sb;
    }
}
