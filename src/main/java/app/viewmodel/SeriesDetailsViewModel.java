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
    /** The support form's fields, bound two-way to the contact screen's inputs. */
    public ObservableField<String> name = new ObservableField<>();
    public ObservableField<String> email = new ObservableField<>();
    public ObservableField<String> phone = new ObservableField<>();
    public ObservableField<String> message = new ObservableField<>();
    public MutableLiveData<String> subject = new MutableLiveData<>();
    /** The loading flag set when a ticket is sent; the same object as loadingState. */
    public MutableLiveData<Boolean> openChat = loadingState;
    /** The repository under the name the contact screen uses; the same object as repository. */
    public ApiClientHolder repo;
    /** The observer of the latest support ticket request. */
    public im.c_2 disposables = null;

    public SeriesDetailsViewModel(AsyncOperation asyncOperation) {
        new MutableLiveData<>("status");
        new MutableLiveData<>();
        new ObservableInt(0);
        // The AsyncOperation passed in must be an ApiClientHolder, or construction fails with
        // ClassCastException.
        this.repository = (ApiClientHolder) asyncOperation;
        this.repo = this.repository;
    }
}
