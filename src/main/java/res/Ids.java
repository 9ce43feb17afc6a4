package res;

import com.google.android.gms.cast.framework.R;

/**
 * View ids of the Cast framework's resources under the name the app's track chooser uses.
 */
public final class Ids {
    private Ids() {
    }

    public static final int text = R.id.text;
    public static final int radio = R.id.radio;
}
