package com.galrano.android.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.galrano.android.DetailActivity;
import com.galrano.android.MainActivity;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.data.model.ContentEntity;
import start.Host;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    @Test
    public void aContentPushOpensItsOwnTitleAfterAnother() throws Exception {
        Application app = Host.start();
        // Home stores the catalogue's titles, which a content push looks up.
        Robolectric.buildActivity(MainActivity.class).setup();
        Host.run(3000);
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        deliver(service, "t100", "11");
        deliver(service, "t101", "12");

        NotificationManager manager = app.getSystemService(NotificationManager.class);
        Intent first = shadowOf(shadowOf(manager).getNotification(11).contentIntent).getSavedIntent();
        Intent second = shadowOf(shadowOf(manager).getNotification(12).contentIntent).getSavedIntent();
        assertEquals(DetailActivity.class.getName(), second.getComponent().getClassName());
        assertEquals("t100", ((ContentEntity) first.getSerializableExtra("contentEntity")).id);
        assertEquals("t101", ((ContentEntity) second.getSerializableExtra("contentEntity")).id);
    }

    /** Hands a content push to the service on a worker thread, as Firebase does, and shows it. */
    private static void deliver(MyFirebaseMessagingService service, String contentId, String notificationId)
            throws Exception {
        Bundle push = new Bundle();
        push.putString("notification_type", "content");
        push.putString("contentId", contentId);
        push.putString("customChannel", "channel_Content");
        push.putString("customNotificationId", notificationId);
        push.putString("customTitle", "New: " + contentId);
        push.putString("oneLineTxt", "Watch it now");
        push.putString("multiLineTxt", "Watch it now");
        Thread worker = new Thread(() -> service.onMessageReceived(new RemoteMessage(push)));
        worker.start();
        while (worker.isAlive()) {
            shadowOf(Looper.getMainLooper()).idle();
            worker.join(20);
        }
        Host.run(300);
    }
}
