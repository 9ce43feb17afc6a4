package api;

import app.callback.ResultWrapper;
import app.reels.ModelForwarderH;
import app.reels.ResponseForwarderA;
import request.RequestHelper;
import app.api.response.BaseResponse;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.MessageFormat;
import java.util.HashMap;

/**
 * Activates an account from a code sent by email; the answer is parsed as a BaseResponse.
 */
public final class ActivateEmailRequest implements ql.f_2<ResultWrapper> {

    public final ApiClientHolder owner;
    public final String code;
    public final String email;

    public ActivateEmailRequest(ApiClientHolder apiClientHolder, String code, String email) {
        this.owner = apiClientHolder;
        this.code = code;
        this.email = email;
    }

    @Override
    public final void a(bm.c_2.a_2 callback) throws Exception {
        RequestHelper service = owner.service;
        ResponseRelayActivateEmail relay = new ResponseRelayActivateEmail(callback);
        HashMap headers = androidx.appcompat.widget.q0_2.j("User-Agent", "Exampletv;Android");
        // The code and the link's e-mail key are URL-encoded first, so "a b" goes out as "a+b"; a
        // null value appears as "null".
        String path = MessageFormat.format("/api/v1.0/activateEmail?code={0}&email={1}", encode(code), encode(email));
        ModelForwarderH modelForwarder = new ModelForwarderH(relay, 2);
        // Sent with type 0 and a null body, as the query carries the parameters.
        service.addRequest(0, new ResponseForwarderA(relay, 2), modelForwarder, BaseResponse.class, path, headers, null);
    }

    // Query values are URL-encoded; null stays null as before.
    private static String encode(String value) throws UnsupportedEncodingException {
        return value == null ? null : URLEncoder.encode(value, "UTF-8");
    }
}
