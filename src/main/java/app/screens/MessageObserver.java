/*
 * Passes each emitted value, cast to String, straight to PriceFragment's showToast2, with no Event
 * wrapper to consume first.
 */
package app.screens;

import androidx.lifecycle.Observer;

public final class MessageObserver implements Observer{
    @Override
    public void onChanged(Object t) {
        this.fragment.showToast2((String)t);
    }

    public MessageObserver(PriceFragment priceFragment) {
        this.fragment = priceFragment;
    }
    public final PriceFragment fragment;
}
