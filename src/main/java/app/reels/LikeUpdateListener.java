/*
 * Delivers the server's answer to a like update. In mode 0 the response is cast to BaseResponse,
 * wrapped in a ResultWrapper, passed to the completion and then logged. Every other mode passes
 * the BaseResponse and the completion to c_2.m.
 */
package app.reels;

import android.util.Log;

import app.callback.ResultWrapper;
import android.support.v4.media.c_2;

import api.AsyncOperation;

import http.OpenCallback;
import app.api.response.BaseResponse;

public final class LikeUpdateListener implements OpenCallback.ResponseListener {
    /**
     * Fixed at construction; only 0 takes the wrap-and-log path.
     */
    public final int mode;
    public final AsyncOperation.Completion callback;

    public LikeUpdateListener(AsyncOperation.Completion completion, int mode) {
        this.mode = mode;
        this.callback = completion;
    }

    @Override // http.OpenCallback.ResponseListener
    public final void onResponse(Object obj) {
        int mode = this.mode;
        AsyncOperation.Completion completion = this.callback;
        switch (mode) {
            case 0:
                BaseResponse baseResponse = (BaseResponse) obj;
                completion.complete(new ResultWrapper<>(baseResponse));
                // The log entry is written only after complete returns, so it does not appear if
                // the completion throws.
                Log.d("update like", "reel" + baseResponse);
                return;
            case 1:
                c_2.m((BaseResponse) obj, completion);
                return;
            default:
                c_2.m((BaseResponse) obj, completion);
                return;
        }
    }
}
