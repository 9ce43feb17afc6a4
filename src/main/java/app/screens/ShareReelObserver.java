/*
 * Shares a reel from ReelFragment: each content event is logged, then turned into a plain-text
 * send intent carrying a details link built from the content id, and shown in a system chooser.
 */
package app.screens;

import android.content.Intent;
import android.util.Log;

import androidx.lifecycle.Observer;

import app.callback.Event;
import app.core.ConfigPreferences;
import app.data.model.ContentEntity;

final class ShareReelObserver implements Observer<Event<ContentEntity>>
{

    final ReelFragment fragment;

    ShareReelObserver(ReelFragment reelFragment) {
        this.fragment = reelFragment;
    }

    public void onChanged(Event<ContentEntity> event) {
        ContentEntity contentEntity = (ContentEntity) event.consume();
        if (contentEntity != null) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("reelsData shareReel contentEntity");
            stringBuilder.append(contentEntity);
            Log.d("TAG", stringBuilder.toString());

            ReelFragment reelFragment = this.fragment;
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("text/plain");
            ConfigPreferences.getInstance(reelFragment.activity).getApiHostname();
            // The link is the details path with the content id as its id parameter, followed by
            // fixed s and t parameters; an id of 42 gives id=42 in the query.
            String valueOf = String.valueOf(contentEntity.id);
            StringBuilder stringBuilder2 = new StringBuilder();
            stringBuilder2.append("https://");
            stringBuilder2.append("videoapp.example/");
            stringBuilder2.append("content/details?id=");
            stringBuilder2.append(valueOf);
            stringBuilder2.append("&s=android&t=com.videoapp.android");
            intent.putExtra("android.intent.extra.TEXT", stringBuilder2.toString());
            // The chooser titled "Share Link" makes the system show the app picker each time
            // instead of a remembered default.
            reelFragment.startActivity(Intent.createChooser(intent, "Share Link"));
        }
    }
}
