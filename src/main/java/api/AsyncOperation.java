package api;

import app.callback.ResultWrapper;

public interface AsyncOperation {

    /**
     * Receives one operation's outcome, success or exception, wrapped in ResultWrapper.
     */
    public interface Completion<V> {
        default void complete(ResultWrapper<V> resultWrapper) { onResult(resultWrapper); }

        /**
         * The same call under the name most implementations use: each implementation overrides
         * one of complete and onResult, and the other hands on to it.
         */
        default void onResult(ResultWrapper<V> resultWrapper) {
            complete(resultWrapper);
        }
    }
}
