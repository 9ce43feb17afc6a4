/*
 * Turns an HTTP response into a call on the AsyncOperation.Completion given at construction, with
 * the branch chosen by mode. In mode 0 the object is a Volley NetworkResponse. Its body bytes
 * become text in the charset parsed from the headers, JsonDecoder turns that text into a
 * UserProfileResponse, and the result is delivered wrapped in a ResultWrapper. Any other mode
 * casts the object to BaseResponse and passes it, with the completion, to c_2.m.
 */
package app.reels;

import app.callback.ResultWrapper;

import json.JsonDecoder;
import httputil.ResponseUtils;
import com.android.volley.NetworkResponse;

import api.AsyncOperation;

import http.OpenCallback;
import app.api.response.BaseResponse;
import app.api.response.UserProfileResponse;
import android.support.v4.media.c_2;

public final class JsonResponseParser implements OpenCallback.ResponseListener {
    /**
     * Fixed at construction; 0 selects the profile-decoding path and every other value selects the
     * c_2.m path.
     */
    public final int mode;
    public final AsyncOperation.Completion callback;

    public JsonResponseParser(AsyncOperation.Completion completion, int mode) {
        this.mode = mode;
        this.callback = completion;
    }

    @Override // http.OpenCallback.ResponseListener
    public final void onResponse(Object obj) {
        int mode = this.mode;
        AsyncOperation.Completion completion = this.callback;
        switch (mode) {
            case 0:
                // This cast runs before the try block, so an object that is not a NetworkResponse
                // throws here and never reaches the completion.
                NetworkResponse rawResponse = (NetworkResponse) obj;
                try {
                    // The charset comes from the response headers, so the same bytes can decode to
                    // different text if the headers name a different charset.
                    UserProfileResponse userProfileResponse = (UserProfileResponse) new JsonDecoder().decode(UserProfileResponse.class, new String(rawResponse.data, ResponseUtils.parseCharset(rawResponse.headers)));
                    ResponseUtils.parseCacheHeaders(rawResponse);
                    // Reached only when decoding and cache header parsing both succeed. An
                    // exception in either goes to the catch block, which reports it as the failure.
                    completion.complete(new ResultWrapper<>(userProfileResponse));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    completion.complete(new ResultWrapper<>(e));
                    return;
                }
            // Mode 1 and the default branch make the same call.
            case 1:
                c_2.m((BaseResponse) obj, completion);
                return;
            default:
                c_2.m((BaseResponse) obj, completion);
                return;
        }
    }
}
