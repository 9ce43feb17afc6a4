package net;

import com.android.volley.ParseError;

/**
 * Volley's ParseError under the name the app uses: a reply that could not be read into its model.
 */
public class ParseFailure extends ParseError {

    public ParseFailure(Throwable cause) {
        super(cause);
    }
}
