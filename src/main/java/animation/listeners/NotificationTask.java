/*
 * Runnable that shows a push notification from the message's data map, attaching whatever
 * PendingIntent the controller holds at run time. When customImage is present it hands off to
 * ImageNotificationTask; otherwise it calls AppUtils.showNotification directly.
 */
package animation.listeners;

import com.google.firebase.messaging.RemoteMessage;

public final class NotificationTask implements Runnable {
    public final NotificationController controller;
    public final RemoteMessage payload;

    public NotificationTask(NotificationController notificationController, RemoteMessage configMap) {
        this.controller = notificationController;
        this.payload = configMap;
    }

    @Override
    public final void run() {
        // The image variant is used only when the key is present, even if its value is empty.
        if (this.payload.getData().get("customImage") != null) {
            // The return keeps the plain notification from also being shown.
            new AppUtils.ImageNotificationTask(this.controller.contextRef.get(), (String) this.payload.getData().get("customTitle"), (String) this.payload.getData().get("oneLineTxt"), (String) this.payload.getData().get("multiLineTxt"), (String) this.payload.getData().get("customImage"), (String) this.payload.getData().get("customChannel"), Integer.valueOf((String) this.payload.getData().get("customNotificationId")), this.controller.pendingIntent, (String) this.payload.getData().get("awsStaticResourcePath")).execute(new String[0]);
            return;
        }
        // customNotificationId must parse as an int. The controller's pendingIntent may still be
        // null if NotificationIntentTask has not run yet.
        AppUtils.showNotification(this.controller.contextRef.get(), (String) this.payload.getData().get("customChannel"), Integer.valueOf((String) this.payload.getData().get("customNotificationId")), (String) this.payload.getData().get("customTitle"), (String) this.payload.getData().get("oneLineTxt"), (String) this.payload.getData().get("multiLineTxt"), this.controller.pendingIntent);
    }
}
