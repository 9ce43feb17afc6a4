package app.viewmodel;

/** Error path of adding the content to the favourites: reports the error and disposes the request's observer. */
public final class ClearPendingOnErrorFallback implements vl.c_2 {
    public final HomeContentViewModel owner;

    public ClearPendingOnErrorFallback(HomeContentViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        owner.handleError((Throwable) obj);
        owner.dispose(owner.downloadLoad);
    }
}
