package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.SkuDetails;

import api.ApiClientHolder;
import api.AsyncOperation;
import api.DelegatingApi;
import api.GetPackagesRequest;
import api.UpdateOrderRequest;

import app.api.response.PaymentResponse;
import app.api.response.PriceListResponse;
import app.api.response.ProviderResponse;
import app.api.response.SubscriptionResponse;
import app.callback.Event;
import app.callback.ResultWrapper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Holds the purchase screen's state. Several fields are second references to the same LiveData
 * objects (for example packages and packageList), so a value posted through one is seen through
 * the other.
 */
public final class PurchaseViewModel extends BaseViewModel {

    public long subscriptionEndDate;
    public ApiClientHolder apiClientHolder = null;

    public MutableLiveData<List<PriceListResponse.SubscriptionPackage>> packageList;
    public MutableLiveData<Boolean> loadingLiveData;
    public MutableLiveData<Event<PriceListResponse.SubscriptionPackage>> packageEvent;
    public String countryCode;
    public String deviceName;
    public im.c_2 paymentDisposable;
    public MutableLiveData packages;
    public MutableLiveData packageEventSource;
    public PriceListResponse.SubscriptionPackage selectedPackage;
    public ProviderResponse.PaymentProvider selectedProvider;
    public MutableLiveData<Event<PaymentResponse.PaymentOrder>> paymentOrderEvent;
    public MutableLiveData paymentOrder;
    /** The order event under the name the payment consumer uses: the same object as paymentOrderEvent. */
    public MutableLiveData<Event<PaymentResponse.PaymentOrder>> paymentLiveData;
    public MutableLiveData<Event<String>> messageEvent;
    public MutableLiveData messageData;
    public MutableLiveData<Event<String>> noticeEvent;
    public MutableLiveData noticeData;
    public MutableLiveData<Event<Boolean>> paymentResultEvent;
    public MutableLiveData paymentResult;
    public MutableLiveData statusLiveData;
    public DelegatingApi entitielModelEntry;
    public im.c_2 subscribeDisposable;
    public im.c_2 statusDisposable;
    public im.c_2 restoreDisposable;
    public String userId;
    public String authToken;
    public androidx.databinding.ObservableField<String> planName;
    public androidx.databinding.ObservableLong planState;
    /** The plan label under the name the updaters use: the same object as planName. */
    public androidx.databinding.ObservableField<String> priceLabel;
    /** The subscription end date under the name the updaters use: the same object as planState. */
    public androidx.databinding.ObservableLong lastSyncDate;
    /** The pending plan status request, disposed when its answer arrives. */
    public im.c_2 paymentSubscription = null;
    /** The subscriber of the plan status read, released by ActionHandler when it fails. */
    public im.c_2 refreshDisposable = null;
    public MutableLiveData<Event<List<String>>> featuresEvent;
    public MutableLiveData featuresSource;
    /** packageList and featuresEvent (the Play SKU ids), under the names the plan load uses. */
    public MutableLiveData<List<PriceListResponse.SubscriptionPackage>> plansLiveData;
    public MutableLiveData<Event<List<String>>> skuListLive;
    /** The subscriber of the order update sent after a Play purchase. */
    public im.c_2 orderDisposable;
    public MutableLiveData<Boolean> pendingLiveData;
    public ArrayList skuList;
    public SkuDetails skuDetails;
    public String purchaseSku;
    /** apiClientHolder under the name the price screen and its observers use; the same object. */
    public ApiClientHolder repository;
    /** The plan list and loading flag under the names the plan list binding reads; the same objects as plansLiveData and loadingLiveData. */
    public MutableLiveData<List<PriceListResponse.SubscriptionPackage>> plans;
    public MutableLiveData<Boolean> pricePlanLoading;
    /** skuList under the name the Play product observers use; the same list. */
    public ArrayList skuDetailsList;
    /** The country filter the price screen sets and the order requests send. */
    public String defaultFilter;
    /** The Play purchase token kept for the subscription result screen. */
    public String purchaseToken;
    /** The payment providers request: the API it goes through and its subscriber. */
    public DelegatingApi providerRepository;
    public im.c_2 providerDisposable;
    /** Events under the names the price screen observes; the same objects as packageEvent, paymentOrderEvent, paymentResultEvent and skuListLive. */
    public MutableLiveData<Event<PriceListResponse.SubscriptionPackage>> packageSheetEvent;
    /** packageEvent under the name the yearly plan item's binding posts a picked plan to. */
    public MutableLiveData<Event<PriceListResponse.SubscriptionPackage>> selectedPlanLiveData;
    public MutableLiveData<Event<PaymentResponse.PaymentOrder>> checkoutEvent;
    public MutableLiveData<Event<Boolean>> subscriptionResultEvent;
    public MutableLiveData<Event<List<String>>> skuDetailsLiveData;
    /** Price-screen events with no other name: the contact page, a back-stack pop, the payment confirmation screen. */
    public final MutableLiveData<Event<Boolean>> contactUsEvent = new MutableLiveData<>();
    public final MutableLiveData<Event<String>> backStackPopEvent = new MutableLiveData<>();
    public final MutableLiveData<Event<String>> priceEvent = new MutableLiveData<>();
    /** The Stripe sheet's results (the order id): each opens the confirmation screen, a completed payment through priceEvent. */
    public final MutableLiveData<Event<String>> paymentFailedEvent = new MutableLiveData<>();
    public final MutableLiveData<Event<String>> paymentCompletedEvent = priceEvent;
    /** skuList under the name the package sheet reads: the Play in-app products. */
    public ArrayList inAppProducts;
    /** pendingLiveData under the name the SKU list observer posts to once skuList is filled. */
    public MutableLiveData<Boolean> skuDetailsLoaded;
    /** The access-token subscription the price screen starts after the user id (PriceMapper). */
    public im.c_2 tokenDisposable = null;

