package client;

import api.AsyncOperation;

import app.reels.ResponseForwarderJ;

import com.android.volley.VolleyError;

import http.OpenCallback;

/** The error path of one request: hands the error to the completion, as ResponseForwarderJ does. */
public final class TokenResponseListener implements OpenCallback.ResultListener {
    public final ResponseForwarderJ forwarder;

    public TokenResponseListener(AsyncOperation.Completion completion, int mode) {
        this.forwarder = new ResponseForwarderJ(completion, mode);
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        forwarder.onErrorResponse(error);
    }
}
