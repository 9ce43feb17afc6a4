package util;

/** The default values the decompiled background task reads. */
public final class Defaults {
    public static int version;

    private Defaults() {
    }
}
