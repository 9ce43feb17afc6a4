package flv;

import ba.w_2;

import t9.d1_2;

/**
 * Base for readers that write parsed tag content to one track output.
 */
public abstract class TagReader {
    public final w_2 tagPayloadReader;

    /**
     * Thrown when a tag uses a codec this reader cannot handle.
     */
    public static final class UnsupportedTagException extends d1_2 {
        public UnsupportedTagException(String message) {
            super(message, null, false, 1);
        }
    }

    public TagReader(w_2 trackOutput) {
        this.tagPayloadReader = trackOutput;
    }
}
