/*
 * Submits a support ticket built from the caller's contact details, issue type and description,
 * plus device details, and relays the server's reply to the subscriber. No headers are sent. All
 * fields go in one JSON body, which is logged before sending. A ForwardingCallbackThree turns the
 * outcome into an emit followed by completion.
 */
package api;

import android.util.Log;

import app.api.response.BaseResponse;
import app.callback.ResultWrapper;
import app.reels.ModelForwarderF;
import app.reels.ResponseForwarderI;
import animation.listeners.AppUtils;
import emitters.CreateSource;
import request.RequestHelper;

import java.util.HashMap;

import org.json.JSONObject;

import reactive.SubscribeHandler;

public final class CreateSupportTicketTask implements SubscribeHandler<ResultWrapper> {
    public final ApiClientHolder service;
    public final String name;
    public final String email;
    public final String mobile;
    public final String issueType;
    public final String description;
    @Override
    public final void subscribe(CreateSource.Emitter emitter) throws Exception {
        RequestHelper requestHelper = this.service.service;
        String str = this.name;
        String str2 = this.email;
        String str3 = this.mobile;
        String str4 = this.issueType;
        String str5 = this.description;
        ForwardingCallbackThree forwardingCallbackThree = new ForwardingCallbackThree(emitter);
        requestHelper.getClass();
        HashMap hashMap = new HashMap();
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("email", str2);
            jSONObject.put("mobile", str3);
            jSONObject.put("name", str);
            jSONObject.put("issueType", str4);
            jSONObject.put("description", str5);
            // The flag is set to true unconditionally, because the next line always attaches
            // device details.
            jSONObject.put("haveDeviceInfo", true);
            // Whatever AppUtils.getDeviceInfo returns is stored under deviceDetails and appears in
            // the log line below.
            jSONObject.put("deviceDetails", AppUtils.getDeviceInfo());
            Log.d("device", String.valueOf(jSONObject));
        } catch (Exception e) {
            e.printStackTrace();
            // The catch does not return, so the request below is still queued after the error is
            // reported.
            forwardingCallbackThree.onResult(new ResultWrapper(e));
        }
        ModelForwarderF modelForwarderF = new ModelForwarderF(forwardingCallbackThree, 1);
        ResponseForwarderI responseForwarderI = new ResponseForwarderI(forwardingCallbackThree, 1);
        // The reply is declared as the plain BaseResponse type, the same one the add-to-favorites
        // task uses.
        requestHelper.addRequest(1, responseForwarderI, modelForwarderF, BaseResponse.class, "/api/v1.0/createSupportTicket", hashMap, jSONObject);
    }
    public CreateSupportTicketTask(ApiClientHolder apiClientHolder, String str, String str2, String str3, String str4, String str5) {
        this.service = apiClientHolder;
        this.name = str;
        this.email = str2;
        this.mobile = str3;
        this.issueType = str4;
        this.description = str5;
    }
}
