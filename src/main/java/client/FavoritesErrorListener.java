package client;

import api.AsyncOperation;

import app.reels.ModelForwarderG;

import http.OpenCallback;

/** The response path of one request: hands the parsed response to the completion, as ModelForwarderG does. */
public final class FavoritesErrorListener implements OpenCallback.ResponseListener {
    public final ModelForwarderG forwarder;

    public FavoritesErrorListener(AsyncOperation.Completion completion, int mode) {
        this.forwarder = new ModelForwarderG(completion, mode);
    }

    @Override
    public final void onResponse(Object response) {
        forwarder.onResponse(response);
    }
}
