/*
 * Turns one subscription into one view-count request: a JSON body holding only the reel id is
 * queued on the repository's RequestHelper, and a ForwardingCallbackFive built on the subscriber's
 * emitter receives the outcome.
 */
package api;

import app.api.response.ReelViewsResponse;
import app.callback.ResultWrapper;
import app.reels.ModelForwarderD;
import app.reels.ResponseForwarderF;
import emitters.CreateSource;
import request.RequestHelper;

import java.util.HashMap;

import org.json.JSONObject;

import reactive.SubscribeHandler;

/**
 * Counts one view of a reel by POST to updateReelViews, answering with the reel's new view count;
 * built like ToggleReelLikeTask.
 */
public final class UpdateReelViewsTask implements SubscribeHandler<ResultWrapper> {
    public final ContentRepository owner;
    public final String reelId;

    public UpdateReelViewsTask(ContentRepository contentRepository, String reelId) {
        this.owner = contentRepository;
        this.reelId = reelId;
    }

    @Override
    public final void subscribe(CreateSource.Emitter emitter) throws Exception {
        RequestHelper requestHelper = this.owner.network;
        ForwardingCallbackFive callback = new ForwardingCallbackFive(emitter);
        JSONObject body = null;
        try {
            body = new JSONObject();
            body.put("reelId", reelId);
        } catch (Exception e) {
            // An exception while building the body reaches the callback wrapped in a
            // ResultWrapper.
            callback.onResult(new ResultWrapper(e));
        }
        // The 1 selects POST, the reply is parsed as ReelViewsResponse, and no extra headers are
        // sent.
        requestHelper.addRequest(1, new ResponseForwarderF(callback, 0), new ModelForwarderD(callback, 0),
                ReelViewsResponse.class, "/api/v1.0/updateReelViews", new HashMap<>(), body);
    }
}
