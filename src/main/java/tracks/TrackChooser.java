package tracks;

import android.content.Context;

/** ExoPlayer's DefaultTrackSelector ({@link track.TrackSelector}) under the name the player screen uses. */
public class TrackChooser extends track.TrackSelector {
    public TrackChooser(Context context) {
        super(context);
    }
}
