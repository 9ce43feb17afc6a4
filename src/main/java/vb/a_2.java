package vb;

import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.video.AvcConfig;

import java.util.List;

/**
 * ExoPlayer's AvcConfig under the name the app uses: a() parses, the fields copy the parsed
 * config.
 */
public final class a_2 {
    /** AvcConfig.initializationData. */
    public final List<byte[]> a;
    /** AvcConfig.nalUnitLengthFieldLength. */
    public final int b;
    /** AvcConfig.width. */
    public final int c;
    /** AvcConfig.height. */
    public final int d;
    /** AvcConfig.pixelWidthHeightRatio. */
    public final float e;
    /** AvcConfig.codecs. */
    public final String f;

    private a_2(AvcConfig config) {
        this.a = config.initializationData;
        this.b = config.nalUnitLengthFieldLength;
        this.c = config.width;
        this.d = config.height;
        this.e = config.pixelWidthHeightRatio;
        this.f = config.codecs;
    }

    /** AvcConfig.parse. */
    public static a_2 a(ParsableByteArray data) throws ParserException {
        return new a_2(AvcConfig.parse(data));
    }
}
