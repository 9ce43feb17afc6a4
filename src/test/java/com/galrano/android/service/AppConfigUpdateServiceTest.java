/*
 * Runs the config update service's work against backend.Backend and checks that the hostname it
 * fetches ends up in ConfigPreferences. The test calls onHandleIntent itself on a worker thread
 * while it idles the main looper from the test thread, so answers posted to the main looper get
 * delivered.
 */
package com.galrano.android.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.core.ConfigPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import start.AndroidKeyStoreStandIn;

@RunWith(RobolectricTestRunner.class)
public class AppConfigUpdateServiceTest {

    @Test
    public void theServiceSavesTheConfigFetchedFromTheBackend() throws Exception {
        backend.Backend.start();
        AndroidKeyStoreStandIn.install();
        ConfigPreferences preferences = ConfigPreferences.getInstance(RuntimeEnvironment.getApplication());
        // Clears the encrypted preferences first, so a hostname saved by an earlier test cannot
        // make the final assertion pass.
        preferences.securePrefs.edit().clear().commit();
        AppConfigUpdateService service = Robolectric.buildIntentService(AppConfigUpdateService.class).create().get();
        // As IntentService does: the work runs on a worker thread, the answer arrives on the main looper.
        Thread worker = new Thread(() -> service.onHandleIntent(null));
        worker.start();
        // Idles the main looper, then waits up to 20 ms for the worker, and repeats until the
        // worker has finished.
        while (worker.isAlive()) {
            shadowOf(Looper.getMainLooper()).idle();
            worker.join(20);
        }
        assertEquals("api.example", preferences.getApiHostname());
    }
}
