/*
 * Handles the status reply for HomeContentViewModel. It disposes downloadLoad first, unwraps the
 * reply through unwrapStatus, and clears isPending only when a response exists with error false
 * and code 0.
 */
package app.viewmodel;

import app.api.response.BaseResponse;
import app.callback.ResultWrapper;

public final class StatusResultHandler implements vl.c_2 {
    public StatusResultHandler(final HomeContentViewModel owner) {
        this.owner = owner;
    }

    @Override 
    public final void accept(final Object o) throws Exception {
        final ResultWrapper result = (ResultWrapper) o;
        this.owner.dispose(this.owner.downloadLoad);
        BaseResponse response = HomeContentViewModel.unwrapStatus(this.owner, result);
        if (response != null && !response.error && response.code == 0) {
            this.owner.isPending.set(false);
        }
    }

    public final HomeContentViewModel owner;
}
