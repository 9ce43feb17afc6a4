/*
 * Sends an add-to-favorites request when a reactive subscriber subscribes, and passes the outcome
 * to that subscriber's emitter. subscribe builds a JSON body from the captured user and item. It
 * wraps the emitter in a ForwardingCallbackFive and hands the body, plus two forwarders built on
 * that callback, to the owner's network helper. The callback emits whatever result it is given and
 * then completes the emitter.
 */
package api;

import app.api.response.BaseResponse;
import app.callback.ResultWrapper;
import app.reels.ModelForwarderD;
import app.reels.ResponseForwarderF;
import emitters.CreateSource;
import request.RequestHelper;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

import reactive.SubscribeHandler;

public final class AddToFavoritesTask implements SubscribeHandler<ResultWrapper> {
    public final ContentRepository owner;
    public final String userId;
    public final String itemId;
    @Override
    public final void subscribe(CreateSource.Emitter emitter) throws Exception {
        RequestHelper requestHelper = this.owner.network;
        String str = this.userId;
        String str2 = this.itemId;
        ForwardingCallbackFive forwardingCallbackFive = new ForwardingCallbackFive(emitter);
        requestHelper.getClass();
        HashMap hashMap = new HashMap();
        JSONObject jSONObject = null;
        try {
            jSONObject = new JSONObject();
            // The user is optional: a null user leaves the key out of the body, while the item is
            // always added.
            if (str != null) {
                jSONObject.put("userId", str);
            }
            JSONArray jSONArray = new JSONArray();
            // The item goes in as a one-element array under favorites, so each call carries
            // exactly one item.
            jSONArray.put(str2);
            jSONObject.put("favorites", jSONArray);
        } catch (Exception e) {
            forwardingCallbackFive.onResult(new ResultWrapper(e));
        }
        // Both forwarders are built on the same callback, so anything they pass on reaches the
        // same emitter.
        ModelForwarderD modelForwarderD = new ModelForwarderD(forwardingCallbackFive, 0);
        ResponseForwarderF responseForwarderF = new ResponseForwarderF(forwardingCallbackFive, 0);
        // The header map is empty, so no access token is attached to this call.
        requestHelper.addRequest(1, responseForwarderF, modelForwarderD, BaseResponse.class, "/api/v1.0/addToFavorites", hashMap, jSONObject);
    }
    public AddToFavoritesTask(ContentRepository contentRepository, String str, String str2) {
        this.owner = contentRepository;
        this.userId = str;
        this.itemId = str2;
    }
}
