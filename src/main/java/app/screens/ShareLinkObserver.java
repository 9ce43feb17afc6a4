/*
 * When a non-null upcoming item is consumed, shares a link to it as plain text through the system
 * chooser.
 */
package app.screens;

import android.content.Intent;

import androidx.lifecycle.Observer;

import app.api.response.UpcomingListResponse;
import app.callback.Event;
import app.core.ConfigPreferences;

public final class ShareLinkObserver implements Observer {
    public final UpcomingFragment fragment;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        UpcomingListResponse.UpcomingData data = (UpcomingListResponse.UpcomingData) ((Event) obj).consume();
        if (data != null) {
            int i = UpcomingFragment.DEFAULT_VALUE;
            UpcomingFragment fragment = this.fragment;
            fragment.getClass();
            Intent sendIntent = new Intent("android.intent.action.SEND");
            sendIntent.setType("text/plain");
            // The host comes from the API hostname in ConfigPreferences; for shareLink[0] abc and
            // recordId 42 the appended tail reads abc?id=42&s=android&t= followed by this app's
            // package name.
            StringBuilder sb = androidx.activity.result.e_2.e("https://", ConfigPreferences.getInstance(fragment.activity).getApiHostname(), "/upcoming/share/");
            // Only the first shareLink entry is used, so the list must hold at least one.
            sb.append(data.shareLink.get(0));
            sb.append("?id=");
            sb.append(data.recordId);
            sb.append("&s=android&t=");
            sb.append(fragment.activity.getApplicationContext().getPackageName());
            sendIntent.putExtra("android.intent.extra.TEXT", sb.toString());
            fragment.startActivity(Intent.createChooser(sendIntent, "Share Link"));
        }
    }

    public ShareLinkObserver(UpcomingFragment fragment) {
        this.fragment = fragment;
    }
}
