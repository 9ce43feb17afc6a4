/*
 * Asks whether content is a favourite. a sends the user id and content id to /api/v1.0/isFavorite
 * with empty headers. A ResponseRelayFavorite passes the BaseResponse wrapper to the emitter's c
 * and then calls a.
 */
package api;

import android.util.Log;

import app.callback.ResultWrapper;
import app.reels.ModelForwarderA;
import app.reels.ResponseForwarderB;
import request.RequestHelper;
import app.api.response.BaseResponse;

import java.util.HashMap;

import org.json.JSONObject;

public final class IsFavoriteRequest implements ql.f_2<ResultWrapper> {

    public final ContentRepository owner;
    public final String userId;
    public final String contentId;

    public IsFavoriteRequest(ContentRepository contentRepository, String userId, String contentId) {
        this.owner = contentRepository;
        this.userId = userId;
        this.contentId = contentId;
    }

    @Override
    public final void a(bm.c_2.a_2 callback) throws Exception {
        RequestHelper network = owner.network;
        ResponseRelayFavorite relay = new ResponseRelayFavorite(callback);
        HashMap headers = new HashMap<>();
        JSONObject body = null;
        try {
            body = new JSONObject();
            if (userId != null) {
                body.put("userId", userId);
            }
            // favorites carries the single content id as a plain string, where
            // RemoveFavoritesRequest sends a one-element array.
            body.put("favorites", contentId);
            // String.valueOf turns a null user id into the text "null" for the log line.
            Log.d("favourites userid", String.valueOf(userId));
            Log.d("favourites contentId", contentId);
        } catch (Exception e) {
            // A body failure goes to the relay as a failed result, and the request is still sent
            // afterwards.
            relay.onResult(new ResultWrapper<>(e));
        }
        ModelForwarderA modelForwarder = new ModelForwarderA(relay, 2);
        network.addRequest(1, new ResponseForwarderB(relay, 2), modelForwarder, BaseResponse.class, "/api/v1.0/isFavorite", headers, body);
    }
}
