/*
 * Reacts to a new episode list result by appending a successful result's items to the activity's
 * episodes. It then copies the whole list into the episode adapter and finally loads cast media
 * and prepares playback.
 */
package app.callback;

import app.adapters.PlaybackAdapter;

import java.util.ArrayList;
import java.util.Collection;

public final class ListUpdateObserver implements androidx.lifecycle.Observer {
    public final com.galrano.android.LandscapePlayerLayoutActivity activity;
    public ListUpdateObserver(final com.galrano.android.LandscapePlayerLayoutActivity activity) {
        this.activity = activity;
    }

    @java.lang.SuppressWarnings("unchecked")
    @java.lang.Override
    public final void onChanged(java.lang.Object arg0) {
        com.galrano.android.LandscapePlayerLayoutActivity activity = this.activity;
        ResultWrapper result = (ResultWrapper) arg0;
        if(result != null && result.isSuccess()) {
                // Items are appended, not replaced, so each successful emission adds to earlier
                // ones and duplicates are kept.
                activity.episodes.addAll((Collection) result.value);

            }

                // These steps also run for null or failed results, refreshing the adapter and
                // media from whatever the activity already holds.
                PlaybackAdapter episodeAdapter = activity.episodeAdapter;
                ArrayList episodes = activity.episodes;
                episodeAdapter.episodes.clear();
                episodeAdapter.episodes.addAll(episodes);
                // submitList gets the adapter's own list object. notifyDataSetChanged follows so
                // every row is rebound even if the list instance is unchanged.
                episodeAdapter.submitList(episodeAdapter.episodes);
                episodeAdapter.notifyDataSetChanged();
                activity.loadCastMedia();
                activity.prepareMedia();
    }
}
