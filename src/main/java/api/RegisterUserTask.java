/*
 * Sends a caller-built registration body to the registration endpoint and hands the reply to the
 * subscriber. This task adds nothing to the payload and sends no headers. It wires the emitter
 * through ForwardingCallbackSix into both forwarders.
 */
package api;

import app.api.response.LoginResponse;
import app.callback.ResultWrapper;
import app.reels.ModelForwarderA;
import app.reels.ResponseForwarderB;
import emitters.CreateSource;
import request.RequestHelper;

import java.util.HashMap;

import org.json.JSONObject;

import reactive.SubscribeHandler;

public final class RegisterUserTask implements SubscribeHandler<ResultWrapper> {
    public final ApiClientHolder service;
    public final JSONObject payload;
    @Override
    public final void subscribe(CreateSource.Emitter emitter) throws Exception {
        RequestHelper requestHelper = this.service.service;
        JSONObject jSONObject = this.payload;
        ForwardingCallbackSix forwardingCallbackSix = new ForwardingCallbackSix(emitter);
        requestHelper.getClass();
        HashMap hashMap = new HashMap();
        ModelForwarderA modelForwarderA = new ModelForwarderA(forwardingCallbackSix, 0);
        // The reply is declared as LoginResponse, and the payload is passed exactly as the caller
        // built it.
        requestHelper.addRequest(1, new ResponseForwarderB(forwardingCallbackSix, 0), modelForwarderA, LoginResponse.class, "/api/v1.0/registrationNew", hashMap, jSONObject);
    }
    public RegisterUserTask(ApiClientHolder apiClientHolder, JSONObject jSONObject) {
        this.service = apiClientHolder;
        this.payload = jSONObject;
    }
}
