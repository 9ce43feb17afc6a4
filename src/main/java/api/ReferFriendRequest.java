/*
 * Requests a referral discount. a sends the user id, the fixed platform "Android Phone" and the
 * currency to /api/v1.0/referFriend with the access token header. A ResponseRelayReferFriend
 * passes the DiscountResponse wrapper to the emitter's c and then calls a.
 */
package api;

import app.callback.ResultWrapper;
import app.reels.ModelForwarderE;
import app.reels.ResponseForwarderH;
import request.RequestHelper;
import app.api.response.DiscountResponse;

import java.util.HashMap;

import org.json.JSONObject;

public final class ReferFriendRequest implements ql.f_2<ResultWrapper> {

    public final ApiClientHolder owner;
    public final String userId, currency, accessToken;

    public ReferFriendRequest(ApiClientHolder apiClientHolder, String userId,
                              String currency, String accessToken) {
        this.owner = apiClientHolder;
        this.userId = userId;
        this.currency = currency;
        this.accessToken = accessToken;
    }

    @Override
    public final void a(bm.c_2.a_2 callback) throws Exception {
        RequestHelper service = owner.service;
        ResponseRelayReferFriend relay = new ResponseRelayReferFriend(callback);
        HashMap headers = androidx.appcompat.widget.q0_2.j("accesstoken", accessToken);
        JSONObject body = new JSONObject();
        try {
            body.put("userId", userId);
            body.put("platform", "Android Phone");
            body.put("currency", currency);
        } catch (Exception e) {
            // The failure is printed and passed on as a failed result, but the request is still
            // sent with the keys already put.
            e.printStackTrace();
            relay.onResult(new ResultWrapper<>(e));
        }
        // Both forwarders take tag 0; the same classes take 3 for the profile call and 2 for the
        // reset-email check.
        ModelForwarderE modelForwarder = new ModelForwarderE(relay, 0);
        service.addRequest(1, new ResponseForwarderH(relay, 0), modelForwarder, DiscountResponse.class, "/api/v1.0/referFriend", headers, body);
    }
}
