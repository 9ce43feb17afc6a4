package res;

import com.google.android.gms.cast.framework.R;

/**
 * Layout ids of the Cast framework's resources under the name the app's track chooser uses.
 */
public final class Layouts {
    private Layouts() {
    }

    public static final int cast_tracks_chooser_dialog_row_layout = R.layout.cast_tracks_chooser_dialog_row_layout;
}
