/*
 * Sends the change-password call. When a runs, the caller's JSON body goes to the service's
 * addRequest for /api/v1.0/changePassword, with the access token as a header. The BaseResponse
 * result comes back through a ResponseRelayChangePassword, which calls the emitter's c and then a.
 */
package api;

import app.callback.ResultWrapper;
import app.reels.ModelForwarderH;
import app.reels.ResponseForwarderA;
import request.RequestHelper;
import app.api.response.BaseResponse;

import java.util.HashMap;

import org.json.JSONObject;

public final class ChangePasswordRequest implements ql.f_2<ResultWrapper> {

    public final ApiClientHolder owner;
    public final JSONObject body;
    public final String accessToken;

    public ChangePasswordRequest(ApiClientHolder apiClientHolder, JSONObject jSONObject, String accessToken) {
        this.owner = apiClientHolder;
        this.body = jSONObject;
        this.accessToken = accessToken;
    }

    @Override
    public final void a(bm.c_2.a_2 callback) throws Exception {
        RequestHelper service = owner.service;
        ResponseRelayChangePassword relay = new ResponseRelayChangePassword(callback);
        HashMap headers = androidx.appcompat.widget.q0_2.j("accesstoken", accessToken);
        ModelForwarderH modelForwarder = new ModelForwarderH(relay, 1);
        // Both forwarders share one relay, so every outcome reaches the same emitter.
        service.addRequest(1, new ResponseForwarderA(relay, 1), modelForwarder, BaseResponse.class, "/api/v1.0/changePassword", headers, body);
    }
}
