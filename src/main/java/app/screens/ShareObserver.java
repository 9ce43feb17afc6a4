/*
 * Shares a content item when the event holds one. It opens a chooser for a plain-text SEND intent
 * whose subject names the title and whose text adds a share link, then logs two Firebase Analytics
 * events, "share" and "share_series". A null content does nothing.
 */
package app.screens;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.core.ConfigPreferences;
import app.data.model.ContentEntity;

public final class ShareObserver implements androidx.lifecycle.Observer<app.callback.Event<app.data.model.ContentEntity>>
{
    public final MovieDetailsFragment activity;

    public ShareObserver(MovieDetailsFragment activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onChanged(app.callback.Event<app.data.model.ContentEntity> event)
    {
        final ContentEntity content = event.consume();
        if (content == null)
        {
            return;
        }
        MovieDetailsFragment fragment = this.activity;
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        String domain = ConfigPreferences.getInstance(fragment.activity).getDomain();
        String subject = "Watch webseries " + content.title + " in ExampleStream and more.";
        String link = "https://" + domain + "/content/share?id=" + content.id
                + "&s=android&t=" + fragment.activity.getApplicationContext().getPackageName();
        intent.putExtra("android.intent.extra.SUBJECT", subject);
        // The shared text is the subject, two spaces, then the link.
        intent.putExtra("android.intent.extra.TEXT", subject + "  " + link);
        fragment.startActivity(Intent.createChooser(intent, "Share Link"));

        AppCompatActivity shareActivity = fragment.activity;
        String contentType = content.categoryName;
        String title = content.title;
        Bundle bundle = new Bundle();
        bundle.putString("method", "socialshare");
        bundle.putString("content_type", contentType);
        bundle.putString("item_id", title);
        // Records "socialshare" as method, the category name as content type and the title as item
        // id.
        FirebaseAnalytics.getInstance(shareActivity).logEvent("share", bundle);

        AppCompatActivity seriesActivity = fragment.activity;
        String seriesTitle = content.title;
        Bundle seriesBundle = new Bundle();
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(seriesActivity);
        seriesBundle.putString("name", seriesTitle);
        // A separate event that carries only the title, under "name".
        instance.logEvent("share_series", seriesBundle);
    }
}
