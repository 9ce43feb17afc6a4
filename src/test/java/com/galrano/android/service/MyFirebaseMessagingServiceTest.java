/*
 * Delivers pushes as a RECEIVE broadcast to the app's package and checks which screen each posted
 * notification opens. bindService must run before deliver, so that the receiver's bind to the
 * messaging service reaches a real service instance. deliver then waits until the notification
 * with the pushed id appears, and the tests read its content intent back through Robolectric's
 * shadows.
 */
package com.galrano.android.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;

import com.galrano.android.DetailActivity;
import com.galrano.android.MainActivity;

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
        bindService(app);
        deliver(app, "content", "t100", "11");
        deliver(app, "content", "t101", "12");

        NotificationManager manager = app.getSystemService(NotificationManager.class);
        // The first notification's saved intent is read after the second push, so the check on
        // t100 below shows that the second push did not replace the first one's extras.
        Intent first = shadowOf(shadowOf(manager).getNotification(11).contentIntent).getSavedIntent();
        Intent second = shadowOf(shadowOf(manager).getNotification(12).contentIntent).getSavedIntent();
        assertEquals(DetailActivity.class.getName(), second.getComponent().getClassName());
        assertEquals("t100", ((ContentEntity) first.getSerializableExtra("contentEntity")).id);
        assertEquals("t101", ((ContentEntity) second.getSerializableExtra("contentEntity")).id);
    }

    @Test
    public void aPushOfATypeWithoutItsOwnScreenOpensHome() throws Exception {
        Application app = Host.start();
        bindService(app);
        // No MainActivity is set up in this test, so no catalogue titles are stored, and a "news"
        // push is still expected to open home.
        deliver(app, "news", "t100", "13");

        NotificationManager manager = app.getSystemService(NotificationManager.class);
        Intent open = shadowOf(shadowOf(manager).getNotification(13).contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
    }

    /** The device binds the app's messaging service when firebase-messaging's receiver asks. */
    private static void bindService(Application app) {
        Intent bind = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class, bind).create().get();
        // Registers the service's binder as the answer to any bind with this intent, so the
        // receiver's bind is served by the instance made above.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName(app, MyFirebaseMessagingService.class), service.onBind(bind));
    }

    /**
     * Hands a push to the app as Play services does: a broadcast of the message's data to
     * firebase-messaging's receiver, which passes it on to the app's messaging service.
     */
    private static void deliver(Application app, String type, String contentId, String notificationId) throws Exception {
        Intent push = new Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.getPackageName());
        push.putExtra("from", "000000000000");
        // Built from the notification id, so each push carries its own message id.
        push.putExtra("google.message_id", "0:" + notificationId);
        push.putExtra("notification_type", type);
        push.putExtra("contentId", contentId);
        push.putExtra("customChannel", "channel_Content");
        // Parsed below with Integer.parseInt to find the notification, so it must be a decimal
        // number; "11" becomes notification 11.
        push.putExtra("customNotificationId", notificationId);
        push.putExtra("customTitle", "New: " + contentId);
        push.putExtra("oneLineTxt", "Watch it now");
        push.putExtra("multiLineTxt", "Watch it now");
        app.sendBroadcast(push);
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        // Waits, up to the 5000 given to Host.runUntil, for the notification to be posted, so the
        // next push or assertion starts only after this one is shown.
        Host.runUntil(() -> shadowOf(manager).getNotification(Integer.parseInt(notificationId)) != null, 5000);
    }
}
