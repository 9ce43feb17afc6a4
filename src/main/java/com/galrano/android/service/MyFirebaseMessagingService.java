/*
 * Receives Firebase Cloud Messaging pushes and turns them into notifications through a
 * NotificationController created in onCreate. onNewToken subscribes a SubscriberCallback to the
 * controller's stored-token stream. onMessageReceived reads notification_type from the data
 * payload and sets the controller's target activity and the intent extras for each type. It then
 * builds a PendingIntent and posts a NotificationTask to the main looper. "content_released"
 * instead refreshes content and defers its notification on a background thread, "configuration"
 * schedules a config update without a notification, and messages without notification_type produce
 * nothing.
 */
package com.galrano.android.service;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import com.galrano.android.DetailActivity;
import com.galrano.android.MainActivity;
import com.galrano.android.MoreActivity;
import com.galrano.android.UpcomingPlayerActivity;
import com.google.firebase.messaging.FirebaseMessagingService;

import animation.listeners.AppUtils;
import animation.listeners.ConfigUpdateScheduler;
import animation.listeners.ErrorLogger;
import animation.listeners.NoOpConsumer;
import animation.listeners.NotificationController;
import animation.listeners.NotificationIntentTask;
import animation.listeners.NotificationTask;
import animation.listeners.SubscriberCallback;

import com.google.firebase.messaging.RemoteMessage;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

import reactive.DataStream;

import observers.ConsumerPairObserver;


import app.api.response.UpcomingListResponse;

import api.ContentRepository;

