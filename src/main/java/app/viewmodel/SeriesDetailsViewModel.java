package app.viewmodel;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import api.ApiClientHolder;
import api.AsyncOperation;
import app.callback.Event;

/**
 * Holds text fields for a series detail screen plus loading, status and one-shot error state.
 */
public final class SeriesDetailsViewModel extends BaseViewModel {
    public ApiClientHolder repository;
    public ObservableField<String> titleText = new ObservableField<>();
    public ObservableField<String> subtitleText = new ObservableField<>();
    public ObservableField<String> descriptionText = new ObservableField<>();
    public ObservableField<String> genreText = new ObservableField<>();
    public MutableLiveData<String> statusMessage = new MutableLiveData<>();
    public MutableLiveData<Event<Boolean>> errorEvent = new MutableLiveData<>();
    public im.c_2 disposable = null;
    public MutableLiveData<Boolean> loadingState = new MutableLiveData<>();

    public SeriesDetailsViewModel(AsyncOperation asyncOperation) {
        new MutableLiveData<>("status");
        new MutableLiveData<>();
        new ObservableInt(0);
        // The AsyncOperation passed in must be an ApiClientHolder, or construction fails with
        // ClassCastException.
        this.repository = (ApiClientHolder) asyncOperation;
    }
}
