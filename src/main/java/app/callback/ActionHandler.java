/*
 * Handles errors from reactive work for several screens through one Consumer. The constructor
 * pairs a target object with a kind, and accept casts that target to the class the kind expects
 * and treats its argument as a Throwable. Every case prints the stack trace, then releases the
 * related subscription or resets state left by the failed work; kind 5 also reloads. A kind
 * outside 0 to 5 matches no case, so accept then does nothing. A target whose class does not match
 * its kind fails with ClassCastException, but only when an error arrives.
 */
package app.callback;

import android.view.View;
import android.view.ViewParent;

import functions.Consumer;
import logging.Logger;
import optional.EmptyResult;
import reactive.OptionalResult;

import com.galrano.android.LandscapePlayerLayoutActivity;
import com.google.android.material.sidesheet.SideSheetBehavior;

import app.viewmodel.AccountViewModel;
import app.viewmodel.ItemsViewModel;
import app.viewmodel.ListingViewModel;
import app.viewmodel.MenuViewModel;
import app.viewmodel.PurchaseViewModel;

import java.lang.ref.Reference;

public final class ActionHandler implements Consumer {
    // Selects which callback body this instance runs
    public final int kind;
    /**
     * The screen or view model that the chosen case acts on; its class must match kind.
     */
    public final Object target;

    public ActionHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0: {
                LandscapePlayerLayoutActivity landscapePlayerLayoutActivity = (LandscapePlayerLayoutActivity) this.target;
                Throwable error = (Throwable) obj;
                error.printStackTrace();
                // Clears the static cast result, which is shared by every instance of the
                // activity, before dropping the cast subscription.
                LandscapePlayerLayoutActivity.castResult = null;
                LandscapePlayerLayoutActivity.disposeSubscription(landscapePlayerLayoutActivity.castSubscription);
                return;
            }
            case 1: {
                AccountViewModel accountViewModel = (AccountViewModel) this.target;
                Throwable error = (Throwable) obj;
                error.printStackTrace();
                // Turns the busy flag back off; without this it would stay true after the failed
                // request.
                accountViewModel.busyState.set(Boolean.FALSE);
                return;
            }
            case 2: {
                ListingViewModel listingViewModel = (ListingViewModel) this.target;
                Throwable error = (Throwable) obj;
                error.printStackTrace();
                listingViewModel.dispose(listingViewModel.retryDisposable);
                return;
            }
            case 3: {
                MenuViewModel menuViewModel = (MenuViewModel) this.target;
                Throwable error = (Throwable) obj;
                error.printStackTrace();
                menuViewModel.dispose(menuViewModel.profileDisposableNew);
                return;
            }
            case 4: {
                PurchaseViewModel purchaseViewModel = (PurchaseViewModel) this.target;
                Throwable error = (Throwable) obj;
                purchaseViewModel.dispose(purchaseViewModel.refreshDisposable);
                error.printStackTrace();
                // After a failed refresh the price label falls back to the fixed text "Free".
                purchaseViewModel.priceLabel.set("Free");
                return;
            }
            case 5: {
                ItemsViewModel itemsViewModel = (ItemsViewModel) this.target;
                Throwable error = (Throwable) obj;
                error.printStackTrace();
                itemsViewModel.dispose(itemsViewModel.loadingState);
                // The reload is called only after the loading subscription has been disposed.
                itemsViewModel.reload();
                return;
            }
        }
    }
}
