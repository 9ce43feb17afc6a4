/*
 * Requests the list of payment gateways for a status value and relays the provider response to the
 * subscriber. The status goes in a JSON body and no headers are sent. One ResponseRelayPackages,
 * built on the emitter, receives both the error path here and the two forwarders.
 */
package api;

import app.api.response.ProviderResponse;
import app.callback.ResultWrapper;
import app.reels.ModelForwarderG;
import app.reels.ResponseForwarderJ;
import emitters.CreateSource;
import request.RequestHelper;

import java.util.HashMap;

import org.json.JSONObject;

import reactive.SubscribeHandler;

public final class ListPaymentGatewaysTask implements SubscribeHandler<ResultWrapper> {
    public final ApiClientHolder service;
    public final String status;
    @Override
    public final void subscribe(CreateSource.Emitter emitter) throws Exception {
        RequestHelper requestHelper = this.service.service;
        String str = this.status;
        ResponseRelayPackages responseRelayPackages = new ResponseRelayPackages(emitter);
        requestHelper.getClass();
        HashMap hashMap = new HashMap();
        JSONObject jSONObject = null;
        try {
            jSONObject = new JSONObject();
            jSONObject.put("status", str);
        } catch (Exception e) {
            // The error goes to the relay, but the catch does not return, so the request is still
            // queued with whatever body was assigned.
            responseRelayPackages.onResult(new ResultWrapper(e));
        }
        ModelForwarderG modelForwarderG = new ModelForwarderG(responseRelayPackages, 1);
        ResponseForwarderJ responseForwarderJ = new ResponseForwarderJ(responseRelayPackages, 1);
        // The reply is declared as ProviderResponse.
        requestHelper.addRequest(1, responseForwarderJ, modelForwarderG, ProviderResponse.class, "/api/v1.0/listPaymentGateways", hashMap, jSONObject);
    }
    public ListPaymentGatewaysTask(ApiClientHolder apiClientHolder, String str) {
        this.service = apiClientHolder;
        this.status = str;
    }
}
