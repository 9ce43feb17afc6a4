package android.support.v4.media;

import api.AsyncOperation;

import app.api.response.BaseResponse;
import app.callback.ResultWrapper;

import com.google.android.datatransport.TransportScheduleCallback;

/**
 * What R8 merged into this class: a static completion helper that it outlined, and an instance as
 * the no-op schedule callback that datatransport's send passes.
 */
public final class c_2 implements TransportScheduleCallback {
    /** Completes with the response wrapped as a result. */
    public static void m(BaseResponse response, AsyncOperation.Completion completion) {
        completion.complete(new ResultWrapper<>(response));
    }

    @Override
    public void onSchedule(Exception error) {
    }
}
