/*
 * Shares one failure handler among several view model types. action picks both the branch and the
 * cast, so a mismatched viewModel throws ClassCastException. Actions 0 to 2 print the error and
 * reset or release state on the account, listing or menu model. Action 4 only prints. Action 3 and
 * any other value fall into the default branch, which treats the model as a PurchaseViewModel.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;

public final class ViewModelErrorConsumer implements vl.c_2 {
    public final int action;
    public final ViewModel viewModel;

    @Override
    public final void accept(Object obj) {
        switch (this.action) {
            case 0:
                AccountViewModel accountViewModel = (AccountViewModel) this.viewModel;
                Throwable throwable = (Throwable) obj;
                accountViewModel.getClass();
                throwable.printStackTrace();
                // Reset to 0, so the last value read does not remain after a failure.
                accountViewModel.durationState.set(0L);
                return;
            case 1:
                ListingViewModel listingViewModel = (ListingViewModel) this.viewModel;
                Throwable listingError = (Throwable) obj;
                listingViewModel.getClass();
                listingError.printStackTrace();
                listingViewModel.emit(listingViewModel.refreshDisposable);
                return;
            case 2:
                MenuViewModel menuViewModel = (MenuViewModel) this.viewModel;
                Throwable menuError = (Throwable) obj;
                menuViewModel.getClass();
                menuError.printStackTrace();
                // Reset to 0 before pendingDisposable is emitted, as in the success path of the
                // same action.
                menuViewModel.loginMethodState.set(0L);
                menuViewModel.emit(menuViewModel.pendingDisposable);
                return;
            case 4:
                // The stored PIN could not be read; savedPin keeps its value.
                ((Throwable) obj).printStackTrace();
                return;
            default:
                PurchaseViewModel purchaseViewModel = (PurchaseViewModel) this.viewModel;
                Throwable purchaseError = (Throwable) obj;
                // The purchase branch neither prints nor shows the throwable; it only emits
                // paymentSubscription.
                purchaseViewModel.emit(purchaseViewModel.paymentSubscription);
                return;
        }
    }

    public ViewModelErrorConsumer(ViewModel viewModel, int action) {
        this.action = action;
        this.viewModel = viewModel;
    }
}