    public PurchaseViewModel(AsyncOperation asyncOperation) {
        Boolean bool = Boolean.FALSE;
        new MutableLiveData<>(bool);
        this.packageList = new MutableLiveData<>(new ArrayList());
        this.loadingLiveData = new MutableLiveData<>(bool);
        MutableLiveData<Event<PriceListResponse.SubscriptionPackage>> mutableLiveData1 = new MutableLiveData<>();
        this.packageEvent = mutableLiveData1;
        this.countryCode = "in";
        this.deviceName = "Android Phone";
        this.paymentDisposable = null;
        // Not a copy: packages and packageList are one object, as are each event field and its
        // matching source field below.
        this.packages = this.packageList;
        this.packageEventSource = mutableLiveData1;
        this.selectedPackage = null;
        this.selectedProvider = null;
        this.paymentOrderEvent = new MutableLiveData<>();
        this.paymentOrder = this.paymentOrderEvent;
        this.paymentLiveData = this.paymentOrderEvent;
        new MutableLiveData<>();
        this.messageEvent = new MutableLiveData<>();
        this.messageData = this.messageEvent;
        this.noticeEvent = new MutableLiveData<>();
        this.noticeData = this.noticeEvent;
        this.paymentResultEvent = new MutableLiveData<>();
        this.paymentResult = this.paymentResultEvent;
        this.statusLiveData = new MutableLiveData<>();
        this.entitielModelEntry = null;
        this.subscribeDisposable = null;
        this.statusDisposable = null;
        this.restoreDisposable = null;
        this.userId = null;
        this.authToken = null;
        this.planName = new androidx.databinding.ObservableField<>("Free");
        this.planState = new androidx.databinding.ObservableLong();
        this.priceLabel = this.planName;
        this.lastSyncDate = this.planState;
        this.featuresEvent = new MutableLiveData<>();
        this.featuresSource = this.featuresEvent;
        this.plansLiveData = this.packageList;
        this.skuListLive = this.featuresEvent;
        this.pendingLiveData = new MutableLiveData<>(bool);
        this.skuList = new ArrayList<>();
        this.skuDetails = null;
        this.purchaseSku = null;
        // The argument is cast, so it must be an ApiClientHolder or construction fails with
        // ClassCastException.
        this.apiClientHolder = (ApiClientHolder) asyncOperation;
        this.repository = this.apiClientHolder;
        this.plans = this.plansLiveData;
        this.pricePlanLoading = this.loadingLiveData;
        this.skuDetailsList = this.skuList;
        this.packageSheetEvent = this.packageEvent;
        this.selectedPlanLiveData = this.packageEvent;
        this.checkoutEvent = this.paymentOrderEvent;
        this.subscriptionResultEvent = this.paymentResultEvent;
        this.skuDetailsLiveData = this.skuListLive;
        this.inAppProducts = this.skuList;
        this.skuDetailsLoaded = this.pendingLiveData;
    }

    /**
     * Returns the response on success. On failure it passes the error to handleError and returns
     * null, so callers must null-check the result.
     */
    public static SubscriptionResponse unwrapPlanResult(PurchaseViewModel purchaseViewModel, ResultWrapper resultWrapper) {
        if (resultWrapper.isSuccess()) {
            return (SubscriptionResponse) resultWrapper.value;
        }
        purchaseViewModel.handleError((Throwable) resultWrapper.value);
        return null;
    }

