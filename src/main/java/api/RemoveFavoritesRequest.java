/*
 * Removes a favourite. a sends the user id and a one-element favorites array to
 * /api/v1.0/removeFavorites with empty headers. It reads the ListResponse through a
 * ForwardingCallbackEight that holds the emitter.
 */
package api;

import app.callback.ResultWrapper;
import app.reels.ModelForwarderG;
import app.reels.ResponseForwarderJ;
import request.RequestHelper;
import app.api.response.ListResponse;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public final class RemoveFavoritesRequest implements ql.f_2<ResultWrapper> {

    public final ContentRepository owner;
    public final String userId;
    public final String favoriteId;

    public RemoveFavoritesRequest(ContentRepository contentRepository, String userId, String favoriteId) {
        this.owner = contentRepository;
        this.userId = userId;
        this.favoriteId = favoriteId;
    }

    @Override
    public final void a(bm.c_2.a_2 callback) throws Exception {
        RequestHelper network = owner.network;
        ForwardingCallbackEight forwardingCallback = new ForwardingCallbackEight(callback);
        HashMap headers = new HashMap<>();
        JSONObject body = new JSONObject();
        try {
            body.put("userId", userId);
            JSONArray favorites = new JSONArray();
            // Wrapping the id gives a body such as {"userId":"u1","favorites":["c9"]}.
            favorites.put(favoriteId);
            body.put("favorites", favorites);
        } catch (Exception e) {
            e.printStackTrace();
            // A body failure is passed to the forwarding callback as a failed result, and the
            // request is still sent afterwards.
            forwardingCallback.onResult(new ResultWrapper<>(e));
        }
        // Both forwarders get the same callback and tag 0.
        ModelForwarderG modelForwarder = new ModelForwarderG(forwardingCallback, 0);
        network.addRequest(1, new ResponseForwarderJ(forwardingCallback, 0), modelForwarder, ListResponse.class, "/api/v1.0/removeFavorites", headers, body);
    }
}
