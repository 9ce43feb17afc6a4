/*
 * Handles a consumed poster click: it logs a click_poster analytics event with the poster title,
 * then starts an activity. Posters of type "Content" open the detail activity by id unless their
 * link starts with https, and every other poster type opens its link with a VIEW intent.
 */
package app.screens;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import app.callback.Event;
import app.data.model.PosterItem;
import util.BundleBuilder;

import com.galrano.android.DetailActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class PosterClickObserver implements Observer {
    public final AllContentFragment host;

    public PosterClickObserver(AllContentFragment allContentFragment) {
        this.host = allContentFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        PosterItem posterItem = (PosterItem) ((Event) obj).consume();
        if (posterItem != null) {
            AppCompatActivity appCompatActivity = this.host.activity;
            Bundle d2 = BundleBuilder.of("name", posterItem.title);
            FirebaseAnalytics.getInstance(appCompatActivity).logEvent("click_poster", d2);
            Intent intent;
            // The type check is case-sensitive, so "content" counts as a non-Content poster and
            // goes to the link branch.
            if (posterItem.type.equals("Content")) {
                String link = posterItem.posterLink;
                // content posters with an https link open in the browser, others open the detail screen
                if (link != null && link.startsWith("https://")) {
                    intent = new Intent("android.intent.action.VIEW", Uri.parse(posterItem.posterLink));
                } else {
                    intent = new Intent(this.host.activity, DetailActivity.class);
                    intent.putExtra("contentId", posterItem.id);
                }
            } else {
                // Non-Content posters always use the link, whatever its scheme.
                intent = new Intent("android.intent.action.VIEW", Uri.parse(posterItem.posterLink));
            }
            this.host.startActivity(intent);
        }
    }
}
