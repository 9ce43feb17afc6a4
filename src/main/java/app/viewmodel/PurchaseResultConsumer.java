package app.viewmodel;

import app.api.response.ProfileResponse;
import app.callback.ResultWrapper;

/**
 * Handles the answer to the signed-in user's getSubscriptionDetails, which the price screen sends
 * once it has the access token (PriceMapper): the plan's name ("Free" without one) and its end date
 * go to planName and planState; orderDisposable is disposed on every path.
 */
public final class PurchaseResultConsumer implements vl.c_2 {
    public final PurchaseViewModel viewModel;

    public PurchaseResultConsumer(PurchaseViewModel purchaseViewModel) {
        this.viewModel = purchaseViewModel;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        PurchaseViewModel.hideLoading(viewModel);
        ResultWrapper result = (ResultWrapper) obj;
        if (!result.isSuccess()) {
            viewModel.handleError((Throwable) result.value);
        } else {
            ProfileResponse response = (ProfileResponse) result.value;
            if (response.code != 0) {
                viewModel.handleErrorCode(response.code);
            } else if (response.error) {
                viewModel.showMessage(response.message);
            } else {
                viewModel.planName.set(response.profile.subscriptionPackage == null ? "Free" : response.profile.subscriptionPackage);
                viewModel.planState.set(response.profile.subscriptionEndDate);
            }
        }
        viewModel.disposeSubscription(viewModel.orderDisposable);
    }
}
