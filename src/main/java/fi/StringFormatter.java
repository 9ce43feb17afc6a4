package fi;

/** Joins its parts into one string, in order (a StringBuilder helper). */
public final class StringFormatter {

    private StringFormatter() {
    }

    public static String format(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
