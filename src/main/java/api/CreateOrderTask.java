/*
 * Queues a create-order request for a subscription package after picking the package price that
 * matches the caller's country. The access token goes in a header, and the order, including the
 * matched currency and amount, goes in a JSON body. A ForwardingCallbackFour carries the outcome
 * to the subscriber, emitting it and then completing. If the body cannot be built, the task
 * reports the error and queues nothing.
 */
package api;

import animation.listeners.AppUtils;
import app.api.response.PriceListResponse;
import app.api.response.PaymentResponse;
import app.callback.ResultWrapper;
import app.reels.ModelForwarderH;
import app.reels.ResponseForwarderA;
import emitters.CreateSource;
import request.RequestHelper;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import reactive.SubscribeHandler;

public final class CreateOrderTask implements SubscribeHandler<ResultWrapper> {
    public final ApiClientHolder service;
    public final String paymentGatewayId;
    public final PriceListResponse.SubscriptionPackage price;
    public final String userId;
    public final String accessToken;
    public final String countryCode;
    @Override
    public final void subscribe(CreateSource.Emitter emitter) throws Exception {
        RequestHelper requestHelper = this.service.service;
        String str = this.paymentGatewayId;
        PriceListResponse.SubscriptionPackage subscriptionPackage = this.price;
        String str2 = this.userId;
        String str3 = this.accessToken;
        String str4 = this.countryCode;
        ForwardingCallbackFour forwardingCallbackFour = new ForwardingCallbackFour(emitter);
        requestHelper.getClass();
        HashMap hashMap = new HashMap();
        hashMap.put("accesstoken", str3);
        List<PriceListResponse.PriceDetails> list = subscriptionPackage.prices;
        HashMap hashMap2 = AppUtils.responseMessages;
        Iterator<PriceListResponse.PriceDetails> it = list.iterator();
        PriceListResponse.PriceDetails priceDetails = null;
        // first price whose country matches, ignoring case; null when none does
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            PriceListResponse.PriceDetails next = it.next();
            // Both sides are lower-cased, so US and us match. A null country code on either side
            // throws here, outside the try, and the exception leaves subscribe.
            if (next.countryCode.toLowerCase().equals(str4.toLowerCase())) {
                priceDetails = next;
                break;
            }
        }
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("platform", "Android Phone");
            jSONObject.put("userId", str2);
            // When no price matched, priceDetails is null and this line throws. The catch below
            // turns that into an error result.
            jSONObject.put("currency", priceDetails.currency);
            jSONObject.put("packageId", subscriptionPackage.identifier);
            // The caller's country is sent, not the matched price's, although the two compare
            // equal apart from case.
            jSONObject.put("countryCode", str4);
            jSONObject.put("amount", priceDetails.value);
            jSONObject.put("paymentGatewayId", str);
        } catch (Exception e) {
            e.printStackTrace();
            forwardingCallbackFour.onResult(new ResultWrapper(e));
            // Returning here keeps a failed body from ever being queued.
            return;
        }
        ModelForwarderH modelForwarderH = new ModelForwarderH(forwardingCallbackFour, 0);
        ResponseForwarderA responseForwarderA = new ResponseForwarderA(forwardingCallbackFour, 0);
        // Sent to the create-order path with PaymentResponse as the expected reply type.
        requestHelper.addRequest(1, responseForwarderA, modelForwarderH, PaymentResponse.class, "/api/v1.0/createOrder", hashMap, jSONObject);
    }
    public CreateOrderTask(ApiClientHolder apiClientHolder, String str, PriceListResponse.SubscriptionPackage subscriptionPackage, String str2, String str3, String str4) {
        this.service = apiClientHolder;
        this.paymentGatewayId = str;
        this.price = subscriptionPackage;
        this.userId = str2;
        this.accessToken = str3;
        this.countryCode = str4;
    }
}
