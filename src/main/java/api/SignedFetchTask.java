/*
 * Fetches a discount response from a caller-supplied address, adding a signature header computed
 * from the helper's context. The request is built by hand, given its own retry policy and added
 * directly to the queue manager. The outcome reaches the subscriber through ForwardingCallbackOne.
 */
package api;

import animation.listeners.AppUtils;
import app.api.response.DiscountResponse;
import app.callback.ResultWrapper;
import app.reels.ModelForwarderC;
import app.reels.ResponseForwarderD;
import emitters.CreateSource;
import network.RetryPolicy;
import reactive.SubscribeHandler;
import request.JsonRequest;
import request.RequestHelper;

import java.util.HashMap;

public final class SignedFetchTask implements SubscribeHandler<ResultWrapper> {
    public final ApiClientHolder service;
    /**
     * Passed as the request's address. The signature header is computed separately from the
     * context.
     */
    public final String signature;
    @Override
    public final void subscribe(CreateSource.Emitter emitter) throws Exception {
        RequestHelper requestHelper = this.service.service;
        String str = this.signature;
        ForwardingCallbackOne forwardingCallbackOne = new ForwardingCallbackOne(emitter);
        requestHelper.getClass();
        HashMap hashMap = new HashMap();
        ModelForwarderC modelForwarderC = new ModelForwarderC(forwardingCallbackOne, 1);
        ResponseForwarderD responseForwarderD = new ResponseForwarderD(forwardingCallbackOne, 1);
        try {
            // Computing the signature can throw. That failure, and any queuing error, is logged
            // and rethrown from subscribe rather than reported through the callback.
            hashMap.put("signature", AppUtils.getSignature(requestHelper.context));
            JsonRequest jsonRequest = new JsonRequest(0, responseForwarderD, modelForwarderC, DiscountResponse.class, str, hashMap, null);
            jsonRequest.setRetryPolicy(new RetryPolicy(15000, 0));
            requestHelper.queueManager.add(jsonRequest);
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }
    public SignedFetchTask(ApiClientHolder apiClientHolder, String str) {
        this.service = apiClientHolder;
        this.signature = str;
    }
}
