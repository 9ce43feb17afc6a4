package api;

import app.callback.ResultWrapper;
import app.reels.ModelForwarderD;
import app.reels.ResponseForwarderF;
import request.RequestHelper;
import app.api.response.UpcomingListResponse;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * Loads the upcoming titles of one category, parsed as an UpcomingListResponse. The path
 * "/api/v1.0/getUpcoming" (POST) is the one the backend replacement names, the app's code names none.
 * With the signed-in user's id, each title says whether that user's reminder is on.
 */
public final class UpcomingRequest implements ql.f_2<ResultWrapper> {

    public final ApiClientHolder owner;
    public final String categoryId;
    /** The signed-in user, or null. */
    public String userId;

    public UpcomingRequest(ApiClientHolder apiClientHolder, String categoryId) {
        this.owner = apiClientHolder;
        this.categoryId = categoryId;
    }

    @Override
    public final void a(bm.c_2.a_2 callback) throws Exception {
        RequestHelper service = owner.service;
        ResponseRelayDefault relay = new ResponseRelayDefault(callback);
        JSONObject body = new JSONObject();
        // A null categoryId leaves the key out, so every category is listed.
        body.put("categoryId", categoryId);
        body.put("userId", userId);
        service.addRequest(1, new ResponseForwarderF(relay, 1), new ModelForwarderD(relay, 1), UpcomingListResponse.class, "/api/v1.0/getUpcoming", new HashMap<String, String>(), body);
    }
}
