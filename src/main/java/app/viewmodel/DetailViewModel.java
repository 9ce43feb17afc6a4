/*
 * Holds the referral screen's state and loads its discount. load() posts loading, builds a
 * ReferFriendRequest from repository and the referralCode, userId and campaignCode fields, and
 * subscribes a CallbackObserver to it. The success callback unwraps a ResultWrapper and sends
 * failures to handleError. It routes non-zero codes to handleCode and error responses to
 * showMessage, and otherwise sets the discount text and emits the uuid as an Event. Many public
 * fields are second names for the same LiveData or ObservableField objects, so a write through one
 * is seen through all.
 */
package app.viewmodel;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import api.ApiClientHolder;
import api.AsyncOperation;
import api.DelegatingApi;
import api.ReferFriendRequest;
import app.api.response.DiscountResponse;
import app.callback.Event;
import app.callback.ResultWrapper;
import functions.Consumer;
import helpers.DisposalHelper;
import observers.CallbackObserver;
import operators.WrappedSingle;

public final class DetailViewModel extends BaseViewModel {


    /**
     * Starts false; load() posts true, and either callback sets it back to false with setValue,
     * which must run on the main thread.
     */
    public MutableLiveData<Boolean> loadingLive;
    public MutableLiveData urlSource;
    public MutableLiveData uuidSource;
    public MutableLiveData thirdSource;
    public ApiClientHolder repository;
    public MutableLiveData<Event<String>> urlEvent;
    public MutableLiveData<Event<String>> uuidEvent;
    public MutableLiveData<Event<String>> thirdEvent;
    public CallbackObserver retryDisposable;
    public DelegatingApi api;
    public ObservableField<String> discountMessageField;
    public ObservableField<String> codeField;
    public CallbackObserver requestDisposable;
    /**
     * load() reads these three at call time, so they must hold their values before it is called;
     * the constructor leaves them null.
     */
    public String campaignCode;
    public String referralCode;
    public String userId;
    public CallbackObserver loadingDisposable;
    /** The referral screen's names for urlEvent (link to share), uuidEvent (referral code) and thirdEvent (text to copy). */
    public MutableLiveData<Event<String>> linkLive;
    public MutableLiveData<Event<String>> codeLive;
    public MutableLiveData<Event<String>> statusLive;
    /** The refer screen binding's names: submitEvent is urlEvent (its share button), doneEvent thirdEvent (its copy button). */
    public MutableLiveData<Event<String>> submitEvent;
    public MutableLiveData<Event<String>> doneEvent;
    /** The refer screen binding's names for discountMessageField (its text) and codeField (its input). */
    public ObservableField<String> title;
    public ObservableField<String> query;
    /** The subscriber of the referral data request; its handlers dispose it when it ends. */
    public im.c_2 disposable;
    /** The subscriber of the detail request for selectedId. */
    public im.c_2 detailObserver;
    /** The id the referral data request delivered, read by the detail request. */
    public String selectedId;

    /**
     * repository is cast from the given AsyncOperation, so an operation that is not an
     * ApiClientHolder fails here with ClassCastException.
     */
    public DetailViewModel(final AsyncOperation asyncOperation) {
        super();
        new MutableLiveData<>();
        this.repository = null;
        loadingLive = new MutableLiveData<>(false);
        this.urlEvent = new MutableLiveData<>();
        this.uuidEvent = new MutableLiveData<>();
        this.thirdEvent = new MutableLiveData<>();
        this.urlSource = this.urlEvent;
        this.uuidSource = this.uuidEvent;
        thirdSource = thirdEvent;
        this.linkLive = this.urlEvent;
        this.codeLive = this.uuidEvent;
        this.statusLive = this.thirdEvent;
        this.submitEvent = this.urlEvent;
        this.doneEvent = this.thirdEvent;
        api = null;
        discountMessageField = new ObservableField<>();
        codeField = new ObservableField<>();
        this.title = discountMessageField;
        this.query = codeField;
        // The referral link, empty until a referral arrives (ReferralLinkObserver).
        codeField.set("");
        requestDisposable = null;
        referralCode = null;
        campaignCode = null;
        loadingDisposable = null;
        this.repository = (ApiClientHolder) asyncOperation;

    }


    public final void load() {
        this.loadingLive.postValue(true);
        ApiClientHolder apiClientHolder = this.repository;
        String referralCode = this.referralCode;
        String userId = this.userId;
        String campaignCode = this.campaignCode;
        // The request captures the field values at this moment; changing the codes afterwards does
        // not affect a request already in flight.
        ReferFriendRequest referFriendRequest = new ReferFriendRequest(apiClientHolder, referralCode, userId, campaignCode);
        WrappedSingle c = new WrappedSingle<>(referFriendRequest);
        // A one-slot array lets both anonymous callbacks, which are created before the observer
        // exists, reach the observer once it is stored.
        final CallbackObserver[] own = new CallbackObserver[1];
        Consumer onSuccess = new Consumer() {
            @Override
            public final void accept(Object value) throws Exception {
                ResultWrapper wrapper = (ResultWrapper) value;
                loadingLive.setValue(false);
                BaseViewModel baseViewModel = DetailViewModel.this;
                DiscountResponse response;
                // A successful wrapper carries a DiscountResponse in value and a failed one
                // carries a Throwable; on failure response stays null, so only the disposal below
                // runs.
                if(wrapper.isSuccess()) {
                    response = (DiscountResponse) wrapper.value;
                } else {
                    Throwable throwable = (Throwable) wrapper.value;
                    baseViewModel.handleError(throwable);
                    response = null;
                }
                if(response != null) {
                    int code = response.code;
                    // Example: code 0 with error false sets the message and emits the uuid; code 0
                    // with error true shows response.message; any other code, such as 401, goes to
                    // handleCode whatever error holds.
                    if (code == 0) {
                        if (!response.error) {
                            discountMessageField.set(response.discountMessage);
                            uuidEvent.setValue(new Event<>(response.uuid));
                        } else {
                            showMessage(response.message);
                        }
                    } else {
                        handleCode(code);
                    }
                }
                CallbackObserver disposable = own[0];
                // The disposal is skipped when this request's observer is null or already disposed.
                if((disposable != null && !disposable.isDisposed())) {
                    disposable = own[0];
                    DisposalHelper.dispose(disposable);

                }
            }
        };
        // Errors from the stream itself arrive here, rather than as a failed ResultWrapper;
        // loading is reset and the observer released as on success.
        Consumer onError = new Consumer() {
            @Override
            public final void accept(Object value) throws Exception {
                Throwable throwable = (Throwable) value;
                loadingLive.setValue(false);
                handleError(throwable);
                CallbackObserver disposable = own[0];
                if((disposable != null && !disposable.isDisposed())) {
                    disposable = own[0];
                    DisposalHelper.dispose(disposable);

                }
            }
        };
        CallbackObserver disposable = new CallbackObserver<>(onSuccess, onError);
        // The slot must be filled before subscribe, because a result delivered during subscribe
        // would otherwise find it null and skip the disposal.
        own[0] = disposable;
        c.subscribe(disposable);
        // The callbacks dispose through own[0], not this field, so a later load() overwriting
        // requestDisposable does not change how an earlier request cleans up.
        requestDisposable = disposable;

    }

}
