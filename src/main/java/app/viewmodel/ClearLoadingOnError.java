package app.viewmodel;

/** Error path of the contact screen's support ticket request: clears loading, reports the error, disposes the observer. */
public final class ClearLoadingOnError implements vl.c_2 {
    public final SeriesDetailsViewModel owner;

    public ClearLoadingOnError(SeriesDetailsViewModel seriesDetailsViewModel) {
        this.owner = seriesDetailsViewModel;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        owner.loadingState.setValue(Boolean.FALSE);
        owner.handleError((Throwable) obj);
        owner.dispose(owner.disposables);
    }
}
