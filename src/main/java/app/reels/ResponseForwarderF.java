/*
 * Turns a Volley error callback into a call carrying the AsyncOperation.Completion. A non-null
 * VolleyError goes to ErrorRelay.relay as both its first and second argument, along with the
 * completion. A null error is wrapped in a Result holding null and passed with the completion to
 * q0_2.l.
 */
package app.reels;

import androidx.appcompat.widget.q0_2;

import com.android.volley.VolleyError;

import errors.ErrorRelay;

import http.OpenCallback;
import http.Result;
import api.AsyncOperation;

public final class ResponseForwarderF implements OpenCallback.ResultListener {
    /**
     * Fixed at construction; cases 0 and 1 and the default branch run identical code, so its value
     * does not change the outcome.
     */
    public final int mode;
    public final AsyncOperation.Completion callback;

    public ResponseForwarderF(AsyncOperation.Completion completion, int mode) {
        this.mode = mode;
        this.callback = completion;
    }

    @Override // http.OpenCallback.ResultListener
    public final void onErrorResponse(VolleyError result) {
        int mode = this.mode;
        AsyncOperation.Completion completion = this.callback;
        switch (mode) {
            case 0:
                // Checked first so a null error never reaches ErrorRelay; the completion is still
                // passed on, through q0_2.l, instead of being dropped.
                if (result != null) {
                    ErrorRelay.relay(result, result, completion);
                    return;
                } else {
                    q0_2.l(new Result((Object) null), completion);
                    return;
                }
            case 1:
                if (result != null) {
                    ErrorRelay.relay(result, result, completion);
                    return;
                } else {
                    q0_2.l(new Result((Object) null), completion);
                    return;
                }
            default:
                if (result != null) {
                    ErrorRelay.relay(result, result, completion);
                    return;
                } else {
                    q0_2.l(new Result((Object) null), completion);
                    return;
                }
        }
    }
}
