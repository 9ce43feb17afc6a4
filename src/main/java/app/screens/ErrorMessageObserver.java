/*
 * Turns integer status codes carried by Events into on-screen messages for any BaseFragment. The
 * code is consumed once and matched against a fixed set. The matching string resource is resolved
 * through the fragment's getString and passed to its showMessage.
 */
package app.screens;

import androidx.lifecycle.Observer;

import app.callback.Event;
import com.galrano.android.R;

public final class ErrorMessageObserver implements Observer {
    public final BaseFragment fragment;

    public ErrorMessageObserver(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        // The Event's payload must be an Integer, or the cast throws; a null result from consume()
        // shows nothing.
        Integer errorCode = (Integer) ((Event) o).consume();
        if (errorCode != null) {
            // Known status codes are shown as messages; other codes are ignored.
            switch (errorCode) {
                // Example: an Event carrying 1002 shows R.string.session_expired, while 1003 or
                // 1005 match no case and fall through to default silently.
                case 1000:
                    fragment.showMessage(fragment.getString(R.string.mandatory_details_missing));
                    break;
                case 1001:
                    fragment.showMessage(fragment.getString(R.string.user_registered));
                    break;
                case 1002:
                    fragment.showMessage(fragment.getString(R.string.session_expired));
                    break;
                case 1004:
                    fragment.showMessage(fragment.getString(R.string.email_not_verified));
                    break;
                case 1006:
                    fragment.showMessage(fragment.getString(R.string.user_reset_password));
                    break;
                case 1008:
                    fragment.showMessage(fragment.getString(R.string.unknown_error));
                    break;
                case 1010:
                    fragment.showMessage(fragment.getString(R.string.user_banned));
                    break;
                default:
                    break;
            }
        }
    }
}
