/*
 * Shows a fixed failure message through showToast2 when the observed value is false, and does
 * nothing when it is true. The value is unboxed, so a null throws NullPointerException.
 */
package app.screens;

import androidx.lifecycle.Observer;

public final class SubscriptionObserver implements Observer{
    @Override
    public void onChanged ( Object t ) {
        if ( !(boolean)t)
            this.fragment.showToast2 ( "Subscription Failed, please contact customer support" );
    }

    public SubscriptionObserver ( PriceFragment priceFragment ) {
        this.fragment =priceFragment;
    }
    public final PriceFragment fragment;
}
