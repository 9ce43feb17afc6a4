/*
 * Posts an in-app order for a purchase record when subscribed. The access token goes in a header
 * and the order fields go in a JSON body. The outcome reaches the subscriber through a
 * ForwardingCallbackSeven built on its emitter, which emits the result and then completes.
 */
package api;

import android.util.Log;

import app.api.response.PaymentResponse;
import app.api.response.PurchaseRecord;
import app.callback.ResultWrapper;
import app.reels.ModelForwarderB;
import app.reels.ResponseForwarderC;
import emitters.CreateSource;
import request.RequestHelper;

import java.util.HashMap;

import org.json.JSONObject;

import reactive.SubscribeHandler;

public final class CreateInAppOrderTask implements SubscribeHandler<ResultWrapper> {
    public final ApiClientHolder service;
    public final String paymentGatewayId;
    public final PurchaseRecord product;
    public final String userId;
    public final String accessToken;
    @Override
    public final void subscribe(CreateSource.Emitter emitter) throws Exception {
        RequestHelper requestHelper = this.service.service;
        String str = this.paymentGatewayId;
        PurchaseRecord purchaseRecord = this.product;
        String str2 = this.userId;
        String str3 = this.accessToken;
        ForwardingCallbackSeven forwardingCallbackSeven = new ForwardingCallbackSeven(emitter);
        requestHelper.getClass();
        // Logs the record's label, which is the value sent as amount below.
        Log.d("TAG", "prices in inappp" + purchaseRecord.label);
        HashMap hashMap = new HashMap();
        // The access token goes in the header map under accesstoken, not in the body.
        hashMap.put("accesstoken", str3);
        JSONObject jSONObject = new JSONObject();
        try {
            // Body keys do not match the record's field names: price is sent as currency, sku as
            // packageId, token as countryCode and label as amount.
            jSONObject.put("platform", "Android Phone");
            jSONObject.put("userId", str2);
            jSONObject.put("currency", purchaseRecord.price);
            jSONObject.put("packageId", purchaseRecord.sku);
            jSONObject.put("countryCode", purchaseRecord.token);
            jSONObject.put("amount", purchaseRecord.label);
            jSONObject.put("paymentGatewayId", str);
        } catch (Exception e) {
            e.printStackTrace();
            forwardingCallbackSeven.onResult(new ResultWrapper(e));
        }
        ModelForwarderB modelForwarderB = new ModelForwarderB(forwardingCallbackSeven, 0);
        ResponseForwarderC responseForwarderC = new ResponseForwarderC(forwardingCallbackSeven, 0);
        // The reply is declared as PaymentResponse, the same type that the create-order task
        // expects.
        requestHelper.addRequest(1, responseForwarderC, modelForwarderB, PaymentResponse.class, "/api/v1.0/createInAppOrder", hashMap, jSONObject);
    }
    public CreateInAppOrderTask(ApiClientHolder apiClientHolder, String str, PurchaseRecord purchaseRecord, String str2, String str3) {
        this.service = apiClientHolder;
        this.paymentGatewayId = str;
        this.product = purchaseRecord;
        this.userId = str2;
        this.accessToken = str3;
    }
}
