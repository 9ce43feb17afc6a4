package t9;

import com.google.android.exoplayer2.ParserException;

/**
 * ExoPlayer's ParserException under the name the app uses.
 */
public class d1_2 extends ParserException {
    public d1_2(String message, Throwable cause, boolean contentIsMalformed, int dataType) {
        super(message, cause, contentIsMalformed, dataType);
    }
}
