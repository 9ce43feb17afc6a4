/*
 * Replaces the more-activity content area with a payment confirmation screen whenever a consumed
 * event carries a non-null string.
 */
package app.screens;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import app.callback.Event;

import com.galrano.android.R;

public final class PriceFragmentObserver implements Observer {
    public final PriceFragment host;

    public PriceFragmentObserver(PriceFragment priceFragment) {
        this.host = priceFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Only whether the string is null matters; its text is never used.
        String str = (String) ((Event) obj).consume();
        if (str != null) {
            PaymentConfirmationFragment paymentConfirmationFragment = new PaymentConfirmationFragment();
            Bundle bundle = new Bundle();
            // The confirmation screen gets the order stored on the host by CheckoutObserver, which
            // is null if no checkout ran.
            bundle.putSerializable("order", this.host.order);
            paymentConfirmationFragment.setArguments(bundle);
            FragmentManager supportFragmentManager = this.host.activity.getSupportFragmentManager();
            supportFragmentManager.getClass();
            FragmentTransaction backStackRecord = supportFragmentManager.beginTransaction();
            backStackRecord.replace(R.id.nav_view_area_moreActivity, paymentConfirmationFragment, null);
            // Adding to the back stack means pressing back returns from the confirmation to the
            // price screen.
            backStackRecord.addToBackStack("priceFra");
            backStackRecord.commit();
        }
    }
}
