package on;

import kotlin.text.StringsKt;

/**
 * Kotlin's string helpers (kotlin.text.StringsKt) under the name R8 gave them. R8 dropped the
 * ignoreCase argument that every call passed alike: endsWith w1 compares exactly, equals x1 ignores
 * case.
 */
public final class l_2 {
    private l_2() {
    }

    public static boolean D1(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean w1(String text, String suffix) {
        return StringsKt.endsWith(text, suffix, false);
    }

    public static boolean x1(String first, String second) {
        return StringsKt.equals(first, second, true);
    }

    public static boolean y1(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
