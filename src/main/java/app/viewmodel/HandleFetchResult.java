package app.viewmodel;

import app.api.response.BaseResponse;
import app.callback.ResultWrapper;

/**
 * Success path of the contact screen's support ticket request: clears loading, shows the server's
 * reply or reports its error, and disposes the request's observer.
 */
public final class HandleFetchResult implements vl.c_2 {
    public final SeriesDetailsViewModel owner;

    public HandleFetchResult(SeriesDetailsViewModel seriesDetailsViewModel) {
        this.owner = seriesDetailsViewModel;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        ResultWrapper result = (ResultWrapper) obj;
        owner.loadingState.setValue(Boolean.FALSE);
        if (!result.isSuccess()) {
            owner.handleError((Throwable) result.value);
        } else {
            BaseResponse response = (BaseResponse) result.value;
            if (response.code != 0) {
                owner.handleErrorCode(response.code);
            } else {
                owner.showMessage(response.message);
            }
        }
        owner.dispose(owner.disposables);
    }
}
