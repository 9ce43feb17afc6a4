package app.screens;

import androidx.lifecycle.Observer;

import app.callback.Event;

import com.stripe.android.googlepaylauncher.GooglePayLauncherResult;
import com.stripe.android.googlepaylauncher.StripeGooglePayActivity;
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
                    fragment.viewModel11.getClass();
                }

                return;
            }

            case 1: {
                StripeGooglePayActivity.v((StripeGooglePayActivity) this.target, (GooglePayLauncherResult) obj);
                return;
            }
            default: {
                ChallengeActivity.x((ChallengeActivity) this.target, (ChallengeResult) obj);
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
