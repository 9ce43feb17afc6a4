package com.google.android.exoplayer2.ui;

/**
 * The span record of ExoPlayer UI's HTML converter (private in the library) as SortComparator's
 * default kind orders it; only its nested record is used.
 */
public final class q_2 {
    private q_2() {
    }

    /** A span: a its start, b its end, c its opening tag and d its closing tag. */
    public static final class b_2 {
        public int a;
        public int b;
        public String c;
        public String d;
    }
}
