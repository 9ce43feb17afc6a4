package app.viewmodel;

/** Error path of removing the content from the favourites: reports the error and disposes the request's observer. */
public final class ClearPendingOnError implements vl.c_2 {
    public final HomeContentViewModel owner;

    public ClearPendingOnError(HomeContentViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        owner.handleError((Throwable) obj);
        owner.dispose(owner.downloadLoad);
    }
}
