/*
 * Holds the background task that refreshes the app configuration for the scheduled job service.
 * doInBackground runs AppConfigUpdater.update on the ConfigPreferences instance fetched in the
 * constructor. onPostExecute then reports the job as finished to the service, if the service is
 * still reachable. The interface also declares the constant UNSET_VERSION.
 */
package com.galrano.android.service;

import app.core.ConfigPreferences;

import configupdate.AppConfigUpdater;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import java.lang.ref.WeakReference;

public interface AppConfigUpdatable {

    int UNSET_VERSION = 0;

    public static final class AppConfigUpdateTask extends AsyncTask<Void, Void, Boolean> {
        public final JobParameters params;
        public final ConfigPreferences configStore;
        /**
         * Held weakly so the task does not keep the job service alive; a cleared or null reference
         * just skips the finish call.
         */
        public WeakReference<JobService> jobServiceRef;

        public AppConfigUpdateTask(JobParameters params, Context context, WeakReference<JobService> jobServiceRef) {
            this.params = params;
            configStore = ConfigPreferences.getInstance(context);
            this.jobServiceRef = jobServiceRef;
        }

        @Override
        public final Boolean doInBackground(Void... params) {
            return AppConfigUpdater.update(configStore);
        }

        @Override
        public final void onPostExecute(Boolean isConfigUpdated) {
            if (jobServiceRef != null && jobServiceRef.get() != null) {
                Log.d("a", "Finishing job");
                // Passing false asks the system not to reschedule this job.
                jobServiceRef.get().jobFinished(params, false);
            }
        }
    }
}
