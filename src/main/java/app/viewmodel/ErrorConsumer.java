package app.viewmodel;

public final class ErrorConsumer implements vl.c_2
{
    public final HomeContentViewModel viewModel;

    @Override
    public final void accept(Object o) throws Exception {
        // Disposes downloadLoad before reporting the error, the same release done on the success
        // path.
        Throwable throwable = (Throwable) o;
        if (target != null) {
            // MultiCallback2's kinds: 2 the profile screen, 3 the refer screen; each releases its
            // request.
            throwable.printStackTrace();
            if (kind == 2) {
                ((AccountViewModel2) target).disposeQuietly(((AccountViewModel2) target).requestObserver);
            } else {
                ((DetailViewModel) target).disposeQuietly(((DetailViewModel) target).detailObserver);
            }
            return;
        }
        viewModel.disposeSubscription(viewModel.downloadLoad);
        viewModel.handleError(throwable);
    }

    public ErrorConsumer(HomeContentViewModel homeContentViewModel) {
        viewModel = homeContentViewModel;
    }

    /** The error consumer of MultiCallback2's requests, kind 2 (AccountViewModel2) or 3 (DetailViewModel). */
    public ErrorConsumer(Object target, int kind) {
        this.viewModel = null;
        this.target = target;
        this.kind = kind;
    }

    /** MultiCallback2's view model and kind; null and 0 for the home content screen. */
    public Object target;
    public int kind;

}
