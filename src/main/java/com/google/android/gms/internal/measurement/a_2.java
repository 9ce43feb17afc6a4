package com.google.android.gms.internal.measurement;

/** A StringBuilder helper that the app's toString methods share. */
public final class a_2 {

    private a_2() {
    }

    /** Appends value, then separator, then next, and returns the builder. */
    public static StringBuilder j(StringBuilder builder, String value, char separator, String next) {
        return builder.append(value).append(separator).append(next);
    }
}
