/*
 * Exposes the billing state held by the application-wide billing lifecycle object as this view
 * model's LiveData fields. The fields are assigned by reference, so screens observe the same
 * instances the billing code updates, and nothing is created here.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.galrano.android.GalraNoApplication;

import java.util.List;

import app.callback.Event;

public final class BillingViewModel extends AndroidViewModel {
    public MutableLiveData<List<SkuDetails>> skus;
    public MutableLiveData<Event<List<Purchase>>> purchases;
    public MutableLiveData<String> message;
    public MutableLiveData<Boolean> premium;
    public MutableLiveData<Event<Boolean>> purchaseEvent;

    public BillingViewModel(Application app) {
        super(app);
        // This cast requires the running Application to be the app's own subclass; any other type
        // throws ClassCastException.
        GalraNoApplication application = (GalraNoApplication) app;
        this.skus = application.getGpayBillingLifecycle().skuDetailsLiveData;
        this.purchases = application.getGpayBillingLifecycle().purchasesLiveData;
        this.message = application.getGpayBillingLifecycle().messageLiveData;
        // premium is bound to connectedLiveData and purchaseEvent to billingSetupLiveData.
        this.premium = application.getGpayBillingLifecycle().connectedLiveData;
        this.purchaseEvent = application.getGpayBillingLifecycle().billingSetupLiveData;
    }
}
