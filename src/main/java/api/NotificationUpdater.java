/*
 * Posts a user id and a JSON array of notifications to the notification endpoint through the
 * holder's service, with a header map built from the accesstoken name and the access token,
 * expecting a ModifiedCountResponse. The emitter is wrapped in a NotificationCallback that both
 * listeners are built with, and a JSON failure completes that callback with the exception.
 */
package api;

import android.util.Log;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

import app.api.response.ModifiedCountResponse;
import client.NotificationErrorListener;
import client.NotificationResponseListener;
import app.callback.ResultWrapper;
import request.RequestHelper;

public final class NotificationUpdater implements ql.f_2<ResultWrapper> {
    public final String userId;
    public final JSONArray notifications;
    public final String accessToken;
    public final ApiClientHolder holder;

    @Override
    public final void a(bm.c_2.a_2 emitter) throws Exception {
        RequestHelper requestHelper = this.holder.service;
        String userId = this.userId;
        JSONArray notifications = this.notifications;
        String accessToken = this.accessToken;
        NotificationCallback notificationCallback = new NotificationCallback(emitter);
        HashMap headers = androidx.appcompat.widget.q0_2.j("accesstoken", accessToken);
        JSONObject body = null;
        try {
            body = new JSONObject();
            // Both fields and the log lines depend on userId: a null id sends an empty object
            // without the notifications array.
            if (userId != null) {
                body.put("userId", userId);
                body.put("notifications", notifications);
                Log.d("upcoming", String.valueOf(body));
                Log.d("upcoming rray", String.valueOf(notifications));
            }
        } catch (Exception e) {
            notificationCallback.complete(new ResultWrapper<>(e));
        }
        NotificationErrorListener errorListener = new NotificationErrorListener(notificationCallback, 0);
        requestHelper.addRequest(1, new NotificationResponseListener(notificationCallback, 0), errorListener, ModifiedCountResponse.class, "/api/v1.0/updateNotificationUpcoming", headers, body);
    }

    /**
     * The array is kept by reference, so entries added to it before a runs are sent too.
     */
    public NotificationUpdater(ApiClientHolder apiClientHolder, String userId, JSONArray notifications, String accessToken) {
        this.holder = apiClientHolder;
        this.userId = userId;
        this.notifications = notifications;
        this.accessToken = accessToken;
    }
}
