/*
 * Fetches the home contents. a sends /api/v1.0/getContents with empty headers and no body, reads
 * the reply as a HomeResponse and hands it to a SyncingCallback built with this request and the
 * emitter.
 */
package api;

import app.callback.ResultWrapper;
import app.reels.ModelForwarderD;
import app.reels.ResponseForwarderF;
import request.RequestHelper;
import app.api.response.HomeResponse;

import java.text.MessageFormat;
import java.util.HashMap;

public final class GetContentsRequest implements ql.f_2<ResultWrapper> {

    public final ContentRepository owner;

    public GetContentsRequest(ContentRepository contentRepository) {
        this.owner = contentRepository;
    }

    @Override
    public final void a(bm.c_2.a_2 callback) throws Exception {
        RequestHelper network = owner.network;
        SyncingCallback handler = new SyncingCallback(this, callback);
        HashMap headers = new HashMap<>();
        Object[] args = new Object[2];
        // Both placeholders get the Integer 0, so the path becomes
        // /api/v1.0/getContents?index=0&&limit=0.
        args[1] = args[0] = 0;
        String path = MessageFormat.format("/api/v1.0/getContents?index={0}&&limit={1}", args);
        ModelForwarderD modelForwarder = new ModelForwarderD(handler, 1);
        network.addRequest(0, new ResponseForwarderF(handler, 1), modelForwarder, HomeResponse.class, path, headers, null);
    }
}
