/*
 * Asks for a download's info. a sends the caller's JSON body to /api/v1.0/getDownloadNewInfo with
 * a user-agent header and the access token header. A ResponseRelayDownloadInfo passes the
 * DownloadResponse wrapper to the emitter's c and then calls a.
 */
package api;

import app.callback.ResultWrapper;
import app.reels.ModelForwarderE;
import app.reels.ResponseForwarderH;
import request.RequestHelper;
import app.api.response.DownloadResponse;

import java.util.HashMap;

import org.json.JSONObject;

public final class GetDownloadNewInfoRequest implements ql.f_2<ResultWrapper> {

    public final ContentRepository owner;
    public final String accessToken;
    public final JSONObject body;

    // The second argument is not used.
    public GetDownloadNewInfoRequest(ContentRepository contentRepository, String unused, String accessToken, JSONObject jSONObject) {
        this.owner = contentRepository;
        this.accessToken = accessToken;
        this.body = jSONObject;
    }

    @Override
    public final void a(bm.c_2.a_2 callback) throws Exception {
        RequestHelper network = owner.network;
        ResponseRelayDownloadInfo relay = new ResponseRelayDownloadInfo(callback);
        // A fresh map is filled on every call, so each request carries its own token; HashMap
        // accepts a null token as a null value.
        HashMap headers = new HashMap<>();
        headers.put("User-Agent", "Sampleplay-Mobile");
        headers.put("accesstoken", accessToken);
        ModelForwarderE modelForwarder = new ModelForwarderE(relay, 1);
        network.addRequest(1, new ResponseForwarderH(relay, 1), modelForwarder, DownloadResponse.class, "/api/v1.0/getDownloadNewInfo", headers, body);
    }
}
