/*
 * Holds the download screen's state and builds its episode list as a LiveData chain. The loading
 * flag, which is also trigger, feeds a switchMap. When the flag is true, that switchMap starts a
 * repository refresh and keeps its observer in subscription. On every run it maps the category
 * DAO's status stream through ContentResultMapper, drops repeated values and switches into
 * CategoryListMapper. Several fields are second names for one object, so a write through either
 * name reaches the same observers.
 */
package app.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import api.ContentRepository;
import api.DelegatingApi;
import api.AsyncOperation;
import app.callback.Event;
import app.data.model.DownloadEntity;
import app.data.model.Profile;
import androidx.arch.core.util.Function;
import transform.ContentResultMapper;

import java.util.List;

public final class DownloadViewModel extends BaseViewModel {

   public im.c_2 downloadSubscription;
   public im.c_2 pendingSeasonRequest;
   public ContentRepository repository;
   public MutableLiveData<Boolean> loading;
   public MutableLiveData trigger;
   public MutableLiveData<String> errorMessage;
   public MutableLiveData<Event<String>> messageEvent;
   public om.a_2 subscription;
   public im.c_2 pendingRequest;

   public ObservableBoolean canDownload;
   public ObservableBoolean isBusy;
   public DelegatingApi episodeCache;

   public MutableLiveData<Event<String>> seasonSelection;
   public MutableLiveData seasonSelectionLiveData;
   public ObservableField<String> selectedIndex;
   public LiveData<List<DownloadEntity>> episodeItems;
   /** episodeItems under the name and item type the category chips' binding reads (CategoryListMapper emits Profiles). */
   public LiveData<List<Profile>> categories;

   public MutableLiveData progressLiveData;
   public MutableLiveData<Event<Profile>> downloadResult;
   public MutableLiveData downloadResultLiveData;
   public MutableLiveData statusLiveData;
   /** downloadResult under the name the home screen observes; the same object. */
   public MutableLiveData downloadResultAlias;
   /** The episode picked in the episode list, posted as an Event; both names are one object. */
   public MutableLiveData episodeLiveData = new MutableLiveData<>();
   public MutableLiveData episodeLiveDataAlias = episodeLiveData;

   public DownloadViewModel(AsyncOperation repository) {
      new MutableLiveData<>();
      new MutableLiveData<>();
      this.repository = null;
      // trigger and loading are one object, starting at false, so setting loading also feeds the
      // episode switchMap its forceRefresh value.
      this.trigger = this.loading = new MutableLiveData<>(Boolean.FALSE);
      new MutableLiveData<>();
      this.errorMessage = new MutableLiveData<>();
      this.messageEvent = new MutableLiveData<>();
      this.subscription = null;
      this.pendingRequest = null;
      this.canDownload = new ObservableBoolean(false);
      this.isBusy = new ObservableBoolean(false);
      this.episodeCache = null;
      this.seasonSelectionLiveData = this.seasonSelection = new MutableLiveData<>();
      this.selectedIndex = new ObservableField<>("0");

      // switchMap calls the handler again each time trigger gets a value and drops the previous
      // inner LiveData, so only the latest run's list reaches observers.
      this.episodeItems = Transformations.switchMap(
         this.trigger,
         new CategoryHandler() {
            @Override
            public LiveData<List<DownloadEntity>> apply(Boolean forceRefresh) {

               // Only true asks the server again; false just rebuilds the chain over the local
               // status stream.
               if (forceRefresh) {
                  ql.d_2 refresh = DownloadViewModel.this.repository.refreshCategories();
                  // The observer gets this handler so it can reach the view model through owner;
                  // keeping it in subscription leaves a handle for disposing it later.
                  DisposingObserver observer = new DisposingObserver(this);
                  refresh.a(observer);
                  DownloadViewModel.this.subscription = observer;
               }

               LiveData downloads =
                  DownloadViewModel.this.repository.database.categoryDao.getStatus();

               LiveData mapped =
                  Transformations.map(downloads, new ContentResultMapper());

               // Equal consecutive mapped values are not passed on, so CategoryListMapper does not
               // run again for unchanged data.
               LiveData distinct =
                  Transformations.distinctUntilChanged(mapped);

               return Transformations.switchMap(distinct, new CategoryListMapper(this));
            }
         }
      );

      // An unchecked cast: categories is the very same LiveData as episodeItems.
      this.categories = (LiveData) this.episodeItems;
      this.progressLiveData = new MutableLiveData<>();
      // downloadResult, downloadResultLiveData and, below, downloadResultAlias all refer to one
      // object.
      this.downloadResultLiveData = this.downloadResult = new MutableLiveData<>();
      this.downloadResultAlias = this.downloadResult;
      this.statusLiveData = new MutableLiveData<>();
      // Assigned after the switchMap is built; the handler reads the field only when it runs, not
      // when it is created.
      this.repository = (ContentRepository) repository;

      // Marks the screen as loading and gives trigger the true value that makes the first run
      // refresh from the server.
      this.loading.setValue(true);
   }

   /**
    * The episode list's switchMap function; DisposingObserver and CategoryListMapper read the view
    * model through it.
    */
   public abstract class CategoryHandler implements Function<Boolean, LiveData<List<DownloadEntity>>> {
      /**
       * Captures the enclosing view model so helpers handed this handler can reach it.
       */
      public final DownloadViewModel owner = DownloadViewModel.this;
   }
}
