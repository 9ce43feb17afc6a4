/*
 * Drives the home screen from the local database. refresh, the same object as loading, feeds
 * switchMap chains that rebuild the poster list, the season map and the status list.
 * selectedIdLive, which PosterMapper sets to the shown poster's id, feeds the selected content and
 * its genres. The constructor wires the chains first and assigns repository near its end; each
 * chain function reads repository only when it runs. The final loading.setValue(true) stores the
 * first refresh value, which the chains receive once they are observed.
 */
package app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import api.AsyncOperation;
import api.ContentRepository;
import api.DelegatingApi;
import app.callback.Event;
import transform.ContentResultMapper;
import dao.CinemaDaoImpl;
import app.data.model.ContentEntity;
import app.data.model.Genre;
import app.data.model.PosterItem;

import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

public final class HomeViewModel extends BaseViewModel {
    public HomeViewModel(AsyncOperation async) {
        new MutableLiveData<>();
        // loading and refresh are one object, so setting loading re-runs every switchMap keyed on
        // refresh, and a true value also makes the status chain call refreshContent.
        this.refresh = this.loading = new MutableLiveData<>(Boolean.FALSE);
        new MutableLiveData<>();
        new androidx.databinding.ObservableField<>("");
        new androidx.databinding.ObservableField<>("");
        new MutableLiveData<>();
        new MutableLiveData<>();
        this.seasonsByName = new MutableLiveData<>();
        // While seasonId is null, seasonLive queries all movies or all series instead of one
        // season.
        this.seasonId = null;
        this.episodes = new ArrayList<>();
        this.selectedIndex = 0;
        // Index into the poster list that PosterMapper reads the shown poster from; it starts at
        // the first poster.
        this.position = new androidx.databinding.ObservableInt(0);
        this.isContent = new androidx.databinding.ObservableBoolean(false);
        // posterEvent and posterState are one object, and so are detailEvent and detailState; the
        // trigger fields below alias them again.
        this.posterEvent = this.posterState = new MutableLiveData<>();
        this.detailEvent = this.detailState = new MutableLiveData<>();
        this.posterTrigger = this.posterEvent;
        this.detailTrigger = this.detailEvent;
        this.titleText = new MutableLiveData<>();
        this.errorState = new MutableLiveData<>();
        this.titleField = new androidx.databinding.ObservableField<>("");
        this.subtitleField = new androidx.databinding.ObservableField<>("");
        this.dataSource = null;
        this.detailDisposable = null;
        this.refreshDisposable = null;
        this.listDisposable = null;
        this.isSeries = false;
        this.countField = new androidx.databinding.ObservableField<>("0");
        this.isSelected = new androidx.databinding.ObservableBoolean(false);
        this.isRefreshing = new androidx.databinding.ObservableBoolean(false);
        // The content request's consumers use these names: counterField is countField and
        // isLoading is isRefreshing.
        this.counterField = this.countField;
        this.isLoading = this.isRefreshing;
        // CategoryListMapper2 reports through title (titleText) and errorMessageEvent (errorState).
        this.title = this.titleText;
        this.errorMessageEvent = this.errorState;
        this.totalField = new androidx.databinding.ObservableField<>("0");
        new androidx.databinding.ObservableBoolean(false);
        this.eventLive = new MutableLiveData<>();
        this.dataLive = new MutableLiveData<>();
        this.statusLive = new MutableLiveData<>();
        this.contentClicked = this.statusLive;
        // selectedIdLive, selectedIdState and posterLive become one LiveData, so posting an id
        // through any of these names drives both detailLive and episodesLive.
        this.selectedIdLive = this.selectedIdState = new MutableLiveData<>();
        this.posterLive = this.selectedIdState;
        this.messageLive = this.messageState = new MutableLiveData<>();
        // Each selected id maps to its own getContent query; switchMap drops the previous id's
        // query when a new id arrives.
        this.detailLive = Transformations.switchMap(this.selectedIdLive, new p.a_2() {
            @Override
            public final Object apply(final Object o) {
                final String s = (String) o;
                return HomeViewModel.this.repository.localSource.contentDao.getContent(s);
            }
        });
        // posterListLive runs PosterSwitch each time refresh emits, and PosterSwitch reads
        // isSeries at that moment, so isSeries must be set before refresh changes.
        Transformations.map(this.posterListLive = Transformations.switchMap(this.refresh, new PosterSwitch()), new ListEmptyMapper());
        this.posterCacheLive = this.posterListLive;
        this.mediaList = this.posterCacheLive;
        Transformations.switchMap(this.refresh, new p.a_2() {
            @Override
            public final Object apply(final Object o) {
                return Transformations.switchMap(Transformations.distinctUntilChanged(Transformations.map(HomeViewModel.this.repository.localSource.historyDao.getAll(),
                        new ContentResultMapper())), new ListResponseMapper(new MovieListMapper(HomeViewModel.this)));
            }
        });
        // The query is chosen from seasonId and isSeries as they stand when refresh emits. For
        // example, seasonId "s1" with isSeries false gives getMoviesForSeason("s1"), and a null
        // seasonId with isSeries true gives getAllSeries. distinctUntilChanged holds back an
        // unchanged mapped list before ListAccumulatorFunction sees it.
        this.seasonLive = Transformations.switchMap(this.refresh, new p.a_2() {
            @Override
            public final Object apply(final Object o) {
                final HomeViewModel owner = HomeViewModel.this;
                final ContentRepository repository = owner.repository;
                final String seasonId = owner.seasonId;
                final boolean isSeries = owner.isSeries;
                final CinemaDaoImpl source = repository.localSource;
                return Transformations.switchMap(Transformations.distinctUntilChanged(Transformations.map(seasonId == null
                        ? isSeries ? source.contentDao.getAllSeries() : source.contentDao.getAllMovies()
                        : isSeries ? source.contentDao.getSeriesForSeason(seasonId) : source.contentDao.getMoviesForSeason(seasonId),
                        new androidx.compose.ui.platform.s_2())), new ListAccumulatorFunction(new MovieListAccumulator(HomeViewModel.this)));
            }
        });
        // This chain has two steps: the selected id goes to getContentGenres, whose reply
        // ResponseLiveDataMapper maps, and then FirstSeasonMapper keeps only the genres of the
        // first ContentGenres entry.
        this.episodesLive = Transformations.switchMap(Transformations.switchMap(this.selectedIdLive, new p.a_2() {
            @Override
            public final Object apply(final Object o) {
                final String s = (String) o;
                return Transformations.switchMap(Transformations.distinctUntilChanged(HomeViewModel.this.repository.getContentGenres(s)), new ResponseLiveDataMapper());
            }
        }), new FirstSeasonMapper());
        Transformations.switchMap(this.refresh, new p.a_2() {
            @Override
            public final Object apply(final Object o) {
                // Only a true refresh value calls refreshContent; a false value still rebinds the
                // status list, but makes no such call.
                if ((Boolean) o) {
                    final ql.d_2 single = HomeViewModel.this.repository.refreshContent();
                    single.a(new CallbackObserver(new MovieListObserver(HomeViewModel.this)));
                }
                return Transformations.switchMap(Transformations.distinctUntilChanged(Transformations.map(HomeViewModel.this.repository.localSource.statusDao.getStatus(),
                        new ContentResultMapper())), new CategoryListMapper2(new MovieListObserver(HomeViewModel.this)));
            }
        });
        // The names the all-content screen and the age gate read: the selected content's seasons
        // and the selected content.
        this.seasonsLive = this.episodesLive;
        this.contentLive = this.selectedContent = this.detailLive;
        this.unusedLive = new MutableLiveData<>();
        // Throws ClassCastException unless async is a ContentRepository. It must be assigned
        // before any chain function runs, because every one of them reads repository.
        this.repository = (ContentRepository) async;
        // Starts the season map empty; a TreeMap keeps season names in ascending String order.
        // postValue delivers it later on the main thread.
        this.seasonsByName.postValue(new TreeMap<String, ArrayList<ContentEntity>>());
        this.loading.setValue(true);
    }

