/*
 * Applies a value to the screen or view model chosen by kind, casting target and value to the
 * types that branch expects. Branches 0 and 5 record the value and release a stored handle, and
 * branch 2 only releases one. Branches 3 and 4 react to "paid" and "free" and may start a fetch
 * whose im.c_2 is kept on the view model. Branch 1 only sets busyState, and a kind outside 0 to 5
 * does nothing.
 */
package app.callback;

import com.galrano.android.LandscapePlayerLayoutActivity;

import app.viewmodel.AccountViewModel;
import app.viewmodel.ErrorLogger;
import app.viewmodel.ItemsViewModel;
import app.viewmodel.ListingViewModel;
import app.viewmodel.MenuViewModel;
import app.viewmodel.PurchaseViewModel;
import app.viewmodel.SwitchConsumer2;
import app.viewmodel.ViewModelErrorConsumer;
import app.viewmodel.ViewModelUpdater;

/**
 * Value callback shared by several screens; kind selects which target handles the value.
 */
public final class UiConsumer implements vl.c_2 {
    public final int kind;
    public final Object target;

    public UiConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0:
                LandscapePlayerLayoutActivity playerLayout = (LandscapePlayerLayoutActivity) target;
                String value = (String) obj;

                // userId is static, so the value is shared by every LandscapePlayerLayoutActivity
                // instance. The static disposeQuietly receives this instance's castSubscription.
                LandscapePlayerLayoutActivity.userId = value;
                LandscapePlayerLayoutActivity.disposeQuietly(playerLayout.castSubscription);
                return;

            case 1:
                AccountViewModel accountViewModel = (AccountViewModel) target;
                Boolean boo = (Boolean) obj;

                accountViewModel.busyState.set(boo);
                return;

            case 2:
                ListingViewModel listingViewModel = (ListingViewModel) target;
                String wanted = (String) obj;

                listingViewModel.disposeSafely(listingViewModel.retryDisposable);
                return;

            case 3:
                MenuViewModel menuViewModel = (MenuViewModel) target;
                String itemCount = (String) obj;

                // equals on a null itemCount throws NullPointerException. Any string other than
                // "paid" or "free" leaves errorState as it was, but the fetch below still runs.
                if (itemCount.equals("paid")) {
                    menuViewModel.errorState.set(true);
                } else if (itemCount.equals("free")) {
                    menuViewModel.errorState.set(false);
                }

                // The old profileDisposableNew is released first. Then the result of fetchStatus
                // gets an im.c_2 built from SwitchConsumer2 and ErrorLogger of kind 2, and that
                // object takes the same field.
                menuViewModel.disposeSafely(menuViewModel.profileDisposableNew);
                ql.d_2 modified = menuViewModel.selectedAccount.fetchStatus();
                SwitchConsumer2 consumer2 = new SwitchConsumer2(menuViewModel, 2);
                ErrorLogger logger = new ErrorLogger(menuViewModel, 2);
                modified.getClass();
                im.c_2 disposable1 = new im.c_2<>(consumer2, logger);
                modified.d(disposable1);
                menuViewModel.profileDisposableNew = disposable1;
                return;
            
            case 4:
                PurchaseViewModel purchaseViewModel = (PurchaseViewModel) target;
                String action = (String) obj;

                // The earlier payment handle is released for every action. Only "paid" starts a
                // new fetch from providerRepository with callbacks of kind 3, and "free" only sets
                // the label.
                purchaseViewModel.disposeSafely(purchaseViewModel.paymentSubscription);
                if (action.equals("paid")) {
                    ql.d_2 makeEmpty = purchaseViewModel.providerRepository.fetchResult();
                    ViewModelUpdater updaterValue = new ViewModelUpdater(purchaseViewModel, 3);
                    ViewModelErrorConsumer errorMsg = new ViewModelErrorConsumer(purchaseViewModel, 3);
                    makeEmpty.getClass();
                    im.c_2 subscription = new im.c_2<>(updaterValue, errorMsg);
                    makeEmpty.d(subscription);
                    purchaseViewModel.paymentSubscription = subscription;
                } else if (action.equals("free")) {
                    purchaseViewModel.priceLabel.set("Free");
                }
                return;

            case 5:
                ItemsViewModel itemsViewModel = (ItemsViewModel) target;
                String query = (String) obj;

                // Unlike the other branches, this one calls loadItems straight after releasing
                // loadDisposable, so a new categoryId is followed at once by a load.
                itemsViewModel.categoryId = query;
                itemsViewModel.disposeSafely(itemsViewModel.loadDisposable);
                itemsViewModel.loadItems();
                return;

        }
    }
}
