/*
 * Error callback for an AccountViewModel2 request: it clears owner.loading with setValue, which
 * needs the main thread, passes the Throwable to handleError, then disposes owner.retryAction
 * through DisposalHelper.
 */
package app.viewmodel;

import functions.Consumer;
import helpers.DisposalHelper;
import observers.CallbackObserver;

public final class LoadErrorConsumer implements Consumer{
    public final AccountViewModel2 owner;

    public LoadErrorConsumer(final AccountViewModel2 accountViewModel2) {
          owner = accountViewModel2;
    }

    @Override
    public final void accept(Object value) throws Exception {
        Throwable throwable = (Throwable) value;
        owner.loading.setValue(false);
        owner.handleError(throwable);
        im.c_2 disposable = owner.retryAction;
        DisposalHelper.dispose(disposable);
    }
}
