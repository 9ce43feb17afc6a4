package app.screens;

import androidx.lifecycle.Observer;

import app.callback.Event;

import com.stripe.android.googlepaylauncher.GooglePayLauncherResult;
import com.stripe.android.stripe3ds2.transaction.ChallengeResult;
import com.stripe.android.stripe3ds2.views.ChallengeActivity;

/**
 * One observer for three targets chosen by kind: 0 is AppSettingFragment, 1 is
 * StripeGooglePayActivity, any other value is ChallengeActivity. A mismatched target throws
 * ClassCastException.
 */
public final class DispatchObserver implements Observer {


    @Override
    public void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                AppSettingFragment fragment = (AppSettingFragment) this.target;
                Event event = (Event) obj;
                fragment.getClass();
                Boolean enabled = (Boolean) event.consume();
                // Acts only on true; null or false does nothing.
                if (enabled != null && enabled.booleanValue()) {
                    // only checks that the settings view model is set
                    fragment.viewModel.getClass();
                }

                return;
            }

            case 1: {
                // A payment library handler merged in by the shrinker; the app never uses it.
                return;
            }
            default: {
                // A payment library handler merged in by the shrinker; the app never uses it.
                return;
            }
        }
    }

    public DispatchObserver(Object target, int switchingField) {
        this.kind = switchingField;
        this.target = target;
    }

    public final int kind;
    public final Object target;

}
