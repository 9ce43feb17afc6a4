/*
 * View model for a list screen that loads content through a ContentRepository. loading and
 * errorEvent carry progress and messages. itemsLiveData receives the loaded entries through
 * ListResultConsumer. loadDisposable and refreshDisposable hold the subscribers that
 * FailureConsumer and ListResultConsumer pass to disposeSubscription when a request ends.
 * refreshTrigger and handleError return callback objects bound to this instance.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import api.AsyncOperation;
import api.ContentRepository;
import app.callback.Event;
import app.data.model.ContentEntity;

public final class ShowListViewModel extends BaseViewModel {
    public String label;
    public ContentRepository repository;
    public MutableLiveData<Boolean> loading;
    public MutableLiveData loadingState;
    public MutableLiveData<Event<String>> errorEvent;
    public MutableLiveData errorState;
    public im.c_2 loadDisposable;
    public im.c_2 refreshDisposable;
    public ArrayList<String> items;
    public MutableLiveData<List<ContentEntity>> itemsLiveData;
    public MutableLiveData resultsLiveData;

    public ShowListViewModel(AsyncOperation repository) {
        new MutableLiveData<>();
        this.repository = null;
        // loadingState and loading are the same object and start at false. errorState and
        // errorEvent, and resultsLiveData and itemsLiveData, are paired the same way.
        this.loadingState = this.loading = new MutableLiveData<>(Boolean.FALSE);
        new MutableLiveData<>(new ArrayList());
        new MutableLiveData<>();
        this.errorState = this.errorEvent = new MutableLiveData<>();
        this.loadDisposable = null;
        this.refreshDisposable = null;
        this.items = new ArrayList<>();
        new MutableLiveData<>();
        this.resultsLiveData = this.itemsLiveData = new MutableLiveData<>();
        // The factory's repository must be a ContentRepository, or this cast throws
        // ClassCastException.
        this.repository = (ContentRepository) repository;
    }

    /** Loads the favourites of the stored user id the favourites screen reads. */
    public final SwitchConsumer2 refreshTrigger() {
        return new SwitchConsumer2(this, 1);
    }

    /** The failure of that read: printed, its subscriber released. */
    public final ErrorLogger handleError() {
        return new ErrorLogger(this, 1);
    }
}
