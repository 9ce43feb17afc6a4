/*
 * Updates an order. a sends the caller's JSON order to /api/v1.0/updateOrder with the access token
 * header. The SubscriptionResponse wrapper reaches a ResponseRelayUpdateOrder, which calls the
 * emitter's c and then a.
 */
package api;

import app.callback.ResultWrapper;
import app.reels.ModelForwarderF;
import app.reels.ResponseForwarderI;
import request.RequestHelper;
import app.api.response.SubscriptionResponse;

import java.util.HashMap;

import org.json.JSONObject;

public final class UpdateOrderRequest implements ql.f_2<ResultWrapper> {

    public final ApiClientHolder owner;
    public final JSONObject order;
    public final String accessToken;

    public UpdateOrderRequest(ApiClientHolder apiClientHolder, JSONObject jSONObject, String accessToken) {
        this.owner = apiClientHolder;
        this.order = jSONObject;
        this.accessToken = accessToken;
    }

    @Override
    public final void a(bm.c_2.a_2 callback) throws Exception {
        RequestHelper service = owner.service;
        ResponseRelayUpdateOrder relay = new ResponseRelayUpdateOrder(callback);
        HashMap headers = androidx.appcompat.widget.q0_2.j("accesstoken", accessToken);
        ModelForwarderF modelForwarder = new ModelForwarderF(relay, 0);
        // The order object is sent as given; ModelForwarderF and ResponseForwarderI both take the
        // relay with tag 0.
        service.addRequest(1, new ResponseForwarderI(relay, 0), modelForwarder, SubscriptionResponse.class, "/api/v1.0/updateOrder", headers, order);
    }
}
