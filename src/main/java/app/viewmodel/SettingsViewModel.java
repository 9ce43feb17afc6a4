package app.viewmodel;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.galrano.android.R;

import api.AsyncOperation;
import api.DelegatingApi;
import app.callback.ActionConsumer;
import app.callback.ErrorConsumer;
import app.callback.Event;
import disposables.Disposable;
import observers.CallbackObserver;
import reactive.Single;

/**
 * Backs the settings screen, with public fields read directly by data binding. Toggles are
 * ObservableBooleans, and one-shot click signals are LiveData wrapping an Event.
 */
public final class SettingsViewModel extends ViewModel {

    public CallbackObserver statusDisposable;
    public CallbackObserver menuDisposable;
    public CallbackObserver loginDisposable;
    public CallbackObserver subscriptionDisposable;
    public CallbackObserver settingsDisposable;
    public CallbackObserver videoDisposable;
    public CallbackObserver themeDisposable;
    public CallbackObserver downloadDisposable;
    public DelegatingApi dataSource = null;
    public ObservableBoolean wifiOnly = new ObservableBoolean(false);
    public ObservableBoolean familyFilterEnabled = new ObservableBoolean(false);
    public ObservableBoolean notifyEnabled = new ObservableBoolean(false);
    public MutableLiveData<Boolean> loadingLive;
    public MutableLiveData<Boolean> errorLive;
    public MutableLiveData<Boolean> savingLive;
    public MutableLiveData<String> titleLive;
    public MutableLiveData<VideoQuality> qualityLive;
    public final MutableLiveData<Event<Boolean>> icon3Event;
    public final MutableLiveData<Event<Boolean>> videoQualityEvent;
    public final MutableLiveData<Event<Boolean>> icon5Event;
    public ObservableBoolean adsEnabled;
    public MutableLiveData icon3Source;
    public MutableLiveData videoQualitySource;
    public MutableLiveData icon5Source;
    public CallbackObserver playlistDisposable;
    public ObservableBoolean pinEnabled;
    public CallbackObserver uploadDisposable;
    public ObservableField<String> nameField;
    public ObservableField<String> emailField;
    public ObservableField<String> phoneField;
    public ObservableInt flagField;
    public ObservableBoolean loadingFlag;
    public MutableLiveData<Event<Integer>> posterEvent;
    public ObservableField<String> titleField;
    public CallbackObserver userDisposable;
    public CallbackObserver currencyDisposable;
    public ObservableField<String> subtitleField;
    public CallbackObserver qualityDisposable;
    public ObservableField<String> versionField;
    public ObservableField<String> buildField;