    public ContentRepository repository = null;
    public MutableLiveData<Boolean> loading;
    public MutableLiveData refresh;
    /**
     * Episodes grouped under their season name and sorted by that name.
     */
    public MutableLiveData<SortedMap<String, ArrayList<ContentEntity>>> seasonsByName;
    public String seasonId;
    public List<ContentEntity> episodes;
    public int selectedIndex;
    public androidx.databinding.ObservableInt position;
    public androidx.databinding.ObservableBoolean isContent;
    /** Whether the user's subscription is paid; set from the stored subscription type. */
    public final androidx.databinding.ObservableBoolean isPaid = new androidx.databinding.ObservableBoolean(false);
    public MutableLiveData<Event<PosterItem>> posterState;
    public MutableLiveData posterEvent;
    public MutableLiveData<Event<ContentEntity>> detailState;
    public MutableLiveData detailEvent;
    public MutableLiveData<String> titleText;
    public MutableLiveData<Event<String>> errorState;
    public androidx.databinding.ObservableField<String> titleField;
    public androidx.databinding.ObservableField<String> subtitleField;
    /**
     * Supplies loadDetails for PosterMapper and loadContent for ErrorLogger. It is null here and
     * must be set before either of them runs.
     */
    public DelegatingApi dataSource;
    /**
     * Set by PosterMapper to the object it passed to the loadDetails result.
     */
    public im.c_2 detailDisposable;
    /**
     * ErrorLogger kind 0 disposes this on failure before it reloads the list.
     */
    public im.c_2 refreshDisposable;
    /**
     * Replaced by the reload that ErrorLogger kind 0 starts after a failure.
     */
    public im.c_2 listDisposable;
    /**
     * Switches PosterSwitch and seasonLive between series and movie queries; it is read only when
     * refresh emits.
     */
    public boolean isSeries;
    public androidx.databinding.ObservableField<String> countField;
    public androidx.databinding.ObservableBoolean isSelected;
    public androidx.databinding.ObservableBoolean isRefreshing;
    /** countField under the name SwitchConsumer2 uses. */
    public androidx.databinding.ObservableField<String> counterField;
    /** isRefreshing under the name SwitchConsumer2 uses. */
    public androidx.databinding.ObservableBoolean isLoading;
    /** titleText under the name CategoryListMapper2 uses. */
    public MutableLiveData<String> title;
    /** errorState under the name CategoryListMapper2 uses. */
    public MutableLiveData<Event<String>> errorMessageEvent;
    /** How many episodes ListAccumulatorFunction has already sorted into seasonsByName. */
    public int loadedCount = 0;
    public androidx.databinding.ObservableField<String> totalField;
    public MutableLiveData eventLive;
    public MutableLiveData dataLive;
    public MutableLiveData statusLive;
    /** statusLive under the name the section title's binding posts the clicked section (a genre) to. */
    public MutableLiveData contentClicked;
    public MutableLiveData<String> selectedIdState;
    /** selectedIdState under the name the poster carousel's scroll listener sets the shown poster's id on. */
    public MutableLiveData<String> posterLive;
    public MutableLiveData selectedIdLive;
    public MutableLiveData<Event<String>> messageState;
    public MutableLiveData messageLive;
    public LiveData<ContentEntity> detailLive;
    public LiveData<List<PosterItem>> posterListLive;
    public LiveData<List<PosterItem>> posterCacheLive;
    /** posterCacheLive under the name the poster carousel's scroll listener reads. */
    public LiveData<List<PosterItem>> mediaList;
    public LiveData<SortedMap<String, ArrayList<ContentEntity>>> seasonLive;
    public LiveData<List<Genre>> episodesLive;
    /** episodesLive under the name the all-content screen reads; the same object. */
    public LiveData<List<Genre>> seasonsLive;
    /** detailLive under the names the all-content screen and the age gate read; the same object. */
    public LiveData<ContentEntity> contentLive;
    public LiveData<ContentEntity> selectedContent;
    public MutableLiveData unusedLive;
    /** posterEvent and detailEvent under the names the all-content screen observes; the same objects. */
    public MutableLiveData posterTrigger;
    public MutableLiveData detailTrigger;

