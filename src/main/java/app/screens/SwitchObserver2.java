/*
 * Observer whose behaviour is chosen by kind, fixed at construction. Kind 0 treats target as an
 * AppSettingFragment and, when the consumed Event holds true, shows a VideoQualitySheet on the
 * activity's fragment manager. Every other kind returns without acting.
 */
package app.screens;

import androidx.lifecycle.Observer;

import app.callback.Event;

import com.stripe.android.stripe3ds2.transaction.ChallengeAction;
import com.stripe.android.stripe3ds2.views.ChallengeActivity;

public final class SwitchObserver2 implements Observer{
    public final int kind;
    public final Object target;

    @Override
    public void onChanged(Object o) {
        switch (this.kind) {
            case 0: {
                // Throws ClassCastException if kind 0 is paired with a target of another type.
                AppSettingFragment fragment = (AppSettingFragment) this.target;
                Event event = (Event) o;
                fragment.getClass();
                Boolean showSheet = (Boolean) event.consume();
                // A null or false value shows nothing.
                if (showSheet != null && showSheet.booleanValue()) {
                    VideoQualitySheet sheet = new VideoQualitySheet();
                    sheet.show(fragment.activity.getSupportFragmentManager(), "");
                }

                return;
            }
            default: {
                // A payment library handler merged in by the shrinker; the app never uses it.
                return;
            }
        }
    }

    public SwitchObserver2(Object target, int switchingField) {
        this.kind = switchingField;
        this.target = target;
    }
}
