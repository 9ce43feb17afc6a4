package app.screens;

import androidx.lifecycle.Observer;

import com.stripe.android.paymentsheet.PaymentSheetActivity;
import com.stripe.android.paymentsheet.PaymentSheetViewModel;

// One observer class serving two screens; the type selects which one.
public final class TypedObserver implements Observer {
    public final Object target;
    public final int type;

    public TypedObserver(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onChanged(Object o) {
        // Type 0 expects a ReelFragment target with Boolean values; any other type expects a
        // payment sheet activity with Amount values.
        switch (type) {
            case 0: {
                ReelFragment reelFragment = (ReelFragment) target;
                Boolean muted = (Boolean) o;
                // A null value throws on unboxing; true passes 0.0F to the player and false passes
                // 1.0F.
                if (muted) {
                    reelFragment.player.setVolume(0.0F);
                } else {
                    reelFragment.player.setVolume(1.0F);
                }
                break;
            }
            default:
                // The payment sheet's own amount handler: the served Stripe PaymentSheetActivity has
                // neither this handler nor PaymentSheetViewModel.Amount, and no caller uses this type.
                break;
        }
    }
}
