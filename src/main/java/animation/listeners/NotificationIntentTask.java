/*
 * Runnable that chooses where a push notification leads and then shows it. It looks up the
 * message's contentId in the local content DAO. A match routes to DetailActivity with the entity
 * as an extra; no match routes to MainActivity. It stores the resulting PendingIntent on the
 * controller and stops the controller's worker looper. It then posts an ImageNotificationTask,
 * built from the payload fields, to the main thread.
 */
package animation.listeners;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.util.Log;

import app.data.model.ContentEntity;

import api.ContentRepository;

import java.util.Map;

import com.galrano.android.DetailActivity;
import com.galrano.android.MainActivity;

import com.google.firebase.messaging.RemoteMessage;

public final class NotificationIntentTask implements Runnable {
    public final Intent intent;
    public final NotificationController controller;
    public final RemoteMessage payload;
    public final ContentRepository repository;

    public NotificationIntentTask(NotificationController notificationController, ContentRepository contentRepository, RemoteMessage configMap, Intent intent) {
        this.controller = notificationController;
        this.repository = contentRepository;
        this.payload = configMap;
        this.intent = intent;
    }

    @Override
    public final void run() {
        // contentId is null when the payload lacks the key.
        String contentId = (String) ((Map) this.payload.getData()).getOrDefault("contentId", null);
        ContentEntity contentEntityById = this.repository.localSource.contentDao.findContentById(contentId);
        Log.d("e", "newContent is null");
        // Choosing the target activity here also sets the controller's shared targetActivity,
        // which is read just below.
        if (contentEntityById != null) {
            this.controller.targetActivity = DetailActivity.class;
            Log.d("e", "onMessageReceived: " + contentEntityById);
            this.intent.putExtra("contentEntity", contentEntityById);
        } else {
            this.controller.targetActivity = MainActivity.class;
        }
        this.intent.setClass(this.controller.contextRef.get(), this.controller.targetActivity);
        // Starting an activity from a non-activity context requires FLAG_ACTIVITY_NEW_TASK.
        this.intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The push's own request code, as PendingIntent matching ignores extras: otherwise intents for the
        // same activity share one PendingIntent.
        if (Build.VERSION.SDK_INT >= 31) {
            // Android 12 and later require PendingIntents to declare mutability, so IMMUTABLE is
            // passed there; older versions get no flags.
            this.controller.pendingIntent = PendingIntent.getActivity(this.controller.contextRef.get(), this.payload.getData().hashCode(), this.intent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            this.controller.pendingIntent = PendingIntent.getActivity(this.controller.contextRef.get(), this.payload.getData().hashCode(), this.intent, 0);
        }
        // quitSafely lets messages already due finish before the worker looper stops. The task
        // needs no more background work after this.
        this.controller.workerThread.getLooper().quitSafely();
        // The notification task is created and executed on the main looper rather than the worker
        // thread.
        this.controller.mainHandler = new Handler(this.controller.contextRef.get().getMainLooper());
        this.controller.mainHandler.post(new Runnable() {
            @Override
            public final void run() {
                // customNotificationId must be present and parse as an int. Otherwise
                // Integer.valueOf throws on the main thread.
                new AppUtils.ImageNotificationTask(NotificationIntentTask.this.controller.contextRef.get(), (String) NotificationIntentTask.this.payload.getData().get("customTitle"), (String) NotificationIntentTask.this.payload.getData().get("oneLineTxt"), (String) NotificationIntentTask.this.payload.getData().get("multiLineTxt"), (String) NotificationIntentTask.this.payload.getData().get("customImage"), (String) NotificationIntentTask.this.payload.getData().get("customChannel"), Integer.valueOf((String) NotificationIntentTask.this.payload.getData().get("customNotificationId")), NotificationIntentTask.this.controller.pendingIntent, (String) NotificationIntentTask.this.payload.getData().get("awsStaticResourcePath")).execute(new String[0]);
            }
        });
    }
}
