package t9;

import com.google.android.exoplayer2.Format;

import java.util.List;

/**
 * ExoPlayer's Format under the name the app uses; only its builder is used here.
 */
public final class o0_2 {
    private o0_2() {
    }

    /**
     * Format.Builder under the name the app uses: the app sets these fields, a() builds the
     * Format.
     */
    public static final class a_2 {
        /** Codecs. */
        public String h;
        /** Sample MIME type. */
        public String k;
        /** Initialization data. */
        public List<byte[]> m;
        /** Width. */
        public int p = Format.NO_VALUE;
        /** Height. */
        public int q = Format.NO_VALUE;
        /** Pixel width to height ratio. */
        public float t = 1.0f;

        /** Format.Builder.build(). */
        public Format a() {
            return new Format.Builder()
                    .setSampleMimeType(this.k)
                    .setCodecs(this.h)
                    .setWidth(this.p)
                    .setHeight(this.q)
                    .setPixelWidthHeightRatio(this.t)
                    .setInitializationData(this.m)
                    .build();
        }
    }
}
