/*
 * Handles a failure for ItemsViewModel in a fixed order: it clears loading, passes the Throwable
 * to handleError, then disposes loadingState.
 */
package app.viewmodel;

public final class ErrorHandlerS3 implements vl.c_2 {
    public ErrorHandlerS3(final ItemsViewModel owner) {
        this.owner = owner;
    }

    @Override 
    public final void accept(final Object o) throws Exception {
        final Throwable error = (Throwable) o;
        this.owner.loading.setValue(Boolean.FALSE);
        this.owner.handleError(error);
        this.owner.dispose(this.owner.loadingState);
    }

    public final ItemsViewModel owner;
}
