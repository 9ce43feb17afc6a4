/*
 * Runs a list-favorites request when given an emitter: it posts a JSON body holding the user id
 * through the repository's network helper, expecting a ListResponse. The emitter is wrapped in a
 * FavoritesCallback that both the response listener and the error listener are built with.
 */
package api;

import java.util.HashMap;

import org.json.JSONObject;

import app.api.response.ListResponse;
import client.FavoritesErrorListener;
import client.FavoritesResponseListener;
import app.callback.ResultWrapper;
import request.RequestHelper;

public final class FavoritesFetcher implements ql.f_2<ResultWrapper> {
    public final String userId;
    public final ContentRepository repository;

    @Override
    public final void a(bm.c_2.a_2 emitter) throws Exception {
        RequestHelper requestHelper = this.repository.network;
        String userId = this.userId;
        FavoritesCallback favoritesCallback = new FavoritesCallback(emitter);
        HashMap headers = new HashMap();
        JSONObject body = null;
        try {
            body = new JSONObject();
            // With a null user id the body is an empty JSON object rather than being omitted.
            if (userId != null) {
                body.put("userId", userId);
            }
        } catch (Exception e) {
            favoritesCallback.complete(new ResultWrapper<>(e));
        }
        FavoritesErrorListener errorListener = new FavoritesErrorListener(favoritesCallback, 2);
        requestHelper.addRequest(1, new FavoritesResponseListener(favoritesCallback, 2), errorListener, ListResponse.class, "/api/v1.0/listFavorites", headers, body);
    }

    public FavoritesFetcher(ContentRepository contentRepository, String userId) {
        this.repository = contentRepository;
        this.userId = userId;
    }
}