    /**
     * The switchMap function behind posterListLive. It queries posters or series posters depending
     * on isSeries, maps them through ContentResultMapper, skips unchanged results, and hands each
     * result to PosterMapper.
     */
    public final class PosterSwitch implements p.a_2 {
        @Override
        public final Object apply(final Object o) {
            final HomeViewModel owner = HomeViewModel.this;
            final ContentRepository repository = owner.repository;
            final boolean isSeries = owner.isSeries;
            final CinemaDaoImpl source = repository.localSource;
            return Transformations.switchMap(Transformations.distinctUntilChanged(Transformations.map(!isSeries ? source.posterDao.getPosters()
                    : source.posterDao.getSeriesPosters(), new ContentResultMapper())), new PosterMapper(this));
        }

        // the enclosing view model, for mappers created by this function
        public final HomeViewModel getOwner() {
            return HomeViewModel.this;
        }
    }

    /** Ties the status list's callbacks (CallbackObserver, CategoryListMapper2) to their view model. */
    public static final class MovieListObserver {
        /**
         * this$0 and viewModel hold the same HomeViewModel and are set together in the
         * constructor.
         */
        public final HomeViewModel this$0;
        public final HomeViewModel viewModel;

        public MovieListObserver(HomeViewModel owner) {
            this.this$0 = owner;
            this.viewModel = owner;
        }
    }

    /** Ties ListAccumulatorFunction to its view model. */
    public static final class MovieListAccumulator {
        public final HomeViewModel this$0;

        public MovieListAccumulator(HomeViewModel owner) {
            this.this$0 = owner;
        }
    }

    /** Ties ListResponseMapper to its view model. */
    public static final class MovieListMapper {
        public final HomeViewModel this$0;

        public MovieListMapper(HomeViewModel owner) {
            this.this$0 = owner;
        }
    }
}
