/*
 * Bridges the create-order request to its subscriber: the result it receives, success or error, is
 * emitted, and then the emitter is completed.
 */
package api;

import app.callback.ResultWrapper;
import emitters.CreateSource;
import reactive.ResultEmitter;

public final class ForwardingCallbackFour implements AsyncOperation.Completion {
    public final ResultEmitter emitter;
    @Override
    public final void onResult(ResultWrapper resultWrapper) {
        this.emitter.emit(resultWrapper);
        this.emitter.complete();
    }
    public ForwardingCallbackFour(CreateSource.Emitter emitter) {
        this.emitter = emitter;
    }
}
