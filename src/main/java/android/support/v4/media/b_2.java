package android.support.v4.media;

/** A StringBuilder start that R8 outlined into this class. */
public final class b_2 {
    private b_2() {
    }

    /** A new StringBuilder holding text. */
    public static StringBuilder j(String text) {
        StringBuilder builder = new StringBuilder();
        builder.append(text);
        return builder;
    }
}
