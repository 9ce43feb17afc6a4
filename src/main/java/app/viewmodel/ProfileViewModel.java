package app.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import api.ContentRepository;
import api.DelegatingApi;
import api.GetReelsRequest;
import api.AsyncOperation;
import transform.ContentResultMapper;
import app.callback.Event;
import app.callback.ResultWrapper;
import app.data.model.ContentEntity;
import app.data.model.ReelsEntity;
import androidx.arch.core.util.Function;
import app.api.response.ReelListResponse;
import vl.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/**
 * Profile screen state. It loads reels from the server through submit and from the local database
 * through reelsLive.
 */
public final class ProfileViewModel
     extends BaseViewModel {
   public DelegatingApi authRepository = null;
   public ContentRepository repository = null;
   public MutableLiveData<Event<ContentEntity>> contentState;
   /**
    * Field initializers run before the constructor body, so each alias shares its instance with
    * contentState or contentEvents.
    */
   public MutableLiveData contentStateAlias = contentState = new MutableLiveData<>();
   public MutableLiveData<Event<ContentEntity>> contentEvents;
   public MutableLiveData contentEventsAlias = contentEvents = new MutableLiveData<>();
   public String userId = null;
   public im.c_2 reelsSubscription = null;
   public im.c_2 refreshSubscription = null;
   /** The pending reel like request, disposed when its answer or error arrives. */
   public im.c_2 likeDisposable = null;
   public MutableLiveData<List<ReelListResponse.Reel>> reels = new MutableLiveData<>(new ArrayList());
   public MutableLiveData<Boolean> loading;
   public MutableLiveData loadingAlias;
   /** loading, under the name the reel view request's consumers use. */
   public MutableLiveData loadingLiveData;
   /** The subscriber of the reel view request. */
   public im.c_2 requestDisposable;
   public MutableLiveData<Boolean> isRefreshing;
   public ObservableBoolean isBusy;
   public ObservableField<String> pageIndex;
   /** pageIndex and isBusy, under the names SwitchConsumer2 sets them by (the same objects). */
   public ObservableField<String> priceField;
   public ObservableBoolean hasPriceField;
   public MutableLiveData<Event<Boolean>> submitState;
   public MutableLiveData submitStateAlias;
   public LiveData<List<ReelsEntity>> reelsLive;
   /** The reel list under the names the reel screen and its binding use; the same object as reelsLive. */
   public LiveData<List<ReelsEntity>> reelsLiveData;
   public LiveData<List<ReelsEntity>> reelsList;
   /** The loading flag under the names the reel screen and its adapter use; the same object as loading. */
   public MutableLiveData<Boolean> isLoading;
   public MutableLiveData<Boolean> showLoading;
   public MutableLiveData<Boolean> statusLiveData;
   /** Messages the reel screen shows as toasts; the same object as toastEvent. */
   public MutableLiveData<Event<String>> eventLiveData = toastEvent;
   /** The content a reel's detail or reel button opens; the same objects as contentState and contentEvents. */
   public MutableLiveData<Event<ContentEntity>> openDetailEvent = contentState;
   public MutableLiveData<Event<ContentEntity>> openReelEvent = contentEvents;
   /** Asks the reel screen to show the login prompt. */
   public MutableLiveData<Event<Boolean>> showLoginEvent = new MutableLiveData<>();
   /** Whether the reels play muted, set by the adapter's mute toggle. */
   public MutableLiveData<Boolean> isMuted = new MutableLiveData<>();
   /** The repository under the name the reel screen and adapters use; the same object as repository. */
   public ContentRepository contentRepository;
   /** The subscriptions of the reel list, the reel details and the profile selection. */
   public io.reactivex.disposables.Disposable disposable;
   public io.reactivex.disposables.Disposable profileDisposable;
   /** The details of the reel being played, posted by ReelInfoConsumer. */
   public MutableLiveData<Object> reelDetailLiveData = new MutableLiveData<>();
   /** The profile selection the profile stream last delivered. */
   public String selectedValue;

   /** Whether a user is signed in, which a reel like needs; refresh() sets it. */
   public final Session session = new Session();

   /** The signed-in state of the reel screen. */
   public static final class Session {
      public boolean loggedIn;
   }

   /**
    * Takes the stored user id that arrived in selectedValue: a non-null id signs the user in and
    * is the id the reel requests send.
    */
   public final void refresh() {
      session.loggedIn = selectedValue != null;
      userId = selectedValue;
   }

   /**
    * The active reels of userId from the server, as the reel screen's ResultConsumer takes them:
    * a failed request arrives as its error, an answer without reels as an empty list.
    */
   public final io.reactivex.Flowable<List<ReelListResponse.Reel>> loadReels() {
      return new bm.c_2<ResultWrapper>(new GetReelsRequest(repository, userId)).map(result -> {
         if (!result.isSuccess()) {
            throw io.reactivex.exceptions.Exceptions.propagate((Throwable) result.value);
         }
         List<ReelListResponse.Reel> list = ((ReelListResponse) result.value).reels;
         return list != null ? list : new ArrayList<ReelListResponse.Reel>();
      });
   }

   public ProfileViewModel(AsyncOperation contentRepository) {
      Boolean initial;
      // loadingAlias and loading are one instance. initial stays FALSE and also seeds the source
      // below.
      this.loadingAlias = this.loading = new MutableLiveData<>(initial = Boolean.FALSE);
      this.loadingLiveData = this.loading;
      this.isRefreshing = new MutableLiveData<>();
      this.isBusy = new ObservableBoolean(false);
      this.pageIndex = new ObservableField(0);
      this.priceField = this.pageIndex;
      this.hasPriceField = this.isBusy;
      this.submitStateAlias = this.submitState = new MutableLiveData<>();

      // The source LiveData is created inline and never kept, so the outer function only ever
      // receives FALSE. Later changes arrive through the inner database chain.
      this.reelsLive =
          Transformations.switchMap(
              new MutableLiveData<>(initial),
              new ListLoader() {
                 @Override
                 public LiveData<List<ReelsEntity>> apply(Boolean aBoolean) {
                    // apply reads the repository field, which is assigned further down in this
                    // constructor. apply only runs once reelsLive is observed.
                    LiveData mapped = Transformations.map(repository.database.profileDao.observeReels(),
                          new ContentResultMapper());

                    // Equal consecutive lists are dropped before ListLiveDataMapper3 sees them.
                    LiveData distinct = Transformations.distinctUntilChanged(mapped);

                    return Transformations.switchMap(distinct, new ListLiveDataMapper3(this));
                 }
              });

      this.repository = (ContentRepository) contentRepository;
      this.contentRepository = this.repository;
      this.isLoading = this.showLoading = this.statusLiveData = this.loading;
      this.reelsLiveData = this.reelsList = this.reelsLive;

      new TreeMap<>();

      this.repository.database.profileDao.observeReels();
   }


   /**
    * Fetches reels for userId from the server and posts them to reels. userId is read at call
    * time.
    */
   public final void submit() {
      // postValue lets submit be called off the main thread, and the loading change lands later.
      loading.postValue(Boolean.TRUE);

      ContentRepository repository = this.repository;
      String userId = this.userId;
      ql.d_2 single = new bm.c_2<>(new GetReelsRequest(repository, userId));

      im.c_2 observer =
            new im.c_2<>(
                  new Consumer() {
                     @Override
                     public void accept(Object o) throws Exception {
                        ResultWrapper result = (ResultWrapper) o;
                        loading.postValue(Boolean.FALSE);

                        BaseViewModel baseViewModel = ProfileViewModel.this;
                        ReelListResponse response = null;

                        if (result.isSuccess()) {
                           response = (ReelListResponse) result.value;
                        } else {
                           baseViewModel.showError((Throwable) result.value);
                        }

                        if (response != null) {
                           int code = response.code;
                           if (code == 0) {
                              if (!response.error) {

                                 // Replaces the whole reels list rather than appending to it.
                                 reels.postValue(response.reels);

                              } else {
                                 showMessage(response.message);
                              }
                           } else {
                              showErrorCode(code);
                           }
                        }
                        // reelsSubscription is released on every result path, after the outcome is
                        // shown.
                        disposeSubscription(reelsSubscription);
                     }
                  },
                  new Consumer() {
                     @Override
                     public void accept(Object o) throws Exception {
                        Throwable throwable = (Throwable) o;
                        loading.postValue(Boolean.FALSE);
                        showError(throwable);
                        disposeSubscription(reelsSubscription);
                     }
                  });
      single.d(observer);
      // Assigned after subscribing, so a consumer that runs first sees the previous value.
      reelsSubscription = observer;
   }


   /** The reels' switchMap function, which ListLiveDataMapper3 keeps as its source. */
   public abstract class ListLoader implements Function<Boolean, LiveData<List<ReelsEntity>>> {
   }
}
