package app.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableLong;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import api.ApiClientHolder;
import api.AsyncOperation;
import api.ContentRepository;
import api.DelegatingApi;
import app.api.response.KeyValueResponse;
import app.callback.Event;

/**
 * View model for account screens. Each xxxLiveData field and its xxxEvents partner name the same
 * object: the first is meant for posting, the second for observing.
 */
public final class AccountViewModel extends ViewModel{
    public ApiClientHolder accountRepository;
    public ContentRepository accountCache;
    public im.c_2 activeDisposable;
    public MutableLiveData<Event<Boolean>> accountLiveData;
    public MutableLiveData<Event<Boolean>> accountEvents;
    public MutableLiveData<Event<String>> errorLiveData;
    public MutableLiveData<Event<String>> errorEvents;
    public MutableLiveData<Event<KeyValueResponse>> loginLiveData;
    public MutableLiveData<Event<KeyValueResponse>> loginEvents;
    public MutableLiveData<Event<Exception>> failureLiveData;
    public MutableLiveData<Event<Exception>> failureEvents;
    public DelegatingApi sessionStore;
    public final ObservableBoolean loadingState;
    public final ObservableBoolean refreshState;
    public final ObservableBoolean busyState;
    /** refreshState and loadingState, under the names the plan card binding reads them by. */
    public final ObservableBoolean refreshing;
    public final ObservableBoolean isProgress;
    public im.c_2 accountDisposable;
    public im.c_2 loginDisposable;
    public im.c_2 refreshDisposable;
    public im.c_2 logoutDisposable;
    public im.c_2 pendingDisposable;
    public im.c_2 passwordDisposable;
    /** The subscriber of the subscription end date read that ProfileValueConsumer starts. */
    public im.c_2 subscriptionDisposable;
    public ObservableField<String> searchQuery;
    public ObservableField<String> pageQuery;
    public MutableLiveData<Event<String>> songLiveData;
    public MutableLiveData<Event<String>> songEvents;
    public MutableLiveData<Event<Boolean>> boolLiveData;
    public MutableLiveData<Event<Boolean>> boolEvents;
    public MutableLiveData<Event<Boolean>> boolLiveData3;
    public MutableLiveData<Event<Boolean>> boolEvents3;
    public ObservableLong durationState;
    public ObservableField<String> titleState;
    /** accountRepository, under the name MainActivity's requests use. */
    public ApiClientHolder apiClient;
    /** songEvents, boolEvents and boolEvents3 under the names MainActivity observes them by. */
    public MutableLiveData<Event<String>> songEvents2;
    public MutableLiveData<Event<Boolean>> boolEvents2;
    public MutableLiveData<Event<Boolean>> boolEvents4;

    /**
     * The argument must be an ApiClientHolder, or the cast on the last line throws. accountCache,
     * sessionStore and activeDisposable stay null after construction.
     */
    public AccountViewModel(final AsyncOperation accountRepository) {
        this.accountRepository = null;
        this.accountCache = null;
        this.activeDisposable = null;
        this.sessionStore = null;
        this.pendingDisposable = null;
        this.accountLiveData = new MutableLiveData<Event<Boolean>>();
        // This is an alias, not a copy, so values set on accountLiveData reach observers of
        // accountEvents.
        this.accountEvents = this.accountLiveData;
        this.errorLiveData = new MutableLiveData<Event<String>>();
        this.errorEvents = this.errorLiveData;
        this.loginLiveData = new MutableLiveData<Event<KeyValueResponse>>();
        this.loginEvents = this.loginLiveData;
        this.failureLiveData = new MutableLiveData<Event<Exception>>();
        this.failureEvents = this.failureLiveData;
        this.loadingState = new ObservableBoolean(false);
        this.refreshState = new ObservableBoolean(false);
        this.busyState = new ObservableBoolean(false);
        this.refreshing = this.refreshState;
        this.isProgress = this.loadingState;
        this.pendingDisposable = null;
        this.searchQuery = new ObservableField<String>("");
        this.pageQuery = new ObservableField<String>("");
        this.songLiveData = new MutableLiveData<Event<String>>();
        this.songEvents = this.songLiveData;
        this.boolLiveData = new MutableLiveData<Event<Boolean>>();
        this.boolEvents = this.boolLiveData;
        this.boolLiveData3 = new MutableLiveData<Event<Boolean>>();
        this.boolEvents3 = this.boolLiveData3;
        this.durationState = new ObservableLong(0L);
        this.titleState = new ObservableField<String>("");
        this.accountRepository = (ApiClientHolder) accountRepository;
        this.apiClient = this.accountRepository;
        this.songEvents2 = this.songLiveData;
        this.boolEvents2 = this.boolLiveData;
        this.boolEvents4 = this.boolLiveData3;
    }