    // The names the settings screen and the consumers use. An alias is the same object as the
    // field it is set from, so a write through either name reaches both.
    /** icon3Event, which AppSettingFragment observes to open the lock screen. */
    public final MutableLiveData<Event<Boolean>> lockLiveData;
    /** videoQualityEvent, which AppSettingFragment observes to open the quality sheet. */
    public final MutableLiveData<Event<Boolean>> switchLiveData;
    /** icon5Event, as AppSettingFragment observes it. */
    public final MutableLiveData<Event<Boolean>> dispatchLiveData;
    /** nameField: the login name, as StateConsumer sets it (and LoadingStateConsumer clears it). */
    public final ObservableField<String> pageTitle;
    public final ObservableField<String> messageText;
    /** emailField: the login e-mail, as StateConsumer2 sets it. */
    public final ObservableField<String> filterInput;
    /** titleField: the quality label, as TextConsumer clears it on an error. */
    public final ObservableField<String> errorText;
    /** dataSource, as SettingsConsumer reads the account from it. */
    public DelegatingApi repository;
    /** The Boolean streams' last value (StateConsumer, StateConsumer2); errors post false. */
    public final MutableLiveData<Boolean> switchState = new MutableLiveData<>();
    /** switchState, as LoadingStateConsumer posts to it. */
    public final MutableLiveData<Boolean> loadingState = switchState;
    /** switchState, as ErrorReporter posts to it. */
    public final MutableLiveData<Boolean> loadingLiveData = switchState;
    /**
     * The download-on-Wi-Fi flag as ToggleConsumer posts it (errors post false); the Wi-Fi
     * switch's wifiOnly takes each value.
     */
    public final MutableLiveData<Boolean> toggleState = new MutableLiveData<Boolean>() {
        @Override
        public void setValue(Boolean value) {
            super.setValue(value);
            wifiOnly.set(value);
        }
    };
    /** The security PIN with every digit shown as '*' (MaskedTextConsumer). */
    public final MutableLiveData<String> maskedLiveData = new MutableLiveData<>();
    /** Whether a security PIN is stored (TextConsumer sets it, SwitchConsumer clears it). */
    public final ObservableBoolean busyFlag = new ObservableBoolean(false);
    /** Whether the subscription type is "paid" (SettingsConsumer). */
    public final ObservableBoolean paidPlan = new ObservableBoolean(false);
    /** The subscription's end date as text (ToggleConsumer); "" after an error. */
    public final ObservableField<String> durationText = new ObservableField<>("");
    /** The subscription's end date, reset to 0 when the plan read fails (PaymentErrorConsumer). */
    public final ObservableLong durationValue = new ObservableLong(0L);
    /** The account (end date) read that SettingsConsumer starts from the plan. */
    public im.c_2 planDisposable;
    /** The e-mail read that StateConsumer starts after the name. */
    public im.c_2 pendingSubscription;
    // The subscriptions under the names the consumers dispose them by once their value is in (set
    // with the fields above, in bindStreams and in the consumers that start a read).
    public Disposable titleSubscription;
    public Disposable clearEvent;
    public Disposable loadingEvent;
    public Disposable bindingDisposable;
    public Disposable durationEvent;
    public Disposable toggleDisposable;
    public Disposable errorEvent;
    public Disposable subscriptionHandle;
    public Disposable requestDisposable;
    public Disposable durationSubscription;
    public Disposable errorSubscription;
    /** The five long-lived subscriptions that AppSettingFragment disposes with its view. */
    public Disposable subscription1;
    public Disposable subscription2;
    public Disposable subscription3;
    public Disposable subscription4;
    public Disposable subscription5;

    /**
     * Quality levels shown to the user. toString returns the label, so a bound view shows "SD",
     * "HD" or "FHD" rather than relying on the enum name.
     */
    public enum VideoQuality {
        SD("SD"), HD("HD"), FHD("FHD");

        public String label;

        VideoQuality(String label) {
            this.label = label;
        }

        @Override
        public final String toString() {
            return label;
        }
    }

    /**
     * The argument must be a DelegatingApi, or the cast at the end throws ClassCastException.
     * Every LiveData that has a default starts non-null (false, "" or SD), so observers get a
     * usable value before any stream delivers.
     */
    public SettingsViewModel(AsyncOperation asyncOperation){
        loadingLive = new MutableLiveData<>(Boolean.FALSE);
        errorLive = new MutableLiveData<>(Boolean.FALSE);
        savingLive = new MutableLiveData<>(Boolean.FALSE);
        titleLive = new MutableLiveData<>("");
        qualityLive = new MutableLiveData<>(VideoQuality.SD);
        icon3Event = new MutableLiveData<>();
        videoQualityEvent = new MutableLiveData<>();
        icon5Event = new MutableLiveData<>();
        adsEnabled = new ObservableBoolean(false);
        // Each source field refers to the same LiveData object as its event field, so posting to
        // one is seen by observers of the other.
        icon3Source = icon3Event;
        videoQualitySource = videoQualityEvent;
        icon5Source = icon5Event;
        playlistDisposable = null;
        pinEnabled = new ObservableBoolean(false);
        uploadDisposable = null;
        nameField = new ObservableField<>();
        emailField = new ObservableField<>();
        phoneField = new ObservableField<>();
        flagField = new ObservableInt();
        loadingFlag = new ObservableBoolean(false);
        posterEvent = new MutableLiveData<>();
        titleField = new ObservableField<>("");
        userDisposable = null;
        currencyDisposable = null;
        subtitleField = new ObservableField<>("");
        qualityDisposable = null;
        versionField = new ObservableField<>("");
        buildField = new ObservableField<>("");
        dataSource = (DelegatingApi) asyncOperation;
        lockLiveData = icon3Event;
        switchLiveData = videoQualityEvent;
        dispatchLiveData = icon5Event;
        pageTitle = nameField;
        messageText = nameField;
        filterInput = emailField;
        errorText = titleField;
        repository = dataSource;
    }

