package app.callback;

/**
 * Replaces the player item at {@code position} with one playing {@code url}.
 */
public final class PlayUrlTask implements java.lang.Runnable {
    public final com.galrano.android.LandscapePlayerLayoutActivity activity;
    public final java.lang.String url;
    public final t9.u0_2 item;
    public final int position;
    public PlayUrlTask(final com.galrano.android.LandscapePlayerLayoutActivity activity, final java.lang.String url, final t9.u0_2 item, final int position) {
        this.activity = activity;
        this.url = url;
        this.item = item;
        this.position = position;
    }

    @java.lang.Override
    public final void run() {
        com.galrano.android.LandscapePlayerLayoutActivity activity = this.activity;
        java.lang.String url = this.url;
        t9.u0_2 item = this.item;
        int position = this.position;
        final java.lang.String id = com.galrano.android.LandscapePlayerLayoutActivity.userId;
        android.util.Log.d("LandscapePlayerLayoutActivity", "url"+url);
        // The new metadata starts from the item's own metadata, with only q changed to TRUE.
        t9.v0_2.a_2 metadataBuilder = new t9.v0_2.a_2(item.e);
        metadataBuilder.q = java.lang.Boolean.TRUE;
        t9.v0_2 metadata = new t9.v0_2(metadataBuilder);
        t9.u0_2.a_2 itemBuilder = item.a();
        itemBuilder.c(url);
        itemBuilder.j = metadata;
        t9.u0_2 newItem = itemBuilder.a();
        // Both calls take the caller's position, so the new item goes to that same playlist index.
        activity.currentPlayer.y(position);
        activity.currentPlayer.O(position, newItem);
        // This branch uses activity.position, a separate value from this task's position.
        if (!activity.currentPlayer.J()) {
                activity.currentPlayer.h(activity.position);
                activity.currentPlayer.e();
            }
    }

}