    /**
     * Static so consumer classes can call it with the view model. It acts only when
     * activeDisposable is non-null and its f() check returns false, so calling it twice or before
     * any request is harmless.
     */
    public static void disposeSubscription(final AccountViewModel accountViewModel) {
        if (accountViewModel.activeDisposable != null && !accountViewModel.activeDisposable.f()) {
            jm.g_2.f(accountViewModel.activeDisposable);
        }
    }

    /** disposeSubscription under the name ProfileErrorConsumer uses. */
    public static void finishRequest(final AccountViewModel accountViewModel) {
        disposeSubscription(accountViewModel);
    }

    /**
     * Same guard for any given subscription. null is ignored, and a non-null argument must be an
     * im.c_2 or the cast throws.
     */
    public final void disposeQuietly(final io.reactivex.disposables.Disposable s) {
        if (s != null && !((im.c_2) s).f()) {
            jm.g_2.f((im.c_2) s);
        }
    }

    /** disposeQuietly for a subscription the screen kept. */
    public final void dispose(final im.c_2 s) {
        if (s != null && !s.f()) {
            jm.g_2.f(s);
        }
    }

    /**
     * sessionStore must be set first, since the constructor leaves it null. The subscriber is kept
     * in accountDisposable so it can be disposed later.
     */
    public final void observeAccount() {
        ql.d_2 s = sessionStore.observeSubscriptionEndDate();
        ViewModelUpdater b = new ViewModelUpdater(this, 0);
        ViewModelErrorConsumer c = new ViewModelErrorConsumer(this, 0);
        final im.c_2 disposable = new im.c_2<>(b, c);
        s.d(disposable);
        accountDisposable = disposable;
        // The top bar's plan card reads these three, as More's loadSignedInUser reads them: a stored
        // user id marks a signed-in user (isProgress), a "paid" plan type a plan (refreshing), the
        // stored flag a plan that may be upgraded (busyState, UiConsumer/ActionHandler kind 1). A
        // read that met no stored value ends in an error, which leaves its flag false.
        dispose(userIdDisposable);
        userIdDisposable = new im.c_2<>(userId -> isProgress.set(!((String) userId).isEmpty()), error -> isProgress.set(false));
        sessionStore.observeUserId().d(userIdDisposable);
        dispose(planTypeDisposable);
        planTypeDisposable = new im.c_2<>(planType -> refreshing.set("paid".equals(planType)), error -> refreshing.set(false));
        sessionStore.observeSubscriptionType().d(planTypeDisposable);
        dispose(upgradableDisposable);
        upgradableDisposable = new im.c_2<>(new app.callback.UiConsumer(this, 1), new app.callback.ActionHandler(this, 1));
        sessionStore.observeUpgradable().d(upgradableDisposable);
        // The stored picture, which the plan card's picture loads (ProfileValueConsumer kind 0 sets titleState).
        dispose(pictureDisposable);
        pictureDisposable = new im.c_2<>(new app.core.ProfileValueConsumer(this, 0), new ErrorAndViewCallback(this, 0));
        sessionStore.fetchData().d(pictureDisposable);
    }

    /** The subscribers of the user id, plan type, upgradable and picture reads that observeAccount starts. */
    public im.c_2 userIdDisposable;
    public im.c_2 planTypeDisposable;
    public im.c_2 upgradableDisposable;
    public im.c_2 pictureDisposable;

    /** Reads the account again; MainActivity's result callbacks call it when a screen returns. */
    public final void refresh() {
        dispose(accountDisposable);
        observeAccount();
    }

    /** refresh under the name MainActivityResultCallback uses. */
    public final void reload() {
        refresh();
    }

}
