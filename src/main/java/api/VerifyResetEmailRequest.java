/*
 * Checks a password-reset link. a puts the URL-encoded reset code and e-mail into the query of
 * /api/v1.0/verifyForgetPasswordEmail and sends it with a user-agent header and no body. It reads
 * a BaseResponse into a ForwardingCallbackNine holding the emitter.
 */
package api;

import app.callback.ResultWrapper;
import app.reels.ModelForwarderE;
import app.reels.ResponseForwarderH;
import request.RequestHelper;
import app.api.response.BaseResponse;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.MessageFormat;
import java.util.HashMap;

public final class VerifyResetEmailRequest implements ql.f_2<ResultWrapper> {

    public final ApiClientHolder owner;
    public final String resetCode;
    public final String email;

    public VerifyResetEmailRequest(ApiClientHolder apiClientHolder, String resetCode, String email) {
        this.owner = apiClientHolder;
        this.resetCode = resetCode;
        this.email = email;
    }

    @Override
    public final void a(bm.c_2.a_2 callback) throws Exception {
        RequestHelper service = owner.service;
        ForwardingCallbackNine forwardingCallback = new ForwardingCallbackNine(callback);
        HashMap headers = androidx.appcompat.widget.q0_2.j("User-Agent", "Exampletv;Android");
        // A code "a b" and e-mail "x+y@z" become resetcode=a+b&email=x%2By%40z. A null value is
        // formatted as "null".
        String path = MessageFormat.format("/api/v1.0/verifyForgetPasswordEmail?resetcode={0}&email={1}", encode(resetCode), encode(email));
        ModelForwarderE modelForwarder = new ModelForwarderE(forwardingCallback, 2);
        service.addRequest(0, new ResponseForwarderH(forwardingCallback, 2), modelForwarder, BaseResponse.class, path, headers, null);
    }

    // Query values are URL-encoded; null stays null as before.
    private static String encode(String value) throws UnsupportedEncodingException {
        // Every Java platform must support UTF-8, so the declared exception cannot arise for this
        // charset name.
        return value == null ? null : URLEncoder.encode(value, "UTF-8");
    }
}
