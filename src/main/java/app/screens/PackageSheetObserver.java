/*
 * Reacts to a chosen subscription package by storing it in the purchase view model and showing the
 * gateway bottom sheet for it.
 */
package app.screens;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import app.api.response.PriceListResponse;
import app.callback.Event;

public final class PackageSheetObserver implements Observer {
    public final PriceFragment host;

    public PackageSheetObserver(PriceFragment priceFragment) {
        this.host = priceFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        PriceListResponse.SubscriptionPackage subscriptionPackage = (PriceListResponse.SubscriptionPackage) ((Event) obj).consume();
        if (subscriptionPackage != null) {
            // The package is saved on the view model before the sheet shows, so the checkout that
            // follows can read the selection.
            this.host.purchaseViewModel.selectedPackage = subscriptionPackage;
            GatewayBottomSheet gatewayBottomSheet = new GatewayBottomSheet();
            Bundle bundle = new Bundle();
            bundle.putSerializable("package", subscriptionPackage);
            boolean z = true;
            // isInAppAvailable is true only when at least one in-app product is loaded; an empty
            // list makes it false.
            if (this.host.purchaseViewModel.inAppProducts.size() <= 0) {
                z = false;
            }
            bundle.putBoolean("isInAppAvailable", z);
            gatewayBottomSheet.setArguments(bundle);
            gatewayBottomSheet.show(this.host.activity.getSupportFragmentManager(), "sheet");
        }
    }
}