    /**
     * Copies the plan fields onto entitielModelEntry, which must already be set or this throws
     * NullPointerException.
     */
    public static void applyPaymentDetails(PurchaseViewModel purchaseViewModel, SubscriptionResponse.SubscriptionInfo subscriptionInfo) {
        purchaseViewModel.entitielModelEntry.setPackageId(subscriptionInfo.packageId);
        purchaseViewModel.entitielModelEntry.setSubscriptionEndDate(subscriptionInfo.subscriptionEndDate);
        purchaseViewModel.entitielModelEntry.setSubscriptionName(subscriptionInfo.subscriptionName);
        purchaseViewModel.entitielModelEntry.setIsUpgradableFlag(subscriptionInfo.upgradable);
    }

    /**
     * Uses setValue, which LiveData allows only on the main thread.
     */
    public static void hideLoading(PurchaseViewModel purchaseViewModel) {
        purchaseViewModel.loadingLiveData.setValue(Boolean.FALSE);
    }

    /**
     * Sends a payment init request built from the payload plus userId and gateway, then reports
     * the outcome through paymentResultEvent, messages or error handling.
     */
    public final void startPayment(JSONObject paymentPayload) {
        // postValue is used here so the call is allowed from any thread.
        this.loadingLiveData.postValue(Boolean.TRUE);
        try {
            paymentPayload.put("userId", this.userId);
            paymentPayload.put("gateway", "paytm");
        } catch (Exception e) {
            e.printStackTrace();
        }
        UpdateOrderRequest paymentRequest = new UpdateOrderRequest(this.apiClientHolder, paymentPayload, this.authToken);
        int i = ql.d_2.a;
        ql.d_2 single = new bm.c_2<>(paymentRequest);
        vl.c_2 consumer = new vl.c_2() {
            @Override
            public final void accept(Object obj) throws Exception {
                ResultWrapper resultWrapper = (ResultWrapper) obj;
                PurchaseViewModel.hideLoading(PurchaseViewModel.this);
                SubscriptionResponse unwrapPlanResult = PurchaseViewModel.unwrapPlanResult(PurchaseViewModel.this, resultWrapper);
                // A null result means the error was already reported by unwrapPlanResult.
                if (unwrapPlanResult != null) {
                    int code = unwrapPlanResult.code;
                    // Only code 0 counts as a processed answer; any other code goes to
                    // handleErrorCode and no result event is posted.
                    if (code == 0) {
                        if (!unwrapPlanResult.error) {
                            PurchaseViewModel.applyPaymentDetails(PurchaseViewModel.this, unwrapPlanResult.subscription);
                        } else {
                            PurchaseViewModel.this.showError(unwrapPlanResult.message);
                        }
                        if (unwrapPlanResult.subscription != null) {
                            PurchaseViewModel.this.subscriptionEndDate = unwrapPlanResult.subscription.subscriptionEndDate;
                        }
                        // Posts true only when the response carries no error flag.
                        PurchaseViewModel.this.paymentResultEvent.postValue(new Event<>(!unwrapPlanResult.error));
                    } else {
                        PurchaseViewModel.this.handleErrorCode(code);
                    }
                }
                PurchaseViewModel purchaseViewModel = PurchaseViewModel.this;
                // Both the success and the error path dispose the stored subscription, so it ends
                // after one result.
                purchaseViewModel.disposeSubscription(purchaseViewModel.paymentDisposable);
            }
        };
        vl.c_2 consumer2 = new vl.c_2() {
            @Override
            public final void accept(Object obj) throws Exception {
                Throwable th = (Throwable) obj;
                PurchaseViewModel.hideLoading(PurchaseViewModel.this);
                PurchaseViewModel.this.handleError(th);
                PurchaseViewModel purchaseViewModel = PurchaseViewModel.this;
                purchaseViewModel.disposeSubscription(purchaseViewModel.paymentDisposable);
            }
        };
        im.c_2 disposable = new im.c_2<>(consumer, consumer2);
        single.d(disposable);
        // Stored after subscribing so a later call, or either consumer, can dispose this request.
        this.paymentDisposable = disposable;
    }

    /**
     * Loads the plan list for countryCode, the platform deviceName and userId (getPackages);
     * PlanLoadConsumer posts it to plansLiveData and the Play product ids to skuListLive.
     */
    public final void loadPackages() {
        this.loadingLiveData.postValue(Boolean.TRUE);
        GetPackagesRequest packagesRequest = new GetPackagesRequest(this.apiClientHolder, this.countryCode, this.deviceName, this.userId);
        ql.d_2 single = new bm.c_2<>(packagesRequest);
        im.c_2 disposable = new im.c_2<>(new PlanLoadConsumer(this), new PlanErrorConsumer(this));
        single.d(disposable);
        // Both consumers release it once the list or the error has arrived.
        this.paymentDisposable = disposable;
    }
}
