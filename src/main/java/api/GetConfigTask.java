/*
 * Fetches key-value configuration from a fixed absolute address instead of a path on the helper's
 * base. The request is built by hand and added directly to the helper's queue manager rather than
 * going through addRequest. An API key header is its only input. The outcome reaches the
 * subscriber through ForwardingCallbackTwo, which emits it and then completes.
 */
package api;

import com.tushentertainment.proprietory.common.AppSecureUtils;
import animation.listeners.AppUtils;
import app.api.response.KeyValueResponse;
import app.reels.ModelForwarderB;
import app.reels.ResponseForwarderC;
import emitters.CreateSource;
import network.RetryPolicy;
import request.JsonRequest;
import request.RequestHelper;

import java.util.HashMap;

import reactive.SubscribeHandler;
import app.callback.ResultWrapper;

public final class GetConfigTask implements SubscribeHandler<ResultWrapper> {
    public final ApiClientHolder service;
    @Override
    public final void subscribe(CreateSource.Emitter emitter) throws Exception {
        RequestHelper requestHelper = this.service.service;
        ForwardingCallbackTwo forwardingCallbackTwo = new ForwardingCallbackTwo(emitter);
        requestHelper.getClass();
        HashMap hashMap = new HashMap();
        // The header value comes from AppSecureUtils, called with the fixed environment argument
        // shown.
        hashMap.put("API-KEY", AppSecureUtils.getConfigAPIKey("prod"));
        ModelForwarderB modelForwarderB = new ModelForwarderB(forwardingCallbackTwo, 1);
        ResponseForwarderC responseForwarderC = new ResponseForwarderC(forwardingCallbackTwo, 1);
        try {
            HashMap hashMap2 = AppUtils.responseMessages;
            JsonRequest jsonRequest = new JsonRequest(0, responseForwarderC, modelForwarderB, KeyValueResponse.class, "https://cms.example/cms/api/v1.0/getConfig", hashMap, null);
            // The retry policy is set on the request before it is queued, so it applies from the
            // first attempt.
            jsonRequest.setRetryPolicy(new RetryPolicy(30000, 3));
            requestHelper.queueManager.add(jsonRequest);
        } catch (Exception e) {
            e.printStackTrace();
            // Errors while building or queuing are logged and rethrown, so they leave subscribe
            // instead of going through the callback.
            throw e;
        }
    }
    public GetConfigTask(ApiClientHolder apiClientHolder) {
        this.service = apiClientHolder;
    }
}
