package on;

import kotlin.text.StringsKt;

/** Kotlin's contains (kotlin.text.StringsKt) under the name R8 gave it, case-sensitive. */
public final class p_2 {
    private p_2() {
    }

    public static boolean F1(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }
}
