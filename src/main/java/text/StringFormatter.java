package text;

/**
 * The StringBuilder chain the compiler makes of a string concatenation, as the app's decompiled
 * cast code calls it.
 */
public final class StringFormatter {
    private StringFormatter() {
    }

    /**
     * prefix followed by value; capacity is only the builder's starting size.
     */
    public static String concat(int capacity, String prefix, int value) {
        return new StringBuilder(capacity).append(prefix).append(value).toString();
    }
}
