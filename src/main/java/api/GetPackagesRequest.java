/*
 * Loads the price list. a sends the platform, country code and user id to /api/v1.0/getPackages
 * with empty headers. A ResponseRelayPackages hands the PriceListResponse wrapper to the emitter's
 * c and then calls a.
 */
package api;

import app.callback.ResultWrapper;
import app.reels.LikeUpdateListener;
import app.reels.ResponseForwarderE;
import request.RequestHelper;
import app.api.response.PriceListResponse;

import java.util.HashMap;

import org.json.JSONObject;

public final class GetPackagesRequest implements ql.f_2<ResultWrapper> {

    public final ApiClientHolder owner;
    public final String countryCode, platform, userId;

    public GetPackagesRequest(ApiClientHolder apiClientHolder,
                              String countryCode, String platform, String userId) {
        this.owner = apiClientHolder;
        this.countryCode = countryCode;
        this.platform = platform;
        this.userId = userId;
    }

    @Override
    public final void a(bm.c_2.a_2 callback) throws Exception {
        RequestHelper service = owner.service;
        ResponseRelayPackages relay = new ResponseRelayPackages(callback);
        HashMap headers = new HashMap<>();
        // If a put throws, the keys written before it stay in the body and the failure goes to the
        // relay. The request is sent either way.
        JSONObject body = null;
        try {
            body = new JSONObject();
            body.put("platform", platform);
            body.put("countryCode", countryCode);
            body.put("userId", userId);
        } catch (Exception e) {
            relay.onResult(new ResultWrapper<>(e));
        }
        // Here LikeUpdateListener and ResponseForwarderE are paired, both with the relay and tag
        // 2, to read the reply.
        LikeUpdateListener modelForwarder = new LikeUpdateListener(relay, 2);
        service.addRequest(1, new ResponseForwarderE(relay, 2), modelForwarder, PriceListResponse.class, "/api/v1.0/getPackages", headers, body);
    }
}
