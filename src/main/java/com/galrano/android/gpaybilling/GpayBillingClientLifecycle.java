/*
 * Bridges an e_2 object to LiveData for the UI. As a lifecycle observer, it builds e_2 on
 * ON_CREATE and closes it on ON_DESTROY, and it implements the callback interfaces through which
 * results return to b, c, d and e. Setup results feed billingSetupLiveData, product lists are
 * sorted into skuDetailsLiveData, and purchase lists from c or d pass through processPurchases
 * into purchasesLiveData. Error codes become string resources in messageLiveData. create must run
 * before destroy, which reads billingClient without a null check.
 */
package com.galrano.android.gpaybilling;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;

import app.callback.Event;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.a_2;
import com.galrano.android.R;

import comparators.SkuDetailsComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;

import app.billing.e_2;
import app.billing.f_2;
import app.billing.k_2;
import app.billing.l_2;
import app.billing.m_2;

public class GpayBillingClientLifecycle implements f_2,
        m_2,
        k_2,
        LifecycleObserver,
        l_2 {

    private static final String TAG ="com.galrano.android.gpaybilling.GpayBillingClientLifecycle";
    public e_2 billingClient;
    public Application application;
    /**
     * Set once the connection is closed in destroy; nothing here sets it back to false.
     */
    public boolean connectionEnded=false;

    public MutableLiveData<Event<List<Purchase>>> purchasesLiveData = new MutableLiveData<>();
    public MutableLiveData<List<SkuDetails>> skuDetailsLiveData = new MutableLiveData<>();
    public MutableLiveData<Event<Boolean>> billingSetupLiveData = new MutableLiveData<>();
    public MutableLiveData<String> messageLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> connectedLiveData = new MutableLiveData<>();

    /**
     * volatile so a write of the shared instance is seen by other threads; nothing in this class
     * assigns it.
     */
    public volatile static GpayBillingClientLifecycle INSTANCE;



    public GpayBillingClientLifecycle(Application application) {
        this.application = application;
    }


    public void b(a_2 billingResult) {
        Log.d(TAG, "onBillingSetupFinished: " + billingResult.a + " "
                + billingResult.b);
        // Only an a value of 0 posts a setup event; any other value is just logged, and observers
        // hear nothing.
        if (billingResult.a == 0) {
            Event<Boolean> bool = new Event<>(true);
            billingSetupLiveData.postValue(bool);
        }
    }


    /**
     * Called by the billing client when purchases are updated.
     */
    @Override
    public void c(a_2 billingResult,
                  List<Purchase> purchases) {

        // A null result returns before any LiveData is touched.
        if (billingResult == null) {
            Log.e(TAG, "onPurchasesUpdated: null BillingResult");
            return;
        }

        int responseCode = billingResult.a;
        String debugMessage = billingResult.b;
        Log.d(TAG, String.format("onPurchasesUpdated: %s %s", responseCode, debugMessage));
        // Codes 5, 6 and 7 only set a message and 0 forwards the list; anything else, 1 included,
        // is ignored.
        switch (responseCode) {
            case 5:
                setMessage(getString(R.string.inapp_service_unavilable));
                break;
            case 6:
                setMessage(getString(R.string.inapp_payment_failed));
                break;
            case 7:
                setMessage(getString(R.string.user_already_purchased));
                break;
            case 0:
                // Both branches forward the same value, and the null branch only adds a log, so
                // observers receive an event wrapping null.
                if (purchases == null) {
                    Log.d(TAG, "onPurchasesUpdated: null purchase list");
                    processPurchases(null);
                } else {
                    processPurchases(purchases);
                }
                break;
            default:
        }
    }

    /**
     * BillingClient lifecycle methods
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void create() {

        Log.d(TAG, "ON_CREATE");
        // e_2 is built from the application, so a null one stops here with
        // IllegalArgumentException.
        if (application == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        billingClient = new e_2(application, this);
        if (!billingClient.N3()) {
            Log.d(TAG, "BillingClient: Start connection...");
            billingClient.O3(this);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroy() {
        Log.d(TAG, "ON_DESTROY");
        if (billingClient.N3()) {
            Log.d(TAG, "BillingClient can only be used once -- closing connection");
            // BillingClient can only be used once.
            // After ending the connection, we must create a new BillingClient.
            // Teardown errors are logged and swallowed; connectionEnded is still set afterwards.
            try {
                billingClient.a();
            } catch (Exception e) {
                Log.w("BillingClient", "There was an exception while ending connection!", e);
            }
            // When N3 returns false, the flag is left as it was.
            connectionEnded=true;
        }

    }


    /**
     * In-app billing query methods
     */
    @Override
    public void e(a_2 billingResult,
                  ArrayList skuDetailsList) {
        if (billingResult == null) {
            Log.wtf(TAG, "onSkuDetailsResponse: null BillingResult");
            skuDetailsLiveData.postValue(Collections.<SkuDetails>emptyList());
            return;
        }

        int responseCode = billingResult.a;
        String debugMessage = billingResult.b;
        // Codes -1 and 2 through 6 report unavailable, 1 reports cancelled, and any other non-zero
        // code (for example 7) reports not supported. Every path posts a list, so observers get a
        // value even on failure.
        switch (responseCode) {
            case -1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                setMessage(getString(R.string.inapp_service_unavilable));
                skuDetailsLiveData.postValue(Collections.<SkuDetails>emptyList());
                break;
            case 0:
                // On code 0 the list must be non-null, since size() is read here. Each element
                // must be a SkuDetails, or the cast below throws ClassCastException.
                Log.d("GOOGLEINAPP", "onSkuDetailsResponse: " + responseCode + " " + debugMessage
                        + skuDetailsList.size());
                ArrayList<SkuDetails> skuList = new ArrayList<>();
                for (Object details : skuDetailsList) {
                    skuList.add((SkuDetails) details);
                }
               // The sorted copy is what gets posted, so the UI's order comes from
               // SkuDetailsComparator, not from the order received.
               Collections.sort(skuList, new SkuDetailsComparator());
                skuDetailsLiveData.postValue(skuList);
                break;
            case 1:
                setMessage(getString(R.string.in_app_cancelled));
                skuDetailsLiveData.postValue(Collections.<SkuDetails>emptyList());
                break;
            default:
                setMessage(getString(R.string.in_app_not_supported));
                skuDetailsLiveData.postValue(Collections.<SkuDetails>emptyList());
                break;
        }
    }

    @Override
    public void d(List purchases) {
        Log.d(TAG, "onQueryPurchasesResponse due to aysnc call");
        // The raw list is passed on unchecked; a non-Purchase element fails only when
        // logAcknowledgementStatus iterates it, after the event is posted.
        processPurchases(purchases);
    }

    /**
     * Handle a result from querying of purchases and report an updated list to the UI.
     *
     * @param purchasesList List of purchases returned by either a) in-app purchase flow, or
     *                      b) query of the Play Billing system.
     */
    public void processPurchases(List<Purchase> purchasesList) {
        if (purchasesList != null) {
            Log.d(TAG, "processPurchases: " + purchasesList.size() + " purchase(s)");

        } else {
            Log.d(TAG, "processPurchases: with no purchases");
        }
        // The event is posted even for null, so observers must expect null content; counting runs
        // afterwards and does not change what is posted.
        Event<List<Purchase>> purchaseEvent = new Event<>(purchasesList);
        purchasesLiveData.postValue(purchaseEvent);
        logAcknowledgementStatus(purchasesList);
    }

    private void logAcknowledgementStatus(List<Purchase> purchasesList) {
        // Example: three purchases with two acknowledged log acknowledged=2 unacknowledged=1; a
        // null list logs 0 and 0.
        int ack_yes = 0;
        int ack_no = 0;
        List<Purchase> purchases = purchasesList;
        if (purchases != null) {
            for (Purchase purchase : purchases) {
                if (purchase.isAcknowledged()) {
                    ack_yes++;
                } else {
                    ack_no++;
                }
            }
        }
        Log.d(TAG, "logAcknowledgementStatus: acknowledged=" + ack_yes +
                " unacknowledged=" + ack_no);
    }


    public String getString(int res_id) {
        return application.getString(res_id);
    }

    /**
     * setValue, unlike postValue, must run on the main thread or LiveData throws, so c and e must
     * be called there whenever they reach a message branch.
     */
    public void setMessage(String s) {
        messageLiveData.setValue(s);
    }
}
