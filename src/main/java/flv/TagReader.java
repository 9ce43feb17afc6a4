/*
 * Base class for the FLV tag readers, holding the TrackOutput each reader sends its format and
 * samples to. UnsupportedTagException reports a tag that a reader cannot handle.
 */
package flv;

import com.google.android.exoplayer2.extractor.TrackOutput;

import t9.d1_2;

public abstract class TagReader {
    public final TrackOutput tagPayloadReader;

    public static final class UnsupportedTagException extends d1_2 {
        public UnsupportedTagException(String message) {
            super(message, null, false, 1);
        }
    }

    public TagReader(TrackOutput trackOutput) {
        this.tagPayloadReader = trackOutput;
    }
}
