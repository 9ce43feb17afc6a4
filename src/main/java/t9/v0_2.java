package t9;

import android.os.Bundle;

import com.google.android.exoplayer2.MediaMetadata;

/**
 * ExoPlayer's MediaMetadata under the name the app uses, as the app builds it: a_2 is its builder,
 * and {@link #metadata} the MediaMetadata that the builder made.
 */
public final class v0_2 {
    /** The library's metadata. */
    public final MediaMetadata metadata;

    /** MediaMetadata.Builder.build(). */
    public v0_2(a_2 builder) {
        this.metadata = builder.build();
    }

    /**
     * MediaMetadata.Builder under the name the app uses: the app sets these fields, the library's
     * builder takes each one that is set.
     */
    public static final class a_2 {
        /** Title. */
        public CharSequence a;
        /** Is playable. */
        public Boolean q;
        /** Extras. */
        public Bundle E;

        private final MediaMetadata.Builder builder;

        public a_2() {
            this.builder = new MediaMetadata.Builder();
        }

        /** MediaMetadata.buildUpon(): starts from the given metadata. */
        public a_2(MediaMetadata metadata) {
            this.builder = metadata.buildUpon();
        }

        MediaMetadata build() {
            if (a != null) {
                builder.setTitle(a);
            }
            if (q != null) {
                builder.setIsPlayable(q);
            }
            if (E != null) {
                builder.setExtras(E);
            }
            return builder.build();
        }
    }
}
