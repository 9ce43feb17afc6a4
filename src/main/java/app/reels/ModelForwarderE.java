/*
 * Hands a BaseResponse to c_2.m together with the AsyncOperation.Completion given at construction.
 * Cases 0, 1 and 2 and the default branch all make the same call, so mode does not change the
 * outcome.
 */
package app.reels;

import android.support.v4.media.c_2;

import api.AsyncOperation;

import http.OpenCallback;
import app.api.response.BaseResponse;

public final class ModelForwarderE implements OpenCallback.ResponseListener {
    /**
     * Kept for the switch in onResponse, where each value leads to the same call.
     */
    public final int mode;
    public final AsyncOperation.Completion callback;

    public ModelForwarderE(AsyncOperation.Completion completion, int mode) {
        this.mode = mode;
        this.callback = completion;
    }

    @Override // http.OpenCallback.ResponseListener
    public final void onResponse(Object obj) {
        int mode = this.mode;
        AsyncOperation.Completion completion = this.callback;
        // The cast comes before the switch, so a non-BaseResponse object throws ClassCastException
        // in every mode.
        BaseResponse baseResponse = (BaseResponse) obj;
        switch (mode) {
            case 0:
                c_2.m(baseResponse, completion);
                return;
            case 1:
                c_2.m(baseResponse, completion);
                return;
            case 2:
                c_2.m(baseResponse, completion);
                return;
            default:
                c_2.m(baseResponse, completion);
                return;
        }
    }
}
