package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import api.AsyncOperation;
import api.ContentRepository;
import api.DelegatingApi;
import app.callback.Event;
import app.content.model.DownloadInfo;

import java.util.List;

public final class ListingViewModel extends BaseViewModel {
    public ContentRepository repository = null;
    public MutableLiveData loading = new MutableLiveData<>(Boolean.FALSE);
    public MutableLiveData<Event<String>> messageState;
    /**
     * The chained assignment makes messageLive and messageState one object. The same holds for
     * errorLive, resultLive and flagLive below.
     */
    public MutableLiveData messageLive = messageState = new MutableLiveData<>();
    public MutableLiveData<Event<Integer>> errorState;
    public MutableLiveData errorLive = errorState = new MutableLiveData<>();
    public MutableLiveData<List<DownloadInfo>> itemsLive = new MutableLiveData<>();
    public im.c_2 loadDisposable = null;
    public im.c_2 refreshDisposable = null;
    public im.c_2 retryDisposable = null;
    public androidx.databinding.ObservableBoolean isBusy = new androidx.databinding.ObservableBoolean(false);
    /**
     * Whether the user's subscription is paid; set from the stored subscription type. The same
     * object as isBusy, which the downloads screen's plan button reads.
     */
    public final androidx.databinding.ObservableBoolean isPaid = isBusy;
    public androidx.databinding.ObservableBoolean isEmpty = new androidx.databinding.ObservableBoolean(false);
    public DelegatingApi itemsAlias = null;
    /**
     * Field initializers run in declaration order, so this must stay below itemsLive or it would
     * copy null.
     */
    public MutableLiveData itemsAliasLive = itemsLive;
    public MutableLiveData<Event<Boolean>> resultState;
    public MutableLiveData resultLive = resultState = new MutableLiveData<>();
    public MutableLiveData<Event<Boolean>> flagState;
    public MutableLiveData flagLive = flagState = new MutableLiveData<>();
    /**
     * A row's delete button posts the id that its download is stored under (its request's id) to
     * remove; the same object as messageState.
     */
    public MutableLiveData<Event<String>> deleteClicked = messageState;
    /** A row's tap posts its position to play; the same object as errorState. */
    public MutableLiveData<Event<Integer>> itemClicked = errorState;
    /** The API the downloads screen's placement requests go through. */
    public DelegatingApi sourceDisposable = null;

    public ListingViewModel(AsyncOperation async) {
        // Runs after the field initializers and replaces the null repository. Any other
        // AsyncOperation type throws ClassCastException.
        this.repository = (ContentRepository) async;
    }
}
