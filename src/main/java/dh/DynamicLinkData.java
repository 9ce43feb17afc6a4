package dh;

import android.net.Uri;

import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

import eh.LinkData;

/**
 * Firebase's PendingDynamicLinkData as the app reads it: {@link #link} holds the deep link.
 */
public final class DynamicLinkData {
    public final PendingDynamicLinkData pendingData;
    public final LinkData link;

    public DynamicLinkData(PendingDynamicLinkData pendingData) {
        this.pendingData = pendingData;
        Uri deepLink = pendingData.getLink();
        this.link = new LinkData(deepLink == null ? null : deepLink.toString());
    }
}
