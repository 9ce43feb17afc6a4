/*
 * Loads the user's profile. a sends the user id as JSON to /api/v1.0/getProfile with the access
 * token header. It hands the ProfileResponse wrapper to a ResponseRelayProfile, which calls the
 * emitter's c and then a.
 */
package api;

import app.callback.ResultWrapper;
import app.reels.ModelForwarderE;
import app.reels.ResponseForwarderH;
import request.RequestHelper;
import app.api.response.ProfileResponse;

import java.text.MessageFormat;
import java.util.HashMap;

import org.json.JSONObject;

public final class GetProfileRequest implements ql.f_2<ResultWrapper> {

    public final ApiClientHolder owner;
    public final String userId;
    public final String accessToken;

    public GetProfileRequest(ApiClientHolder apiClientHolder, String userId, String accessToken) {
        this.owner = apiClientHolder;
        this.userId = userId;
        this.accessToken = accessToken;
    }

    @Override
    public final void a(bm.c_2.a_2 callback) throws Exception {
        RequestHelper service = owner.service;
        ResponseRelayProfile relay = new ResponseRelayProfile(callback);
        JSONObject body = new JSONObject();
        try {
            body.put("userId", userId);
        } catch (Exception e) {
            // A failed put is only printed, so the request goes out with an empty body.
            e.printStackTrace();
        }
        HashMap headers = androidx.appcompat.widget.q0_2.j("accesstoken", accessToken);
        // The pattern has no {0}-style placeholders, so both arguments are ignored and the path is
        // the literal string. The user id reaches the server only in the body.
        String path = MessageFormat.format("/api/v1.0/getProfile", userId, accessToken);
        ModelForwarderE modelForwarder = new ModelForwarderE(relay, 3);
        service.addRequest(1, new ResponseForwarderH(relay, 3), modelForwarder, ProfileResponse.class, path, headers, body);
    }
}
