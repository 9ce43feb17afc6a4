/*
 * Runs one configuration update per received intent on the IntentService worker thread, with no
 * job to finish.
 */
package com.galrano.android.service;

import app.core.ConfigPreferences;

import configupdate.AppConfigUpdater;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

public class AppConfigUpdateService extends IntentService implements AppConfigUpdatable {

    public AppConfigUpdateService() {
        super("AppConfigUpdateService");
    }

    @Override
    public final void onHandleIntent(Intent intent) {
        Log.d("a", "onHandleIntent");

        ConfigPreferences configPreferences = ConfigPreferences.getInstance(getApplicationContext());
        // The returned result is ignored.
        AppConfigUpdater.update(configPreferences);
    }
}
