/*
 * A stand-in for Firebase Dynamic Links, a Google service that can't be reached from here: the
 * link that started the app, under the name the app uses.
 */
package dh;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

/**
 * Stand-in for Firebase Dynamic Links (a Google service that can't be reached from here), under the
 * name the app uses. A long link carries its deep link in its "link" parameter, and that is what
 * it gives; any other intent has nothing pending.
 */
public final class DynamicLinksApi {
    public Task<DynamicLinkData> getDynamicLink(Intent intent) {
        Uri data = intent == null ? null : intent.getData();
        String deepLink = data == null || data.isOpaque() ? null : data.getQueryParameter("link");
        return Tasks.forResult(deepLink == null ? null : new DynamicLinkData(new LinkOnly(deepLink)));
    }

    /** A pending link with its deep link only. */
    private static final class LinkOnly extends PendingDynamicLinkData {
        LinkOnly(String deepLink) {
            super(deepLink, 0, 0L, null);
        }
    }
}
