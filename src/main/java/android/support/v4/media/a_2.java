package android.support.v4.media;

/** A string concatenation that R8 outlined into this class. */
public final class a_2 {
    private a_2() {
    }

    public static String a(String text, int value) {
        return text + value;
    }
}
