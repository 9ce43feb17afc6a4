package errors;

import api.AsyncOperation;
import app.callback.ResultWrapper;

/**
 * The error hand-off that R8 outlined from the app's error listeners: the request's error goes to
 * the completion wrapped in a ResultWrapper.
 */
public final class ErrorRelay {

    private ErrorRelay() {
    }

    /** Completes with error wrapped; the listeners pass the same error as sameError. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void relay(Exception error, Exception sameError, AsyncOperation.Completion completion) {
        completion.complete(new ResultWrapper<>(error));
    }
}
