package app.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import api.ApiClientHolder;
import api.AsyncOperation;
import api.DelegatingApi;
import api.UpcomingRequest;
import app.api.response.UpcomingListResponse;
import app.callback.Event;
import app.callback.ResultWrapper;
import functions.Consumer;
import observers.CallbackObserver;
import operators.WrappedSingle;

/**
 * Loads upcoming items for categoryId into upcomingLive, which starts as an empty list so
 * observers never receive null before the first load.
 */
public final class ItemsViewModel extends BaseViewModel {
    public CallbackObserver detailDisposable;
    public CallbackObserver retryDisposable;
    public ObservableBoolean emptyFlag;
    public ObservableBoolean errorFlag;
    public CallbackObserver pendingDisposable;


    public MutableLiveData errorLive;
    public MutableLiveData<Boolean> loadingLive;
    public MutableLiveData loadingSource;
    public MutableLiveData<Event<Integer>> detailLive;
    public MutableLiveData<List<UpcomingListResponse.UpcomingData>> upcomingLive;
    public MutableLiveData selectedLive;
    public MutableLiveData detailSource;
    public DelegatingApi api;
    public MutableLiveData emptyLive;
    public MutableLiveData upcomingSource;
    public CallbackObserver loadDisposable;
    public ApiClientHolder repository;
    public String categoryId;
    public String filterText;
    /** The loading flag under the name the upcoming rows use; the same object as loadingLive. */
    public MutableLiveData<Boolean> loading;
    /** The upcoming list under the names its rows and player use; the same object as upcomingLive. */
    public MutableLiveData<List<UpcomingListResponse.UpcomingData>> items;
    public MutableLiveData<List<UpcomingListResponse.UpcomingData>> itemsLive;
    /** The tapped row's position for the player; the same object as detailLive. */
    public MutableLiveData<Event<Integer>> clickEvent;
    public MutableLiveData<Event<Integer>> playerEvent;
    /** The observer of the latest notification change request. */
    public im.c_2 loadingState;
    /** The subscriber that ActionConsumer and ErrorConsumer release for this screen. */
    public im.c_2 itemsDisposable;
    /** The signed-in user's id and token sent with a notification change. */
    public String userId;
    public String accessToken;
    /** Whether notifications are on, read by each upcoming row. */
    public ObservableBoolean notificationsEnabled = new ObservableBoolean(false);
    /** The tapped row's item to share; the upcoming screen opens the share chooser for it. */
    public final MutableLiveData<Event<UpcomingListResponse.UpcomingData>> shareLinkEvent = new MutableLiveData<>();
    /** List and status events the upcoming screen releases with its view. */
    public final MutableLiveData<Event<Object>> listEvent = new MutableLiveData<>();
    public final MutableLiveData<Event<Object>> statusEvent = new MutableLiveData<>();
    /** The subscribers of the upcoming screen's settings reads, one per read. */
    public im.c_2 payloadDisposable;
    public im.c_2 updateDisposable;
    public im.c_2 messageDisposable;
    public im.c_2 refreshDisposable;

    /** Takes the stored user id, which a notification change sends. */
    public final vl.c_2<String> convertResponseToMappedPayload() {
        return value -> {
            userId = value;
            disposeSafely(payloadDisposable);
        };
    }

    public final vl.c_2<Throwable> getErrorLogger() {
        return error -> {
            error.printStackTrace();
            disposeSafely(payloadDisposable);
        };
    }

    /** Takes the stored access token, which a notification change sends. */
    public final vl.c_2<String> handleLiveDataUpdate() {
        return value -> {
            accessToken = value;
            disposeSafely(updateDisposable);
        };
    }

    public final vl.c_2<Throwable> handleErrorUpdate() {
        return error -> {
            error.printStackTrace();
            disposeSafely(updateDisposable);
        };
    }

    /** Shows the rows' notification buttons only to a signed-in user (a stored access token). */
    public final vl.c_2<String> handleErrorMessages() {
        return value -> {
            notificationsEnabled.set(value != null);
            disposeSafely(messageDisposable);
        };
    }

    public final vl.c_2<Throwable> handleErrorStates() {
        return error -> {
            error.printStackTrace();
            disposeSafely(messageDisposable);
        };
    }

