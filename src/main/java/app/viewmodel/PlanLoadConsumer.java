/*
 * Handles the plan-list reply for PurchaseViewModel. Loading is hidden and failures go to
 * handleError. A response's code and error flag decide between publishing the plans, showing the
 * server message and showing a code-based error. Published plans also refill AppUtils.sortedMap
 * with one in-app product id per plan period, and the map's values are posted as the SKU list.
 * paymentDisposable is emitted last, on every path.
 */
package app.viewmodel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.api.response.BaseResponse;
import app.api.response.PriceListResponse;
import app.callback.ResultWrapper;
import app.callback.Event;
import animation.listeners.AppUtils;

public final class PlanLoadConsumer implements vl.c_2 {
    public final PurchaseViewModel viewModel;

    public PlanLoadConsumer(PurchaseViewModel purchaseViewModel) {
        this.viewModel = purchaseViewModel;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        ResultWrapper resultWrapper = (ResultWrapper) obj;
        PurchaseViewModel.hideLoading(this.viewModel);
        BaseViewModel baseViewModel = this.viewModel;
        BaseResponse unwrapResponse;
        if (resultWrapper.isSuccess()) {
            unwrapResponse = (BaseResponse) resultWrapper.value;
        } else {
            baseViewModel.handleError((Throwable) resultWrapper.value);
            unwrapResponse = null;
        }
        if (unwrapResponse != null) {
            int code = unwrapResponse.code;
            if (code == 0) {
                if (!unwrapResponse.error) {
                    PriceListResponse priceListResponse = (PriceListResponse) unwrapResponse;
                    // Observers get the raw package list before the product ids are built.
                    this.viewModel.plansLiveData.postValue(priceListResponse.subscriptionPackages);
                    List<PriceListResponse.SubscriptionPackage> list = priceListResponse.subscriptionPackages;
                    // Cleared first, so product ids from an earlier plan list never stay beside
                    // the new ones.
                    AppUtils.sortedMap.clear();
                    // In-app product ids, keyed by plan period
                    for (PriceListResponse.SubscriptionPackage next : list) {
                        AppUtils.sortedMap.put(Integer.valueOf(next.period),
                                android.support.v4.media.b_2.j("galrano.inapp.android.onetime.prod.").append(next.period)
                                .toString());
                    }
                    PurchaseViewModel purchaseViewModel = this.viewModel;
                    ArrayList arrayList = new ArrayList();
                    // Values are collected in the map's own iteration order, not in the order of
                    // the response's packages.
                    for (Map.Entry entry : (Set<Map.Entry>) AppUtils.sortedMap.entrySet()) {
                        arrayList.add((String) entry.getValue());
                    }
                    // loadingLiveData is cleared only on this path, just before the SKU list is
                    // posted.
                    purchaseViewModel.loadingLiveData.postValue(Boolean.FALSE);
                    Event event = new Event(arrayList);
                    purchaseViewModel.skuListLive.postValue(event);
                } else {
                    this.viewModel.showMessage(unwrapResponse.message);
                }
            } else {
                // A nonzero code skips the error flag and the message entirely.
                this.viewModel.showError(code);
            }
        }
        PurchaseViewModel purchaseViewModel = this.viewModel;
        purchaseViewModel.emit(purchaseViewModel.paymentDisposable);
    }
}
