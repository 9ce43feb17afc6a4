package api;

import app.callback.ResultWrapper;

public interface AsyncOperation {

    /**
     * Receives one operation's outcome, success or exception, wrapped in ResultWrapper.
     */
    public interface Completion<V> {
        void complete(ResultWrapper<V> resultWrapper);
    }
}
