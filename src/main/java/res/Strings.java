package res;

import com.google.android.gms.cast.framework.R;

/**
 * String ids of the Cast framework's resources under the name the app's track chooser uses.
 */
public final class Strings {
    private Strings() {
    }

    public static final int cast_tracks_chooser_dialog_closed_captions = R.string.cast_tracks_chooser_dialog_closed_captions;
    public static final int cast_tracks_chooser_dialog_default_track_name = R.string.cast_tracks_chooser_dialog_default_track_name;
}
