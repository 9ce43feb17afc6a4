package app.viewmodel;

import androidx.lifecycle.ViewModel;

import java.text.SimpleDateFormat;

/**
 * Five view models share this one consumer. The action value picks the branch, and viewModel must
 * be the matching type or the cast in accept throws ClassCastException.
 */
public final class ViewModelUpdater implements vl.c_2 {
    public final int action;
    public final ViewModel viewModel;

    @Override
    public final void accept(Object obj) {
        // Case 1 expects a String, while cases 0, 2 and the default expect a Long. Any action
        // other than 0 to 2 falls to the PurchaseViewModel branch.
        switch (this.action) {
            case 0:
                AccountViewModel accountViewModel = (AccountViewModel) this.viewModel;
                accountViewModel.durationState.set((Long) obj);
                return;
            case 1:
                ListingViewModel listingViewModel = (ListingViewModel) this.viewModel;
                if (((String) obj) != null) {
                    listingViewModel.isEmpty.set(true);
                } else {
                    listingViewModel.isEmpty.set(false);
                }
                listingViewModel.emit(listingViewModel.refreshDisposable);
                return;
            case 2:
                MenuViewModel menuViewModel = (MenuViewModel) this.viewModel;
                menuViewModel.loginMethodState.set((Long) obj);
                menuViewModel.emit(menuViewModel.pendingDisposable);
                return;
            case 4:
                // The stored PIN, which step 3 of the PIN screen compares against: with a PIN
                // stored, the screen asks for it (step 3) before a new one may be set.
                PinSetupViewModel pinSetupViewModel = (PinSetupViewModel) this.viewModel;
                pinSetupViewModel.savedPin = (String) obj;
                if (!pinSetupViewModel.savedPin.isEmpty()) {
                    pinSetupViewModel.step.postValue(3);
                    pinSetupViewModel.titleText.postValue(com.galrano.android.R.string.enter_pin);
                }
                return;
            default:
                PurchaseViewModel purchaseViewModel = (PurchaseViewModel) this.viewModel;
                Long time = (Long) obj;
                // dateEvent is emitted and lastSyncDate updated before formatting, so a format
                // failure leaves both done and skips only priceLabel.
                purchaseViewModel.emit(purchaseViewModel.paymentSubscription);
                purchaseViewModel.lastSyncDate.set(time);
                try {
                    // A null time makes format throw; the catch below logs it and returns.
                    purchaseViewModel.priceLabel.set(new SimpleDateFormat("dd-MM-yyyy").format(time));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }

    public ViewModelUpdater(ViewModel viewModel, int action) {
        this.action = action;
        this.viewModel = viewModel;
    }
}
