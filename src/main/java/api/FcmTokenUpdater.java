/*
 * Posts the user id, the fixed os value Android and the push token to the FCM-token endpoint
 * through the holder's service, expecting a BaseResponse. The emitter is wrapped in an
 * FcmTokenCallback that both listeners are built with.
 */
package api;

import java.util.HashMap;

import org.json.JSONObject;

import app.api.response.BaseResponse;
import client.TokenErrorListener;
import client.TokenResponseListener;
import app.callback.ResultWrapper;
import request.RequestHelper;

public final class FcmTokenUpdater implements ql.f_2<ResultWrapper> {
    public final String token;
    public final String userId;
    public final ApiClientHolder holder;

    @Override
    public final void a(bm.c_2.a_2 emitter) throws Exception {
        RequestHelper requestHelper = this.holder.service;
        String token = this.token;
        String userId = this.userId;
        FcmTokenCallback fcmTokenCallback = new FcmTokenCallback(emitter);
        HashMap headers = new HashMap();
        JSONObject body = new JSONObject();
        // A failure here is only printed, not reported through the callback, and the request still
        // goes out; a null userId or token leaves that key out, as org.json removes a key put with
        // null.
        try {
            body.put("userId", userId);
            body.put("os", "Android");
            body.put("token", token);
        } catch (Exception e) {
            e.printStackTrace();
        }
        TokenErrorListener errorListener = new TokenErrorListener(fcmTokenCallback, 2);
        requestHelper.addRequest(1, new TokenResponseListener(fcmTokenCallback, 2), errorListener, BaseResponse.class, "/api/v1.0/updateFCMtoken", headers, body);
    }

    public FcmTokenUpdater(ApiClientHolder apiClientHolder, String token, String userId) {
        this.holder = apiClientHolder;
        this.token = token;
        this.userId = userId;
    }
}