import app.data.model.ContentEntity;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Set in onCreate; every callback below reads it, and each message case writes its target
     * activity, handlers and pending intent into it.
     */
    public NotificationController notificationState;

    @Override
    public final void onNewToken(String token) {
        Log.d("MyFirebaseMessagingService", "onNewToken");
        NotificationController controller=notificationState;
        DataStream<String> tokenStream = controller.dataStore.observeToken();
        SubscriberCallback callback = new SubscriberCallback(controller, token);
        // The callback is stored on the controller so it stays reachable after this method
        // returns.
        tokenStream.subscribeWith(callback);
        controller.subscription = callback;
    }

    @Override
    public final void onMessageReceived(final RemoteMessage remoteMessage) {
        NotificationController controller = notificationState;
        // Logs every key and value of the data payload.
        for (Map.Entry entry : (Set<Map.Entry>) (Set) remoteMessage.getData().entrySet()) {
            Log.d("e", "Key = " + (String) entry.getKey() + ", Value = " + (String) entry.getValue());
        }
        Map<String, String> data = remoteMessage.getData();
        Log.d("e", new JSONObject(data).toString());
        Intent intent = new Intent();
        // The type is lower-cased before matching, so "PROMOTION" and "promotion" both reach the
        // same case.
        if (remoteMessage.getData().getOrDefault("notification_type", null) != null) {
            String notificationType = ((String) remoteMessage.getData()
                    .getOrDefault("notification_type", null)).toLowerCase();
            switch (notificationType) {
                case "subscription_will_expire":
                case "subscription_expired": {
                    controller.targetActivity = MoreActivity.class;
                    Bundle bundle = new Bundle();
                    // The empty bundle added next contributes no extras; only action 3 is carried.
                    intent.putExtra("action", 3);
                    intent.putExtras(bundle);
                    break;
                }
                case "promotion":
                    controller.targetActivity = MainActivity.class;
                    break;
                case "content_released": {
                    // Refreshes the contents, then shows the notification after a delay.
                    ContentRepository repository = AppUtils.getContentRepository(controller.contextRef.get());
                    DataStream stream = repository.refresh();
                    // The refresh result is discarded and errors only go to ErrorLogger.
                    stream.subscribe(new ConsumerPairObserver<>(new NoOpConsumer(), new ErrorLogger(0)));
                    controller.workerThread = new HandlerThread("BackGroundNotificationThread");
                    controller.workerThread.start();
                    // Despite its field name, this handler runs on the new background thread's
                    // looper, not the main one.
                    controller.mainHandler = new Handler(controller.workerThread.getLooper());
                    // The notification task runs on that thread after 10000 ms, that is 10 s after
                    // the refresh above was started.
                    controller.mainHandler.postDelayed(
                            new NotificationIntentTask(controller, repository, remoteMessage, intent), 10000L);
                    // Returning skips the shared PendingIntent and notification step below; the
                    // delayed task gets the intent instead.
                    return;
                }
                case "subscription_enabled": {
                    controller.onSubscriptionUpdated(remoteMessage);
                    Bundle bundle = new Bundle();
                    intent.putExtra("action", 1);
                    intent.putExtras(bundle);
                    controller.targetActivity = MoreActivity.class;
                    break;
                }
                case "content": {
                    ContentRepository repository = AppUtils.getContentRepository(controller.contextRef.get());
                    String contentId = (String) remoteMessage.getData().getOrDefault("contentId", null);
                    // A found entity opens DetailActivity with it as an extra; a missing contentId
                    // or unknown id falls back to MainActivity.
                    ContentEntity content = repository.localDataSource.contentDao.findContentById(contentId);
                    if (content != null) {
                        controller.targetActivity = DetailActivity.class;
                        intent.putExtra("contentEntity", content);
                        intent.putExtras(new Bundle());
                        break;
                    }
                    controller.targetActivity = MainActivity.class;
                    break;
                }
                case "upcoming": {
                    controller.targetActivity = UpcomingPlayerActivity.class;
                    Bundle bundle = new Bundle();
                    ArrayList<UpcomingListResponse.UpcomingData> upcomingList = new ArrayList<>();
                    UpcomingListResponse.UpcomingData item = new UpcomingListResponse.UpcomingData();
                    // Builds a one-item list from the payload fields, opened at index 0.
                    item.recordId = (String) remoteMessage.getData().getOrDefault("_id", null);
                    item.title = (String) remoteMessage.getData().getOrDefault("title", null);
                    item.landscapeNormal = (String) remoteMessage.getData()
                            .getOrDefault("landscapeNormal", null);
                    item.description = (String) remoteMessage.getData()
                            .getOrDefault("description", null);
                    item.categoryName = (String) remoteMessage.getData()
                            .getOrDefault("categoryName", null);
                    item.categoryCode = (String) remoteMessage.getData()
                            .getOrDefault("categoryCode", null);
                    item.categoryId = (String) remoteMessage.getData()
                            .getOrDefault("categoryId", null);
                    item.mediaUrl = new UpcomingListResponse.MediaUrls();
                    // The same videourl value fills both the common and mobile URLs.
                    item.mediaUrl.commonUrl = (String) remoteMessage.getData().getOrDefault("videourl", null);
                    item.mediaUrl.mobileUrl = (String) remoteMessage.getData()
                            .getOrDefault("videourl", null);
                    item.resourcePath = (String) remoteMessage.getData()
                            .getOrDefault("awsStaticResourcePath", null);
                    upcomingList.add(item);
                    bundle.putSerializable("upcomingList", upcomingList);
                    bundle.putInt("index", 0);
                    intent.putExtras(bundle);
                    break;
                }
                case "configuration": {
                    Log.d("e", "received config pushed");
                    // Posted to the main looper; no notification follows because the step below
                    // excludes this type.
                    controller.mainHandler = new Handler(controller.contextRef.get().getMainLooper());
                    controller.mainHandler.post(new ConfigUpdateScheduler(controller));
                    break;
                }
                case "inapp_purchase": {
                    // A missing or non-numeric code makes Integer.valueOf throw
                    // NumberFormatException. Boolean.valueOf returns true only for "true" in any
                    // case, so a missing error counts as false.
                    int code = Integer.valueOf((String) remoteMessage.getData()
                            .getOrDefault("code", null));
                    boolean error = Boolean.valueOf((String) remoteMessage.getData()
                            .getOrDefault("error", null));
                    // Only code 0 without an error updates the subscription; the MoreActivity
                    // notification is built either way.
                    if (code == 0 && !error) {
                        controller.onSubscriptionUpdated(remoteMessage);
                    }
                    Bundle bundle = new Bundle();
                    intent.putExtra("action", 1);
                    intent.putExtras(bundle);
                    controller.targetActivity = MoreActivity.class;
                    break;
                }
                default:
                    controller.targetActivity = MainActivity.class;
                    break;
            }
        }
        // Reached by every type except "configuration" and "content_released", which returns
        // earlier.
        if (remoteMessage.getData().getOrDefault("notification_type", null) != null
                && !((String) remoteMessage.getData().getOrDefault("notification_type", null))
                        .toLowerCase().equals("configuration")) {
            intent.setClass(controller.contextRef.get(), controller.targetActivity);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // From API 31 a PendingIntent must state its mutability, hence FLAG_IMMUTABLE there
            // and 0 below.
            if (Build.VERSION.SDK_INT >= 31) {
                // Using the payload's hashCode as request code keeps pending intents for different
                // payloads from replacing one another, while an identical payload reuses the same
                // one.
                controller.pendingIntent = PendingIntent.getActivity(controller.contextRef.get(), data.hashCode(), intent,
                        PendingIntent.FLAG_IMMUTABLE);
            } else {
                controller.pendingIntent = PendingIntent.getActivity(controller.contextRef.get(), data.hashCode(), intent, 0);
            }
            controller.mainHandler = new Handler(controller.contextRef.get().getMainLooper());
            controller.mainHandler.post(new NotificationTask(controller, remoteMessage));
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Context context = getApplicationContext();
        // Built before any callback runs, since every callback reads notificationState without a
        // null check.
        notificationState = new NotificationController(context);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
