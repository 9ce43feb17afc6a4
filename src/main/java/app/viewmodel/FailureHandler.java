package app.viewmodel;

public final class FailureHandler implements vl.c_2 {
    public FailureHandler(final AccountViewModel2 owner) {
        this.owner = owner;
    }

    @Override 
    public final void accept(final Object o) throws Exception {
        final Throwable error = (Throwable) o;
        // Loading is reset first, then the error is handled. After that, dismissAction is
        // passed on as it stands at failure time.
        this.owner.loading.setValue(Boolean.FALSE);
        this.owner.handleError(error);
        im.c_2 pending = this.owner.dismissAction;
        jm.g_2.f(pending);
    }

    public final AccountViewModel2 owner;
}
