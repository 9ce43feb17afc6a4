package e0;

/**
 * Kotlin's string-template concatenation helper under the name the app uses.
 */
public final class t0_2 {
    private t0_2() {
    }

    public static String h(String first, String second) {
        return first + second;
    }
}
