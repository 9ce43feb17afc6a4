package api;

import android.graphics.Bitmap;

import app.callback.ResultWrapper;
import app.reels.JsonResponseParser;
import app.reels.ResponseForwarderG;
import request.BitmapUploadRequest;
import request.RequestHelper;

import java.util.HashMap;

import animation.listeners.AppUtils;
import app.core.ConfigPreferences;

/**
 * Sends the profile update as a multipart upload (form fields plus the optional picture); the
 * reply is decoded as a UserProfileResponse. The path "/api/v1.0/updateProfile" is the one the
 * backend replacement names, the app's code names none.
 */
public final class UpdateProfileRequest implements ql.f_2<ResultWrapper> {

    public final ApiClientHolder owner;
    public final Bitmap bitmap;
    public final HashMap params;
    public final String accessToken;

    public UpdateProfileRequest(ApiClientHolder apiClientHolder, Bitmap bitmap, HashMap params, String accessToken) {
        this.owner = apiClientHolder;
        this.bitmap = bitmap;
        this.params = params;
        this.accessToken = accessToken;
    }

    @Override
    public final void a(bm.c_2.a_2 callback) throws Exception {
        RequestHelper service = owner.service;
        ResponseRelayProfile relay = new ResponseRelayProfile(callback);
        HashMap<String, String> headers = androidx.appcompat.widget.q0_2.j("accesstoken", accessToken);
        headers.put("signature", AppUtils.getApiKeySignature(service.context));
        headers.put("User-Agent", "Android");
        String host = ConfigPreferences.getInstance(service.context).getApiHostname();
        String url = AppUtils.buildHttpsUrl("/api/v1.0/updateProfile", host);
        service.queueManager.add(new BitmapUploadRequest(url, headers, new JsonResponseParser(relay, 0), new ResponseForwarderG(relay, 0), params, bitmap));
    }
}
