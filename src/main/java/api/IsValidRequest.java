/*
 * Checks the session. a sends the user id to /api/v1.0/isValid with the access token header and
 * reads the reply as a LoginResponse. A ResponseRelayIsValid then calls the emitter's c and a.
 */
package api;

import app.callback.ResultWrapper;
import app.reels.ModelForwarderC;
import app.reels.ResponseForwarderD;
import request.RequestHelper;
import app.api.response.LoginResponse;

import java.util.HashMap;

import org.json.JSONObject;

public final class IsValidRequest implements ql.f_2<ResultWrapper> {

    public final ContentRepository owner;
    public final String userId;
    public final String accessToken;

    public IsValidRequest(ContentRepository contentRepository, String userId, String accessToken) {
        this.owner = contentRepository;
        this.userId = userId;
        this.accessToken = accessToken;
    }

    @Override
    public final void a(bm.c_2.a_2 callback) throws Exception {
        RequestHelper network = owner.network;
        ResponseRelayIsValid relay = new ResponseRelayIsValid(callback);
        HashMap headers = androidx.appcompat.widget.q0_2.j("accesstoken", accessToken);
        JSONObject body = null;
        try {
            body = new JSONObject();
            // A null user id sends an empty body; the token header is added regardless.
            if (userId != null) {
                body.put("userId", userId);
            }
        } catch (Exception e) {
            // The failure is passed on as a failed result, and the request is still sent.
            relay.onResult(new ResultWrapper<>(e));
        }
        ModelForwarderC modelForwarder = new ModelForwarderC(relay, 2);
        network.addRequest(1, new ResponseForwarderD(relay, 2), modelForwarder, LoginResponse.class, "/api/v1.0/isValid", headers, body);
    }
}
