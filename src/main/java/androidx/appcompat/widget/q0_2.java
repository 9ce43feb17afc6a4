package androidx.appcompat.widget;

import java.util.HashMap;

import api.AsyncOperation;
import app.callback.ResultWrapper;

/**
 * Two small helpers that the compiled app keeps under this name: a one-entry header map, and the
 * hand-off of a request error to its completion.
 */
public final class q0_2 {

    private q0_2() {
    }

    /** A new map holding the one entry. */
    public static HashMap<String, String> j(String key, String value) {
        HashMap<String, String> map = new HashMap<>();
        map.put(key, value);
        return map;
    }

    /** Completes with the error wrapped in a ResultWrapper. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void l(Object error, AsyncOperation.Completion completion) {
        completion.complete(new ResultWrapper<>(error));
    }
}