    /**
     * Null-safe and idempotent: a null subscription or one already disposed is left alone, so this
     * can be called more than once on the same handle.
     */
    public final void disposeSubscription(Disposable subscription) {
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
    }

    /** disposeSubscription, under the name ActionConsumer and ErrorConsumer use. */
    public final void disposeSafely(Disposable subscription) {
        disposeSubscription(subscription);
    }

    /** disposeSubscription, under the name the settings consumers use. */
    public final void emit(Disposable subscription) {
        disposeSubscription(subscription);
    }

    /** Subscribes the settings streams (bindStreams); the settings screen calls it on creation. */
    public final void loadPersonalTabData() {
        bindStreams();
    }

    // Subscribes every settings stream and keeps each observer so it can be disposed later.
    public final void bindStreams() {
        // Each observer is subscribed first and then kept in a field, so it can later be passed to
        // disposeSubscription. Calling this method again overwrites the fields with new observers
        // and does not dispose the ones already stored.
        Single userSingle = dataSource.observeUser();
        CallbackObserver userObserver = new CallbackObserver<>(new StateConsumer(this, 1), new LoadingStateConsumer(this, 1));
        userSingle.subscribe(userObserver);
        userDisposable = userObserver;
        titleSubscription = userObserver;

        Single currencySingle = dataSource.observeCurrency();
        CallbackObserver currencyObserver = new CallbackObserver<>(new StateConsumer2(this, 0), new ErrorReporter(this, 0));
        currencySingle.subscribe(currencyObserver);
        currencyDisposable = currencyObserver;
        subscription1 = currencyObserver;

        Single qualitySingle = dataSource.observeQuality();
        CallbackObserver qualityObserver = new CallbackObserver<>(new SwitchConsumer(this, 1), new TextConsumer(this, 1));
        qualitySingle.subscribe(qualityObserver);
        qualityDisposable = qualityObserver;
        clearEvent = qualityObserver;

        Single downloadSettingsSingle = dataSource.observeDownloadSettings();
        CallbackObserver downloadSettingsObserver = new CallbackObserver<>(new ToggleConsumer(this, 0), new LoadingErrorConsumer(this, 0));
        downloadSettingsSingle.subscribe(downloadSettingsObserver);
        qualityDisposable = downloadSettingsObserver;
        subscription2 = downloadSettingsObserver;

        Single uploadSingle = dataSource.observeDownloads();
        CallbackObserver uploadObserver = new CallbackObserver<>(new TextConsumer(this, 0), new SwitchConsumer(this, 0));
        uploadSingle.subscribe(uploadObserver);
        uploadDisposable = uploadObserver;

        Single menuSingle = dataSource.observeSubscription();
        CallbackObserver menuObserver = new CallbackObserver<>(new ActionConsumer(this, 6), new ErrorConsumer(this, 5));
        menuSingle.subscribe(menuObserver);
        menuDisposable = menuObserver;

        Single statusSingle = dataSource.observeLogin();
        CallbackObserver statusObserver = new CallbackObserver<>(new SettingsConsumer(this, 1), new PaymentErrorConsumer(this, 1));
        statusSingle.subscribe(statusObserver);
        statusDisposable = statusObserver;

        Single playlistSingle = dataSource.observePlaylist();
        CallbackObserver playlistObserver = new CallbackObserver<>(new MaskedTextConsumer(this, 0), new ErrorResetConsumer(this, 0));
        playlistSingle.subscribe(playlistObserver);
        playlistDisposable = playlistObserver;
        subscription3 = playlistObserver;

        Single settingsSingle = dataSource.observeSettings();
        CallbackObserver settingsObserver = new CallbackObserver<>(new MaskedTextConsumer(this, 1), new ErrorResetConsumer(this, 1));
        settingsSingle.subscribe(settingsObserver);
        settingsDisposable = settingsObserver;
        toggleDisposable = settingsObserver;

        Single loginSingle = dataSource.observeLogin();
        CallbackObserver loginObserver = new CallbackObserver<>(new SettingsConsumer(this, 1), new PaymentErrorConsumer(this, 1));
        loginSingle.subscribe(loginObserver);
        loginDisposable = loginObserver;
        durationEvent = loginObserver;

        Single subscriptionSingle = dataSource.observeSubscription();
        CallbackObserver subscriptionObserver = new CallbackObserver<>(new ActionConsumer(this, 6), new ErrorConsumer(this, 5));
        subscriptionSingle.subscribe(subscriptionObserver);
        subscriptionDisposable = subscriptionObserver;
        bindingDisposable = subscriptionObserver;

        Single playlistSettingsSingle = dataSource.observePlaylist();
        CallbackObserver playlistSettingsObserver = new CallbackObserver<>(new MaskedTextConsumer(this, 0), new ErrorResetConsumer(this, 0));
        playlistSettingsSingle.subscribe(playlistSettingsObserver);
        settingsDisposable = playlistSettingsObserver;

        Single videoSingle = dataSource.observeVideoQuality();
        CallbackObserver videoObserver = new CallbackObserver<>(new SettingsConsumer(this, 0), new PaymentErrorConsumer(this, 0));
        videoSingle.subscribe(videoObserver);
        videoDisposable = videoObserver;
        errorEvent = videoObserver;
        subscription4 = videoObserver;

        Single themeSingle = dataSource.observeTheme();
        CallbackObserver themeObserver = new CallbackObserver<>(new StateConsumer(this, 0), new LoadingStateConsumer(this, 0));
        themeSingle.subscribe(themeObserver);
        themeDisposable = themeObserver;
        subscription5 = themeObserver;

        Single downloadSingle = dataSource.observeDownloads();
        CallbackObserver downloadObserver = new CallbackObserver<>(new TextConsumer(this, 0), new SwitchConsumer(this, 0));
        downloadSingle.subscribe(downloadObserver);
        downloadDisposable = downloadObserver;
        loadingEvent = downloadObserver;
    }

