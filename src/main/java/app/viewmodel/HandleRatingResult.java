package app.viewmodel;

import app.api.response.BaseResponse;
import app.callback.ResultWrapper;

/**
 * Success path of adding the content to the favourites: disposes the request's observer and marks
 * the content as a favourite when the reply carries no error.
 */
public final class HandleRatingResult implements vl.c_2 {
    public final HomeContentViewModel owner;

    public HandleRatingResult(HomeContentViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        ResultWrapper result = (ResultWrapper) obj;
        owner.dispose(owner.downloadLoad);
        BaseResponse response = HomeContentViewModel.unwrapStatus(owner, result);
        if (response != null && !response.error && response.code == 0) {
            owner.isPending.set(true);
        }
    }
}
