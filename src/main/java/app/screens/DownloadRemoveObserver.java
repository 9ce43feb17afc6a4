/*
 * Turns a one-shot Event carrying a download's content id into a service start that asks
 * ExoplayerDownloadService to remove that download, using the fragment's activity as context.
 */
package app.screens;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.Observer;

import app.callback.Event;

import com.galrano.android.playerhelper.ExoplayerDownloadService;
import com.google.android.exoplayer2.offline.DownloadService;

import java.util.HashMap;

public final class DownloadRemoveObserver implements Observer {

    @Override
    public void onChanged(Object object) {
        String event = (String) ((Event) object).consume();
        // A null from consume() sends no remove request.
        if (event != null) {
            Context context = this.fragment.activity;

            // The action string plus the content_id and foreground extras are what the download
            // service reads to choose removal and the target download.
            Intent intent = new Intent(context, ExoplayerDownloadService.class).setAction("com.google.android.exoplayer.downloadService.action.REMOVE_DOWNLOAD").putExtra("foreground", false).putExtra("content_id", event);
            context.startService(intent);
        }

    }

    public DownloadRemoveObserver(DownloadFragment fragment) {
        this.fragment =fragment;

    }

    public final DownloadFragment fragment;
}
