package on;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

/** Kotlin's Charsets under the name R8 gave it: b is UTF-8. */
public final class a_2 {
    public static final Charset b = Charsets.UTF_8;

    private a_2() {
    }
}
