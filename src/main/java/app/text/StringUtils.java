package app.text;

/**
 * Kotlin's string-template concatenation under the name the app uses.
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static String concat(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }
}
