/*
 * Scheduled job that refreshes the app configuration off the main thread by starting an
 * AppConfigUpdateTask, which itself calls jobFinished when the update is done.
 */
package com.galrano.android.service;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.util.Log;

import java.lang.ref.WeakReference;

public class AppConfigUpdateJobService extends JobService implements AppConfigUpdatable {

    public AppConfigUpdateJobService() {
        Log.d("a", "AppConfigUpdateJobService");
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        Log.d("a", "onStartJob");
        //Synchronizing appConfigStore
        new AppConfigUpdateTask(params, getApplicationContext(), new WeakReference<>(this)).execute();
        //true means is still running
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        Log.d("a", "onStopJob");
        // Returning false tells the system not to reschedule the job if it is stopped early.
        return false;
    }
}
