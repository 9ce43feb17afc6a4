/*
 * Fetches subscription details. a sends the user id to /api/v1.0/getSubscriptionDetails with the
 * access token header and reads the reply as a ProfileResponse. A ResponseRelayDetails then calls
 * the emitter's c and a.
 */
package api;

import app.callback.ResultWrapper;
import app.reels.ModelForwarderD;
import app.reels.ResponseForwarderF;
import request.RequestHelper;
import app.api.response.ProfileResponse;

import java.util.HashMap;

import org.json.JSONObject;

public final class GetSubscriptionDetailsRequest implements ql.f_2<ResultWrapper> {

    public final ApiClientHolder owner;
    public final String userId;
    public final String accessToken;

    public GetSubscriptionDetailsRequest(ApiClientHolder apiClientHolder, String userId, String accessToken) {
        this.owner = apiClientHolder;
        this.userId = userId;
        this.accessToken = accessToken;
    }

    @Override
    public final void a(bm.c_2.a_2 callback) throws Exception {
        RequestHelper service = owner.service;
        ResponseRelayDetails relay = new ResponseRelayDetails(callback);
        JSONObject body = new JSONObject();
        try {
            body.put("userId", userId);
        } catch (Exception e) {
            // A failed put is only printed and never reaches the emitter, so the request goes out
            // with an empty body.
            e.printStackTrace();
        }
        HashMap headers = androidx.appcompat.widget.q0_2.j("accesstoken", accessToken);
        // ModelForwarderD and ResponseForwarderF take tag 2 here; GetContentsRequest pairs the
        // same classes with tag 1.
        ModelForwarderD modelForwarder = new ModelForwarderD(relay, 2);
        service.addRequest(1, new ResponseForwarderF(relay, 2), modelForwarder, ProfileResponse.class, "/api/v1.0/getSubscriptionDetails", headers, body);
    }
}
