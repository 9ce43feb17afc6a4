/*
 * Starts an order when a chosen payment provider arrives as an event on the price screen. The
 * provider is stored on both PriceFragment and PurchaseViewModel. A provider named "Gpay" first
 * needs a store SKU matching the selected package's period, then creates an in-app order. Any
 * other provider creates a plain order from the selected package. Either request runs as a Single
 * whose Disposable is kept in paymentDisposable, and loadingLiveData is set to true.
 */
package app.screens;

import androidx.lifecycle.Observer;

import api.ApiClientHolder;
import api.CreateInAppOrderTask;
import api.CreateOrderTask;
import app.api.response.PriceListResponse;
import app.api.response.ProviderResponse;
import app.api.response.PurchaseRecord;
import app.callback.Event;
import app.viewmodel.ContentResponseConsumer;
import app.viewmodel.ErrorRetryConsumer;
import app.viewmodel.LoginErrorConsumer;
import app.viewmodel.LoginResultConsumer;
import app.viewmodel.PurchaseViewModel;

import com.android.billingclient.api.SkuDetails;

import java.util.Iterator;

import org.json.JSONObject;

import rx.Single;
import rx.observers.Disposable;
import rx.operators.SingleCreate;

public final class ProductSelectObserver implements Observer {
    public final PriceFragment owner;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        ProviderResponse.PaymentProvider provider = (ProviderResponse.PaymentProvider) ((Event) obj).consume();
        if (provider != null) {
            PriceFragment fragment = this.owner;
            // Both copies are written before the branch, so they hold this provider even when no
            // order follows.
            fragment.planDetails = provider;
            PurchaseViewModel vm = fragment.purchaseViewModel;
            vm.selectedProvider = provider;
            if (provider.name.equals("Gpay")) {
                String period = vm.selectedPackage.period;
                Iterator it = vm.skuDetailsList.iterator();
                SkuDetails details;
                // find the SKU whose id ends with the selected period
                while (true) {
                    if (!it.hasNext()) {
                        details = null;
                        break;
                    }
                    details = (SkuDetails) it.next();
                    // Compares the part after the last dot: an id a.b.monthly gives monthly. An id
                    // without a dot is compared whole, since lastIndexOf returns -1.
                    if (details.getSku().substring(details.getSku().lastIndexOf(".") + 1, details.getSku().length()).equals(period)) {
                        break;
                    }
                }
                // No matching SKU ends the handler before loadingLiveData is set and before any
                // request is made.
                if (details == null) {
                    return;
                }
                vm.skuDetails = details;
                vm.loadingLiveData.setValue(Boolean.TRUE);
                JSONObject inAppOrderRequest = new JSONObject();
                SkuDetails selectedSku;
                // The PurchaseRecord is built from the chosen SkuDetails and the view model's
                // defaultFilter; the lines below copy the SKU id, currency code and price label
                // onto it.
                PurchaseRecord order = new PurchaseRecord(selectedSku = vm.skuDetails, vm.defaultFilter);
                ApiClientHolder apiClientHolder = vm.repository;
                String providerId = vm.selectedProvider.identifier;
                selectedSku.getDescription();
                order.skuDetails.getTitle();
                order.sku = order.skuDetails.getSku();
                order.price = order.skuDetails.getPriceCurrencyCode();
                // Price micros are divided by 10,000, keeping hundredths of the currency unit as a
                // whole number: 1,990,000 micros give 199.
                order.label = android.support.v4.media.b_2.j("").append(order.skuDetails.getPriceAmountMicros() / 10000L).toString();
                String userId = vm.userId;
                String accessToken = vm.authToken;
                apiClientHolder.getClass();
                CreateInAppOrderTask createInAppOrderTask = new CreateInAppOrderTask(apiClientHolder, providerId, order, userId, accessToken);
                // SingleCreate wraps the task, so nothing is sent until subscribe; the same holds
                // for the plain order below.
                Single singleCreate = new SingleCreate(createInAppOrderTask);
                ContentResponseConsumer eventConsumer = new ContentResponseConsumer(vm);
                ErrorRetryConsumer onError = new ErrorRetryConsumer(vm);
                Disposable disposable = new Disposable(eventConsumer, onError);
                singleCreate.subscribe(disposable);
                // Keeping the Disposable on the view model lets the pending order be released from
                // there.
                vm.paymentDisposable = disposable;
            } else {
                JSONObject order2 = new JSONObject();
                ApiClientHolder apiClientHolder2 = vm.repository;
                String providerId = vm.selectedProvider.identifier;
                PriceListResponse.SubscriptionPackage subscriptionPackage = vm.selectedPackage;
                String userId = vm.userId;
                String accessToken = vm.authToken;
                String defaultFilter = vm.defaultFilter;
                apiClientHolder2.getClass();
                CreateOrderTask orders = new CreateOrderTask(apiClientHolder2, providerId, subscriptionPackage, userId, accessToken, defaultFilter);
                Single singleCreate2 = new SingleCreate(orders);
                LoginResultConsumer eventConsumer2 = new LoginResultConsumer(vm);
                LoginErrorConsumer onError2 = new LoginErrorConsumer(vm);
                Disposable disposable2 = new Disposable(eventConsumer2, onError2);
                singleCreate2.subscribe(disposable2);
                vm.paymentDisposable = disposable2;
            }
            // Reached by both branches; for Gpay this repeats the true already set before the
            // request.
            vm.loadingLiveData.setValue(Boolean.TRUE);
        }
    }

    public ProductSelectObserver(PriceFragment fragment) {
        this.owner = fragment;
    }
}
