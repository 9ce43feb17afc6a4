/*
 * Adds the seasons of the first content group in a successful related-content result to the
 * activity's seenEpisodeIds. Null, failed and empty results change nothing.
 */
package app.callback;

import app.content.model.ContentGroup;

public final class RelatedListObserver implements androidx.lifecycle.Observer {
    public final com.galrano.android.LandscapePlayerLayoutActivity activity;
    public RelatedListObserver(final com.galrano.android.LandscapePlayerLayoutActivity activity) {
        this.activity = activity;
    }

    @java.lang.SuppressWarnings("unchecked")
    @java.lang.Override
    public final void onChanged(java.lang.Object arg0) {
        com.galrano.android.LandscapePlayerLayoutActivity activity = this.activity;
        ResultWrapper<java.util.List<ContentGroup>> result = (ResultWrapper<java.util.List<ContentGroup>>) arg0;
        if(result != null && result.isSuccess()) {
                java.util.List<ContentGroup> relatedIds1 = result.value;
                // The size check keeps get(0) from throwing IndexOutOfBoundsException on an empty
                // list.
                if(relatedIds1.size() > 0) {
                    // Only the first group is taken
                    activity.seenEpisodeIds.addAll(relatedIds1.get(0).seasons);
                }
            }
    }
}
