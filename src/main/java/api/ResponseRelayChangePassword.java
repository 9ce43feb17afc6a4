/*
 * Relays the change-password result: onResult passes the ResultWrapper, failed or not, to the
 * emitter's c, then calls a.
 */
package api;

import app.callback.ResultWrapper;

public final class ResponseRelayChangePassword implements AsyncOperation.Completion {
    public final ql.e_2 callback;

    public ResponseRelayChangePassword(bm.c_2.a_2 emitter) {
        this.callback = emitter;
    }

    @Override
    public final void onResult(ResultWrapper resultWrapper) {
        this.callback.c(resultWrapper);
        this.callback.a();
    }
}
