/*
 * RxJava consumer that casts its input to ResultWrapper and then ignores it.
 */
package animation.listeners;

import app.callback.ResultWrapper;

import rx.functions.Consumer;

public final class NoOpConsumer implements Consumer {

    @Override
    public void accept(Object obj) throws Exception {
        // A non-ResultWrapper value makes this cast throw.
        ResultWrapper result = (ResultWrapper) obj;
        return;
    }
}
