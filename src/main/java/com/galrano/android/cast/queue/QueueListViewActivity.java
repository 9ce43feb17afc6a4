/*
 * Reads the queue from the current Cast session's media status once, in onCreate, and shows each
 * item's title in a ListView built in code with the platform's one-line item layout. Nothing is
 * registered for later queue changes, so the list shows the queue as it was when the screen
 * opened.
 */
package com.galrano.android.cast.queue;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import java.util.ArrayList;
import java.util.List;

/**
 * The Cast queue the expanded controller's "show queue" item opens: the titles of the items queued
 * on the current Cast session, in queue order. Without a session the list is empty.
 */
public class QueueListViewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<String> titles = new ArrayList<>();
        CastSession session = CastContext.getSharedInstance(this).getSessionManager().getCurrentCastSession();
        // Each link may be null: no session, no remote client, or no status yet. Any null leaves
        // titles empty, and an empty list is shown.
        RemoteMediaClient client = session != null ? session.getRemoteMediaClient() : null;
        MediaStatus status = client != null ? client.getMediaStatus() : null;
        if (status != null) {
            for (MediaQueueItem item : status.getQueueItems()) {
                MediaMetadata metadata = item.getMedia() != null ? item.getMedia().getMetadata() : null;
                String title = metadata != null ? metadata.getString(MediaMetadata.KEY_TITLE) : null;
                // A missing media info, metadata or title becomes an empty row, so row positions
                // still match queue positions.
                titles.add(title != null ? title : "");
            }
        }
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, titles));
        setContentView(list);
    }
}
