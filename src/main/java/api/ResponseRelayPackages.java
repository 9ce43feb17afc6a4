/*
 * Relay for the price list: any ResultWrapper goes to the emitter's c, then a is called on the
 * same emitter.
 */
package api;

import app.callback.ResultWrapper;

public final class ResponseRelayPackages implements AsyncOperation.Completion {

    public final ql.e_2 callback;

    public ResponseRelayPackages(emitters.CreateSource.Emitter emitter) {
        this.callback = emitter;
    }

    @Override
    public final void onResult(ResultWrapper resultWrapper) {
        this.callback.c(resultWrapper);
        this.callback.a();
    }
}
