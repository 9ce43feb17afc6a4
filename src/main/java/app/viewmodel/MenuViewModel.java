package app.viewmodel;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableLong;
import androidx.lifecycle.MutableLiveData;

import com.galrano.android.R;

import api.ApiClientHolder;
import api.AsyncOperation;
import api.DelegatingApi;
import app.callback.Event;

/**
 * View model for the side menu. Clicks become one-shot Event values that observers read from
 * menuEvents.
 */
public final class MenuViewModel extends BaseViewModel {
    public MutableLiveData<Event<Integer>> menuEvents;
    /**
     * menuActions and menuEvents name the same LiveData instance, so observers of either see every
     * posted action.
     */
    public MutableLiveData menuActions = menuEvents = new MutableLiveData<>();
    public im.c_2 profileDisposable;
    public DelegatingApi selectedAccount = null;
    public ObservableBoolean loadingState = new ObservableBoolean(false);
    public ObservableBoolean errorState = new ObservableBoolean(false);
    public ObservableBoolean refreshState = new ObservableBoolean(false);
    /** loadingState under the name the sign-out observer writes: true while a user is signed in. */
    public final ObservableBoolean isLoggedIn = loadingState;
    /** errorState under the name the sign-out observer writes: true for a paying ("paid") user. */
    public final ObservableBoolean isSubscribed = errorState;
    /** The settings store as sign-out writes it: the same store as selectedAccount, set with it. */
    public DelegatingApi userPreferences = null;
    public ObservableField<String> emailField = new ObservableField<>("");
    public ObservableField<String> phoneField = new ObservableField<>();
    public ObservableField<String> nameField = new ObservableField<>();
    public ObservableField<String> avatarField = new ObservableField<>();
    public ObservableLong loginMethodState = new ObservableLong();
    public im.c_2 subscriptionDisposable;
    public im.c_2 profileDisposableNew = null;
    public im.c_2 logoutDisposable = null;
    public im.c_2 pendingDisposable = null;
    /** The subscribers of the menu data and user status requests the more screen starts. */
    public im.c_2 menuDataDisposable = null;
    public im.c_2 userStatusDisposable = null;

    public MenuViewModel(AsyncOperation operation) {
        new MutableLiveData<>();
        ApiClientHolder manager = (ApiClientHolder) operation;
    }

    /**
     * selectedAccount must be set before this call, because it starts as null and the constructor
     * never assigns it. The subscriber is kept in profileDisposableNew so it can be disposed
     * later.
     */
    public final void subscribeProfile() {
        ql.d_2 onSnapshot = selectedAccount.observeSubscriptionEndDate();
        ViewModelUpdater accountViewModel2 = new ViewModelUpdater(this, 2);
        ViewModelErrorConsumer errorMessage = new ViewModelErrorConsumer(this, 2);
        im.c_2 customerSubscription = new im.c_2<>(accountViewModel2, errorMessage);
        onSnapshot.d(customerSubscription);
        profileDisposableNew = customerSubscription;
        loadSignedInUser();
    }

    /** The subscribers of the reads loadSignedInUser starts. */
    public im.c_2 userIdDisposable = null;
    public im.c_2 nameDisposable = null;
    public im.c_2 emailDisposable = null;

    /**
     * A stored user id marks a signed-in user (isLoggedIn); the name, the e-mail and the plan type
     * are read again, as a read that met no stored value has ended. The plan type's reader
     * (UiConsumer kind 3) takes its subscriber from profileDisposableNew, as the end date's did.
     */
    public final void loadSignedInUser() {
        disposeSafely(userIdDisposable);
        userIdDisposable = new im.c_2<>(userId -> isLoggedIn.set(!((String) userId).isEmpty()), error -> isLoggedIn.set(false));
        selectedAccount.observeUserId().d(userIdDisposable);
        profileDisposableNew = new im.c_2<>(new app.callback.UiConsumer(this, 3), new ErrorLogger(this, 2));
        selectedAccount.observeSubscriptionType().d(profileDisposableNew);
        disposeSafely(nameDisposable);
        nameDisposable = new im.c_2<>(new app.callback.ActionConsumer(this, 3), new app.callback.ErrorConsumer(this, 2));
        selectedAccount.fetchUserStatus().d(nameDisposable);
        disposeSafely(emailDisposable);
        emailDisposable = new im.c_2<>(new PriceMapper(this, 2), new app.core.LoadFailureConsumer(this, 2));
        selectedAccount.fetchMenuData().d(emailDisposable);
    }


    /**
     * Turns the clicked view's id into a numeric menu action. Both buy-plan views post 3, and an
     * id not listed here posts nothing.
     */
    public final void onMenuClick(View view) {
        int itemId = view.getId();
        if (itemId == R.id.tv_my_profile) {
            postMenuItem(1);         // PROFILE
        } else if (itemId == R.id.tv_logout) {
            postMenuItem(8);         // LOGOUT
        } else if (itemId == R.id.tv_setting) {
            postMenuItem(2);         // SETTINGS
        } else if (itemId == R.id.tv_refer) {
            postMenuItem(4);         // REFER
        } else if (itemId == R.id.tv_buyPlan || itemId == R.id.tv_buyPlan_secondary) {
            postMenuItem(3);         // SUBSCRIPTION
        } else if (itemId == R.id.favourites) {
            postMenuItem(15);        // FAVOURITE
        } else if (itemId == R.id.tv_download) {
            postMenuItem(13);        // DOWNLOADS
        } else if (itemId == R.id.tv_helpAndSupport) {
            postMenuItem(5);         // HELP
        } else if (itemId == R.id.tv_termsAndConditions) {
            postMenuItem(6);         // TERMS
        }
    }

    /**
     * setValue must run on the main thread, which is where click handlers run.
     */
    public final void postMenuItem(int action) {
        menuEvents.setValue(new Event<>(action));
    }
}
