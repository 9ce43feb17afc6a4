/*
 * Passes each result given to complete to the emitter's c and then calls a; the inherited onResult
 * default reaches complete too.
 */
package api;

import app.callback.ResultWrapper;

public final class CompletionCallback implements AsyncOperation.Completion {
    public final ql.e_2 emitter;

    @Override
    public final void complete(ResultWrapper resultWrapper) {
        this.emitter.c(resultWrapper);
        this.emitter.a();
    }

    public CompletionCallback(bm.c_2.a_2 emitter) {
        this.emitter = emitter;
    }
}