    /** Loads the upcoming list, for the stored user, once the stored user id has been read. */
    public final vl.c_2<String> processRefreshSignal() {
        return value -> {
            userId = value;
            disposeSafely(refreshDisposable);
            loadItems();
        };
    }

    /** The list needs no user: a failed read still loads it. */
    public final vl.c_2<Throwable> handleRefreshFailure() {
        return error -> {
            error.printStackTrace();
            disposeSafely(refreshDisposable);
            loadItems();
        };
    }
    /**
     * The argument must be an ApiClientHolder, or the final cast throws ClassCastException.
     */
    public ItemsViewModel(AsyncOperation asyncOperation) {
        super();
        new MutableLiveData<>();
        this.repository = null;
        this.loadingLive = new MutableLiveData<>(false);
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        this.loadingSource =this.loadingLive;
        this.loading = this.loadingLive;
        upcomingLive = new MutableLiveData<>(new ArrayList<>());
        this.upcomingSource = upcomingLive;
        this.items = this.itemsLive = upcomingLive;
        this.selectedLive = new MutableLiveData<>();
        this.emptyLive = new MutableLiveData<>();
        this.errorLive = new MutableLiveData<>();
        new MutableLiveData<>();
        this.detailLive = new MutableLiveData<>();
        this.detailSource = this.detailLive;
        this.clickEvent = this.playerEvent = this.detailLive;
        new ObservableField<>();
        new ObservableField<>();

        loadDisposable = null;
        detailDisposable = null;
        pendingDisposable = null;
        retryDisposable = null;
        this.emptyFlag = new ObservableBoolean(false);
        this.errorFlag = new ObservableBoolean(false);
        api = null;

        categoryId = null;
        filterText = null;
        repository = (ApiClientHolder) asyncOperation;
    }

    /** Loads the items again, after a failed read. */
    public final void reload() {
        loadItems();
    }

    public final void loadItems() {
        // postValue, so loading may be raised from any thread. Both callbacks lower it with
        // setValue, which requires the main thread.
        this.loadingLive.postValue(true);
        ApiClientHolder n = this.repository;
        String categoryId = this.categoryId;
        // categoryId is read at call time and must be set before loadItems. filterText is not used
        // by the request.
        UpcomingRequest upcomingRequest = new UpcomingRequest(n, categoryId);
        upcomingRequest.userId = this.userId;
        WrappedSingle c = new WrappedSingle<>(upcomingRequest);
        final CallbackObserver[] self = new CallbackObserver[1];
        Consumer onSuccess = new Consumer() {
            @Override
            public final void accept(Object value) throws Exception {
                ResultWrapper wrapper = (ResultWrapper) value;
                loadingLive.setValue(false);
                BaseViewModel baseViewModel = ItemsViewModel.this;
                UpcomingListResponse response;

                if(wrapper.isSuccess()) {
                    response = (UpcomingListResponse) wrapper.value;
                } else {
                    Throwable throwable = (Throwable) wrapper.value;
                    baseViewModel.handleError(throwable);
                    response = null;
                }


                // A failed wrapper is passed to handleError and leaves response null, so only
                // disposal follows.
                if(response != null) {
                    int n6 = response.code;
                    if(n6 == 0) {
                        if(!response.error) {

                            // Items are posted rather than set, so they reach observers after
                            // loading has already been cleared. Observers may briefly see loading
                            // false together with the old list.
                            upcomingLive.postValue(response.items);
                        } else {
                            showMessage(response.message);
                        }
                    } else {
                        // A non-zero code is passed to handleCode, and upcomingLive keeps its
                        // previous list.
                        handleCode(n6);
                    }

                }

                // Both callbacks dispose this request's own observer through disposeSafely once the
                // result has been handled.
                ItemsViewModel.this.disposeSafely(self[0]);
            }
        };
        Consumer onError = new Consumer() {
            @Override
            public final void accept(Object value) throws Exception {
                Throwable throwable = (Throwable) value;
                loadingLive.setValue(false);
                ItemsViewModel.this.handleError(throwable);
                ItemsViewModel.this.disposeSafely(self[0]);

            }
        };
        CallbackObserver disposable = new CallbackObserver<>(onSuccess, onError);
        self[0] = disposable;
        c.subscribe(disposable);
        loadDisposable = disposable;
    }
}
