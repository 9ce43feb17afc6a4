package t9;

import com.google.android.exoplayer2.MediaItem;

/**
 * ExoPlayer's MediaItem under the name the app uses, for its builder only: the items themselves
 * are the library's MediaItem.
 */
public final class u0_2 {
    private u0_2() {
    }

    /**
     * MediaItem.Builder under the name the app uses: the app sets these fields and calls c(uri);
     * a() builds the library's MediaItem.
     */
    public static final class a_2 {
        /** Media id. */
        public String a;
        /** MIME type. */
        public String c;
        /** Media metadata. */
        public v0_2 j;

        private final MediaItem.Builder builder;

        public a_2() {
            this.builder = new MediaItem.Builder();
        }

        /** MediaItem.buildUpon(): starts from the given item. */
        public a_2(MediaItem item) {
            this.builder = item.buildUpon();
        }

        /** MediaItem.Builder.setUri(String). */
        public final void c(String uri) {
            builder.setUri(uri);
        }

        /** MediaItem.Builder.build(). */
        public final MediaItem a() {
            if (a != null) {
                builder.setMediaId(a);
            }
            if (c != null) {
                builder.setMimeType(c);
            }
            if (j != null) {
                builder.setMediaMetadata(j.metadata);
            }
            return builder.build();
        }
    }
}
