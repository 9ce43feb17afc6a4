/*
 * Confirms an order. a builds a body of orderId and userId and sends it to /api/v1.0/confirmOrder
 * with the access token header. A ResponseRelayConfirmOrder passes the SubscriptionResponse
 * wrapper to the emitter's c and then calls a.
 */
package api;

import app.callback.ResultWrapper;
import app.reels.ModelForwarderA;
import app.reels.ResponseForwarderB;
import request.RequestHelper;
import app.api.response.SubscriptionResponse;

import java.util.HashMap;

import org.json.JSONObject;

public final class ConfirmOrderRequest implements ql.f_2<ResultWrapper> {

    public final ApiClientHolder owner;
    public final String orderId, userId, accessToken;

    public ConfirmOrderRequest(ApiClientHolder apiClientHolder, String orderId,
                               String userId, String accessToken) {
        this.owner = apiClientHolder;
        this.orderId = orderId;
        this.userId = userId;
        this.accessToken = accessToken;
    }

    @Override
    public final void a(bm.c_2.a_2 callback) throws Exception {
        RequestHelper service = owner.service;
        ResponseRelayConfirmOrder relay = new ResponseRelayConfirmOrder(callback);
        HashMap headers = androidx.appcompat.widget.q0_2.j("accesstoken", accessToken);
        JSONObject body = new JSONObject();
        try {
            // org.json's put removes the key for a null value, so a null orderId or userId leaves
            // that key out of the body.
            body.put("orderId", orderId);
            body.put("userId", userId);
        } catch (Exception e) {
            e.printStackTrace();
            relay.onResult(new ResultWrapper<>(e));
        }
        ModelForwarderA modelForwarder = new ModelForwarderA(relay, 1);
        service.addRequest(1, new ResponseForwarderB(relay, 1), modelForwarder, SubscriptionResponse.class, "/api/v1.0/confirmOrder", headers, body);
    }
}
