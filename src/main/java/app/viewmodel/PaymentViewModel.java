package app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.List;

import api.ApiClientHolder;
import api.AsyncOperation;
import app.api.response.ProviderResponse;
import app.callback.Event;

/**
 * State of the payment gateway sheet: the gateways listed by the server, the loading and enabled
 * flags, and the gateway the user taps. Each xxxView field is the same object as its partner.
 */
public final class PaymentViewModel extends BaseViewModel {
    /** Logo drawables by a gateway's logo name; a name not listed keeps the default logo. */
    public static final HashMap<String, Integer> paymentLogos = new HashMap<>();

    public ApiClientHolder repository;
    /** The status filter sent with the gateway list request. */
    public String status = "active";
    /** The pending gateway list request, kept so it can be disposed. */
    public im.c_2 subscription = null;
    public MutableLiveData<Boolean> enabled = new MutableLiveData<>(Boolean.TRUE);
    public MutableLiveData<Boolean> loading = new MutableLiveData<>(Boolean.FALSE);
    public LiveData<Boolean> loadingView = loading;
    public MutableLiveData<List<ProviderResponse.PaymentProvider>> items = new MutableLiveData<>();
    public LiveData<List<ProviderResponse.PaymentProvider>> itemsView = items;
    public MutableLiveData<Event<ProviderResponse.PaymentProvider>> selected = new MutableLiveData<>();
    public LiveData<Event<ProviderResponse.PaymentProvider>> selectedView = selected;

    /** The repository must be an ApiClientHolder, or the cast throws ClassCastException. */
    public PaymentViewModel(AsyncOperation repository) {
        this.repository = (ApiClientHolder) repository;
    }
}
