/*
 * Requests the active reels. a sends an optional user id to /api/v1.0/getReels/active and reads
 * the reply as a ReelListResponse. It hands the reply to an ActiveReelsHandler, which stores
 * successful reels before the emitter receives them.
 */
package api;

import app.callback.ResultWrapper;
import app.reels.JsonResponseParser;
import app.reels.ResponseForwarderG;
import request.RequestHelper;
import app.api.response.ReelListResponse;

import java.util.HashMap;

import org.json.JSONObject;

public final class GetReelsRequest implements ql.f_2<ResultWrapper> {

    public final ContentRepository owner;
    public final String userId;

    public GetReelsRequest(ContentRepository contentRepository, String str) {
        this.owner = contentRepository;
        this.userId = str;
    }

    @Override
    public final void a(bm.c_2.a_2 callback) throws Exception {
        RequestHelper network = owner.network;
        ActiveReelsHandler handler = new ActiveReelsHandler(this, callback);
        HashMap headers = new HashMap<>();
        JSONObject body = null;
        try {
            body = new JSONObject();
            // Without a user id, the body is an empty JSON object.
            if (userId != null) {
                body.put("userId", userId);
            }
        } catch (Exception e) {
            // A body failure is reported through the handler, which only calls the emitter's a for
            // a failed result. The request is still sent afterwards.
            handler.onResult(new ResultWrapper<>(e));
        }
        JsonResponseParser modelForwarder = new JsonResponseParser(handler, 1);
        network.addRequest(1, new ResponseForwarderG(handler, 1), modelForwarder, ReelListResponse.class, "/api/v1.0/getReels/active", headers, body);
    }
}
