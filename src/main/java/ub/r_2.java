package ub;

import com.google.android.exoplayer2.util.NalUnitUtil;

/**
 * ExoPlayer's NalUnitUtil under the name the app uses.
 */
public final class r_2 {
    /** NalUnitUtil.NAL_START_CODE. */
    public static final byte[] a = NalUnitUtil.NAL_START_CODE;

    private r_2() {
    }
}
