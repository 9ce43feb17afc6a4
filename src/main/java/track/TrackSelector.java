package track;

import android.content.Context;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

/**
 * ExoPlayer's DefaultTrackSelector under the name the app uses.
 */
public class TrackSelector extends DefaultTrackSelector {
    public TrackSelector(Context context) {
        super(context);
    }
}
