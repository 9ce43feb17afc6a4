/*
 * Shared state and helpers for handling push messages. The constructor requires the application
 * context, obtains the shared AppViewModel, and builds the API holder and subscription data store.
 * updateSubscription copies subscription fields from a message into the data store. postUpdate
 * sends a key/value pair through FcmTokenUpdater and keeps the resulting observer. Runnables in
 * this package read and write its public fields: the worker thread, main handler, pending intent
 * and target activity.
 */
package animation.listeners;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import app.callback.ResultWrapper;

import app.reels.AppViewModel;

import api.ApiClientHolder;
import api.ApiContract;
import api.DelegatingApi;
import api.FcmTokenUpdater;
import api.ApiService;


import com.galrano.android.GalraNoApplication;

import java.lang.ref.WeakReference;

import com.google.firebase.messaging.RemoteMessage;

import app.core.UserPreferences;

import rx.core.Single;
import rx.observers.DisposableObserverBase;
import rx.operators.SingleCreate;

public final class NotificationController {

    public static final int DEFAULT_ID = 0;
    /**
     * Weak, so the controller does not keep the context alive. Every user calls get() and relies
     * on it still being non-null.
     */
    public WeakReference<Context> contextRef = null;
    /**
     * NotificationIntentTask quits this thread's looper once the pending intent is built.
     */
    public HandlerThread workerThread;
    public ApiClientHolder viewModel = null;
    public DelegatingApi dataStore = null;
    /**
     * Observer from the latest postUpdate call; SubscriberCallback disposes it on each signal it
     * receives.
     */
    public DisposableObserverBase subscription = null;
    /**
     * Main-thread handler created by NotificationIntentTask to post the notification work.
     */
    public Handler mainHandler = null;
    /**
     * Built by NotificationIntentTask and read by NotificationTask; null until the former has run.
     */
    public PendingIntent pendingIntent = null;
    /**
     * Activity the notification opens: DetailActivity when the content is found locally,
     * MainActivity otherwise.
     */
    public Class<?> targetActivity = null;

    public NotificationController(Context context) {
        this.contextRef = new WeakReference<>(context);
        // The context must be the GalraNoApplication instance, or this cast throws.
        GalraNoApplication galraNoApplication = (GalraNoApplication) this.contextRef.get();
        // Creates the shared AppViewModel on first use; later controllers reuse the same instance.
        if (AppViewModel.instance == null) {
            AppViewModel.instance = new AppViewModel(galraNoApplication);
        }
        AppViewModel appViewModel = AppViewModel.instance;
        Object model;
        // The classes tested are fixed, so the first matching branch always decides the type. The
        // result must be an ApiClientHolder, or the cast below throws.
        if (ApiClientHolder.class.isAssignableFrom(ApiContract.class)) {
            model = new ApiContract();
        } else if (ApiClientHolder.class.isAssignableFrom(DelegatingApi.class)) {
            model = new DelegatingApi(appViewModel);
        } else if (ApiClientHolder.class.isAssignableFrom(ApiClientHolder.class)) {
            model = new ApiClientHolder(appViewModel);
        } else {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
        this.viewModel = (ApiClientHolder) model;
        UserPreferences preferences = null;
        // preferences stays null unless UserPreferences is an ApiService, and the data store is
        // then built with null.
        if (ApiService.class.isAssignableFrom(UserPreferences.class)) {
            Context applicationContext = galraNoApplication.getApplicationContext();
            // The class lock ensures concurrent callers create at most one UserPreferences.
            synchronized (UserPreferences.class) {
                if (UserPreferences.instance == null) {
                    UserPreferences.instance = new UserPreferences(applicationContext);
                }
            }
            preferences = UserPreferences.instance;
        }
        if (!DelegatingApi.class.isAssignableFrom(DelegatingApi.class)) {
            throw new IllegalArgumentException("Unknown ViewModel class:");
        }
        this.dataStore = new DelegatingApi(preferences);
    }

    /**
     * Disposes only a non-null observer that is not already disposed, so repeated calls on the
     * same observer do nothing.
     */
    public static void disposeObserver(NotificationController notificationController, DisposableObserverBase observer) {
        if (observer != null && !observer.isDisposed()) {
            observer.dispose();
        }
    }

    public final void updateSubscription(RemoteMessage serverPayload) {
        String subscription = (String) serverPayload.getData().getOrDefault("subscription", null);
        // subscription_enddate must be present and a decimal long. A missing value reaches
        // Long.valueOf(null) and throws NumberFormatException.
        long longValue = Long.valueOf((String) serverPayload.getData().getOrDefault("subscription_enddate", null));
        String packageId = (String) serverPayload.getData().getOrDefault("package_id", null);
        // Boolean.valueOf yields true only for "true" in any case. "TRUE" gives true, while "yes"
        // or a missing key give false.
        Boolean valueOf = Boolean.valueOf((String) serverPayload.getData().getOrDefault("isUpgradable", null));
        // All parsing is done before the first setter, so a bad end date leaves the data store
        // unchanged.
        this.dataStore.setPackageId(packageId);
        this.dataStore.setSubscription(subscription);
        this.dataStore.setIsUpgradableFlag(valueOf);
        this.dataStore.setSubscriptionEndDate(longValue);
    }

    /** updateSubscription under the name the messaging service uses. */
    public final void onSubscriptionUpdated(RemoteMessage serverPayload) {
        updateSubscription(serverPayload);
    }

    /**
     * Sends the key/value pair through FcmTokenUpdater; the result is ignored and every signal
     * disposes the observer that received it.
     */
    public final void postUpdate(String str, String str2) {
        // The updater built from the API holder and both strings is the source that SingleCreate
        // runs on subscribe.
        FcmTokenUpdater tokenUpdater = new FcmTokenUpdater(this.viewModel, str, str2);
        Single single = new SingleCreate<>(tokenUpdater);
        DisposableObserverBase observer = new DisposableObserverBase() {
            @Override
            public final void onComplete() {
                NotificationController.disposeObserver(NotificationController.this, this);
            }

            @Override
            public final void onNext(Object obj) {
                ResultWrapper result = (ResultWrapper) obj;
                NotificationController.disposeObserver(NotificationController.this, this);
            }

            @Override
            public final void onError(Throwable th) {
                NotificationController.disposeObserver(NotificationController.this, this);
            }
        };
        single.subscribe(observer);
        // The field is set only after subscribe returns; each signal disposes its own observer,
        // so a signal delivered during subscribe leaves the previous observer untouched.
        this.subscription = observer;
    }
}
