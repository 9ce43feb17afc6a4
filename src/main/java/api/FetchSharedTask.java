package api;

import app.callback.ResultWrapper;
import emitters.CreateSource;
import reactive.SubscribeHandler;

/** SignedFetchTask under the name MainActivity uses: a GET to the shared link's address. */
public final class FetchSharedTask implements SubscribeHandler<ResultWrapper> {
    public final SignedFetchTask task;

    public FetchSharedTask(ApiClientHolder apiClientHolder, String url) {
        this.task = new SignedFetchTask(apiClientHolder, url);
    }

    @Override
    public final void subscribe(CreateSource.Emitter emitter) throws Exception {
        ((SubscribeHandler<ResultWrapper>) task).subscribe((CreateSource.Emitter<ResultWrapper>) emitter);
    }
}
