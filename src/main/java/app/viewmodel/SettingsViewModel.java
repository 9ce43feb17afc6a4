package app.viewmodel;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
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

    // Subscribes every settings stream and keeps each observer so it can be disposed later.
    public final void bindStreams() {
        // Each observer is subscribed first and then kept in a field, so it can later be passed to
        // disposeSubscription. Calling this method again overwrites the fields with new observers
        // and does not dispose the ones already stored.
        Single userSingle = dataSource.observeUser();
        CallbackObserver userObserver = new CallbackObserver<>(new UserLoginConsumer(this, 1), new UserDownloadConsumer(this, 1));
        userSingle.subscribe(userObserver);
        userDisposable = userObserver;

        Single currencySingle = dataSource.observeCurrency();
        CallbackObserver currencyObserver = new CallbackObserver<>(new CurrencyConsumer(this, 0), new CurrencyErrorConsumer(this, 0));
        currencySingle.subscribe(currencyObserver);
        currencyDisposable = currencyObserver;

        Single qualitySingle = dataSource.observeQuality();
        CallbackObserver qualityObserver = new CallbackObserver<>(new QualitySubscriptionConsumer(this, 1), new QualitySubscriptionErrorConsumer(this, 1));
        qualitySingle.subscribe(qualityObserver);
        qualityDisposable = qualityObserver;

        Single downloadSettingsSingle = dataSource.observeDownloadSettings();
        CallbackObserver downloadSettingsObserver = new CallbackObserver<>(new DownloadSettingsConsumer(this, 1), new DownloadLoginErrorConsumer(this, 1));
        downloadSettingsSingle.subscribe(downloadSettingsObserver);
        qualityDisposable = downloadSettingsObserver;

        Single uploadSingle = dataSource.observeDownloads();
        CallbackObserver uploadObserver = new CallbackObserver<>(new UploadConsumer(this, 0), new UploadErrorConsumer(this, 0));
        uploadSingle.subscribe(uploadObserver);
        uploadDisposable = uploadObserver;

        Single menuSingle = dataSource.observeSubscription();
        CallbackObserver menuObserver = new CallbackObserver<>(new ActionConsumer(this, 6), new ErrorConsumer(this, 5));
        menuSingle.subscribe(menuObserver);
        menuDisposable = menuObserver;

        Single statusSingle = dataSource.observeLogin();
        CallbackObserver statusObserver = new CallbackObserver<>(new StatusVideoConsumer(this, 1), new StatusVideoErrorConsumer(this, 1));
        statusSingle.subscribe(statusObserver);
        statusDisposable = statusObserver;

        Single playlistSingle = dataSource.observePlaylist();
        CallbackObserver playlistObserver = new CallbackObserver<>(new PlaylistConsumer(this, 0), new PlaylistErrorConsumer(this, 0));
        playlistSingle.subscribe(playlistObserver);
        playlistDisposable = playlistObserver;

        Single settingsSingle = dataSource.observeSettings();
        CallbackObserver settingsObserver = new CallbackObserver<>(new SettingsPlaylistConsumer(this, 1), new SettingsPlaylistErrorConsumer(this, 1));
        settingsSingle.subscribe(settingsObserver);
        settingsDisposable = settingsObserver;

        Single loginSingle = dataSource.observeLogin();
        CallbackObserver loginObserver = new CallbackObserver<>(new UserLoginConsumer(this, 0), new DownloadLoginErrorConsumer(this, 0));
        loginSingle.subscribe(loginObserver);
        loginDisposable = loginObserver;

        Single subscriptionSingle = dataSource.observeSubscription();
        CallbackObserver subscriptionObserver = new CallbackObserver<>(new QualitySubscriptionConsumer(this, 0), new QualitySubscriptionErrorConsumer(this, 0));
        subscriptionSingle.subscribe(subscriptionObserver);
        subscriptionDisposable = subscriptionObserver;

        Single playlistSettingsSingle = dataSource.observePlaylist();
        CallbackObserver playlistSettingsObserver = new CallbackObserver<>(new SettingsPlaylistConsumer(this, 0), new SettingsPlaylistErrorConsumer(this, 0));
        playlistSettingsSingle.subscribe(playlistSettingsObserver);
        settingsDisposable = playlistSettingsObserver;

        Single videoSingle = dataSource.observeVideoQuality();
        CallbackObserver videoObserver = new CallbackObserver<>(new StatusVideoConsumer(this, 0), new StatusVideoErrorConsumer(this, 0));
        videoSingle.subscribe(videoObserver);
        videoDisposable = videoObserver;

        Single themeSingle = dataSource.observeTheme();
        CallbackObserver themeObserver = new CallbackObserver<>(new ThemeConsumer(this, 0), new ThemeErrorConsumer(this, 0));
        themeSingle.subscribe(themeObserver);
        themeDisposable = themeObserver;

        Single downloadSingle = dataSource.observeDownloads();
        CallbackObserver downloadObserver = new CallbackObserver<>(new UserDownloadConsumer(this, 0), new DownloadSettingsConsumer(this, 0));
        downloadSingle.subscribe(downloadObserver);
        downloadDisposable = downloadObserver;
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