    /**
     * The observable is updated before the value is sent to dataSource, so the bound switch state
     * changes even before the data source handles the write. Views with any other id are ignored
     * and nothing is persisted.
     */
    public final void onSwitchChanged(final View view, final boolean isChecked) {
        switch (view.getId()) {
            case R.id.btn_switch_notify:
                notifyEnabled.set(isChecked);
                dataSource.setNotifyEnabled(isChecked);
                break;

            case R.id.btn_switch_wifi:
                wifiOnly.set(isChecked);
                dataSource.setWifiOnly(isChecked);
                break;

            case R.id.btn_switch_family_filter:
                familyFilterEnabled.set(isChecked);
                dataSource.setFamilyFilterEnabled(isChecked);
                break;

            default:
                break;
        }
    }

    /**
     * The three icon events use postValue, which may be called from any thread but is delivered
     * later on the main thread. If several posts happen before delivery, only the last one is
     * seen. The profile picture click uses setValue, which delivers at once but must run on the
     * main thread. Unknown ids do nothing.
     */
    public final void onIconClick(final View view) {
        switch (view.getId()) {

            case R.id.icon_bg3:
                icon3Event.postValue(new Event<>(true));
                break;

            case R.id.video_quality:
                videoQualityEvent.postValue(new Event<>(true));
                break;
            case R.id.icon_bg5:
                icon5Event.postValue(new Event<>(true));
                break;

            case R.id.img_user_profilePic:
                posterEvent.setValue(new Event<>(1));
                break;

            default:
                break;
        }
    }
}
