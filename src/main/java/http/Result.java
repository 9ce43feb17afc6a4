package http;

import com.android.volley.VolleyError;

/**
 * Volley's VolleyError under the name the app uses where it makes one itself: the stand-in error
 * that an error listener hands on when it was given none.
 */
public class Result extends VolleyError {

    public Result(Object message) {
        super((String) message);
    }
}
