package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.api.response.ProviderResponse;
import app.callback.Event;

/**
 * The activity-scoped choice of payment provider: the gateway sheet posts the chosen provider to
 * resultLive, and the price screen observes the same LiveData as selectedProduct.
 */
public class PaymentMethodViewModel extends ViewModel {
    public final MutableLiveData<Event<ProviderResponse.PaymentProvider>> selectedProduct = new MutableLiveData<>();
    public final MutableLiveData<Event<ProviderResponse.PaymentProvider>> resultLive = selectedProduct;
}
