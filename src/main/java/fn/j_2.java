package fn;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's Intrinsics under the name R8 gave it: a is areEqual, d checkNotNullExpressionValue. */
public final class j_2 {
    private j_2() {
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void d(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
