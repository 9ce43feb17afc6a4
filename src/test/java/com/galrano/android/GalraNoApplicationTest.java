/*
 * Checks what the application's onCreate leaves behind: four notification channels, the config
 * channel named from resources and the content channel at high importance, and a disk cache whose
 * media folder under the cache directory ends up with exactly one .uid marker file.
 */
package com.galrano.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.NotificationManager;



import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import start.Host;

@RunWith(RobolectricTestRunner.class)
public class GalraNoApplicationTest {

    @Test
    public void onCreateRegistersItsChannelsAndOpensTheDiskCache() throws Exception {
        GalraNoApplication app = (GalraNoApplication) RuntimeEnvironment.getApplication();
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        assertEquals(app.getString(R.string.notificationConfig), manager.getNotificationChannel("channel_Config").getName());
        assertNotNull(manager.getNotificationChannel("channel_Subscription"));
        assertNotNull(manager.getNotificationChannel("channel_Marketing"));
        assertEquals(NotificationManager.IMPORTANCE_HIGH, manager.getNotificationChannel("channel_Content").getImportance());

        assertNotNull(app.cache);
        // The cache marks its folder as its own on its own thread.
        assertTrue("the cache marks its folder as its own", Host.runUntil(() -> {
            // listFiles returns null while the media folder does not exist yet, which the check
            // counts as not done and polls again.
            File[] files = new File(app.getCacheDir(), "media").listFiles((dir, name) -> name.endsWith(".uid"));
            return files != null && files.length == 1;
        }, 5000));
    }
}
