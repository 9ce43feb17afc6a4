/*
 * Rebuilds the media item at position with the given url and a metadata copy whose q field is
 * TRUE. It then swaps the new item into the activity's current player at the same index. If that
 * player is not playing, it seeks to the activity's stored position and prepares again.
 */
package app.callback;

/**
 * Replaces the player item at {@code position} with one playing {@code url}.
 */
public final class PlayUrlTask implements java.lang.Runnable {
    public final com.galrano.android.LandscapePlayerLayoutActivity activity;
    public final java.lang.String url;
    public final com.google.android.exoplayer2.MediaItem item;
    public final int position;
    public PlayUrlTask(final com.galrano.android.LandscapePlayerLayoutActivity activity, final java.lang.String url, final com.google.android.exoplayer2.MediaItem item, final int position) {
        this.activity = activity;
        this.url = url;
        this.item = item;
        this.position = position;
    }

    @java.lang.Override
    public final void run() {
        com.galrano.android.LandscapePlayerLayoutActivity activity = this.activity;
        java.lang.String url = this.url;
        com.google.android.exoplayer2.MediaItem item = this.item;
        int position = this.position;
        final java.lang.String id = com.galrano.android.LandscapePlayerLayoutActivity.userId;
        android.util.Log.d("LandscapePlayerLayoutActivity", "url"+url);
        // The builder starts from the item's existing metadata, so every other field carries over
        // unchanged.
        t9.v0_2.a_2 metadataBuilder = new t9.v0_2.a_2(item.mediaMetadata);
        metadataBuilder.q = java.lang.Boolean.TRUE;
        t9.v0_2 metadata = new t9.v0_2(metadataBuilder);
        // The item builder also starts from the old item; it receives url through c and the
        // rebuilt metadata through j.
        t9.u0_2.a_2 itemBuilder = new t9.u0_2.a_2(item);
        itemBuilder.c(url);
        itemBuilder.j = metadata;
        com.google.android.exoplayer2.MediaItem newItem = itemBuilder.a();
        // Removing and re-adding at one index keeps the playlist length and order. position must
        // name an existing item.
        activity.currentPlayer.removeMediaItem(position);
        activity.currentPlayer.addMediaItem(position, newItem);
        // A player that is already playing is left alone. Otherwise it seeks to activity.position,
        // for example 90000 ms, and prepares.
        if (!activity.currentPlayer.isPlaying()) {
                activity.currentPlayer.seekTo(activity.position);
                activity.currentPlayer.prepare();
            }
    }

}
