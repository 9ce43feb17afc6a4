/*
 * Turns one subscription into one like request: the reel id, the optional user id and the like
 * flag go into a JSON body, and a ForwardingCallbackFive built on the subscriber's emitter
 * receives the request's outcome and any error from building the body.
 */
package api;

import app.api.response.ReelStatusResponse;
import app.callback.ResultWrapper;
import app.reels.ModelForwarderD;
import app.reels.ResponseForwarderF;
import emitters.CreateSource;
import request.RequestHelper;

import java.util.HashMap;

import org.json.JSONObject;

import reactive.SubscribeHandler;

/**
 * Likes or unlikes one reel for the user by POST to likeReel, answering with the reel's new
 * status; built like AddToFavoritesTask.
 */
public final class ToggleReelLikeTask implements SubscribeHandler<ResultWrapper> {
    public final ContentRepository owner;
    public final String reelId;
    public final boolean like;
    public final String userId;

    public ToggleReelLikeTask(ContentRepository contentRepository, String reelId, boolean like, String userId) {
        this.owner = contentRepository;
        this.reelId = reelId;
        this.like = like;
        this.userId = userId;
    }

    @Override
    public final void subscribe(CreateSource.Emitter emitter) throws Exception {
        RequestHelper requestHelper = this.owner.network;
        ForwardingCallbackFive callback = new ForwardingCallbackFive(emitter);
        JSONObject body = null;
        try {
            body = new JSONObject();
            body.put("reelId", reelId);
            // A null userId leaves the key out of the body.
            if (userId != null) {
                body.put("userId", userId);
            }
            body.put("like", like);
        } catch (Exception e) {
            // An exception while building the body reaches the callback wrapped in a
            // ResultWrapper.
            callback.onResult(new ResultWrapper(e));
        }
        // The 1 selects POST, the reply is parsed as ReelStatusResponse, and no extra headers are
        // sent.
        requestHelper.addRequest(1, new ResponseForwarderF(callback, 0), new ModelForwarderD(callback, 0),
                ReelStatusResponse.class, "/api/v1.0/likeReel", new HashMap<>(), body);
    }
}
