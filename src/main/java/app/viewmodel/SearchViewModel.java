/*
 * Backs the search screen. The query text and three flags are observable fields. searchTrigger,
 * the same object as searchActive, drives two switchMap chains over searchDao and contentDao, and
 * recentTrigger drives the recent-searches list through RecentSwitch. onQueryChanged updates the
 * flags and sets the trigger; submitQuery hands the query to a RepositoryTask on executor2,
 * toggles the trigger and posts the query wrapped in an Event. repository is assigned last in the
 * constructor and is read only when a chain function runs.
 */
package app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.galrano.android.database.GalraNoRoomDatabase;

import api.AsyncOperation;
import api.ContentRepository;
import app.callback.Event;
import transform.ContentResultMapper;
import dao.CinemaDaoImpl;
import app.data.model.ContentEntity;
import app.data.model.CacheKey;
import task.RepositoryTask;

import java.util.List;
import java.util.Objects;

public final class SearchViewModel extends BaseViewModel {

    public SearchViewModel(final AsyncOperation operation) {
        Boolean initial;
        // searchState and searchLive start with an Event holding false; the same Boolean.FALSE
        // then starts recentState and searchActive.
        this.searchLive = this.searchState = new MutableLiveData<>(new Event(initial = Boolean.FALSE));
        this.hasQuery = new androidx.databinding.ObservableBoolean(false);
        this.hasResults = new androidx.databinding.ObservableBoolean(false);
        this.isLoading = this.hasResults;
        this.canSubmit = new androidx.databinding.ObservableBoolean(false);
        this.query = new androidx.databinding.ObservableField<String>("");
        // recentTrigger starts false, so recentResults has no source until something sets it to
        // true.
        this.recentTrigger = this.recentState = new MutableLiveData<>(initial);
        // searchTrigger and searchActive are one object: onQueryChanged and submitQuery post to
        // searchActive, and both searchResults and suggestions switch on it.
        this.searchTrigger = this.searchActive = new MutableLiveData<>(initial);
        this.resultLive = this.resultState = new MutableLiveData<>();
        this.categoryClickEvent = this.resultState;
        this.submitLive = this.submitState = new MutableLiveData<Event<String>>();
        this.errorLive = new MutableLiveData<>();
        this.recentResults = Transformations.switchMap(this.recentTrigger, new RecentSwitch());
        this.searchResults = Transformations.switchMap(this.searchTrigger, new p.a_2() {
            @Override
            public final Object apply(final Object o) {
                LiveData data;
                // A false trigger returns null, so switchMap drops the previous query's source;
                // the result keeps its last list but stops updating.
                if ((Boolean) o) {
                    final SearchViewModel owner = SearchViewModel.this;
                    final ContentRepository repository = owner.repository;
                    final String text = owner.query.get();
                    final CinemaDaoImpl source = repository.localSource;
                    // Appends an asterisk, so "star" becomes "star*". The query is read when the
                    // trigger fires, so it must be set before the trigger is posted.
                    final String pattern = String.format("%s*", text);
                    data = Transformations.switchMap(Transformations.distinctUntilChanged(source.searchDao.search(pattern)), new SearchFilterFunction(new SearchListener(SearchViewModel.this)));
                } else {
                    data = null;
                }
                return data;
            }
        });
        this.suggestions = Transformations.switchMap(this.searchTrigger, new p.a_2() {
            @Override
            public final Object apply(final Object o) {
                LiveData data;
                if ((Boolean) o) {
                    final SearchViewModel owner = SearchViewModel.this;
                    final ContentRepository repository = owner.repository;
                    final String text = owner.query.get();
                    final CinemaDaoImpl source = repository.localSource;
                    final String pattern = String.format("%s*", text);
                    // Uses the same pattern on contentDao.searchContent with no mapping step;
                    // distinctUntilChanged skips consecutive equal lists.
                    data = Transformations.distinctUntilChanged(source.contentDao.searchContent(pattern));
                } else {
                    data = null;
                }
                return data;
            }
        });
        // Throws ClassCastException unless operation is a ContentRepository; the chain functions
        // above read repository only when they run.
        this.repository = (ContentRepository) operation;
    }

    public final void onQueryChanged(String s) {
        this.searchActive.postValue(Boolean.TRUE);
        // The trigger and hasQuery are set from s before query is updated; a null s throws
        // NullPointerException.
        this.hasQuery.set(s.length() > 0);
        this.query.set(s);
        // canSubmit needs more than three characters: "abcd" enables it and "abc" does not.
        if (this.query.get().length() > 3) {
            this.canSubmit.set(true);
        } else {
            this.canSubmit.set(false);
        }
    }

    /** onQueryChanged under the name the search field and the category chips call. */
    public final void setQuery(String s) {
        onQueryChanged(s);
    }

    /** submitQuery under the name the voice search result calls. */
    public final void search() {
        submitQuery();
    }

    /** submitQuery under the name the search screen's binding calls. */
    public final void submitSearch() {
        submitQuery();
    }

    public final void submitQuery() {
        ContentRepository repository = this.repository;
        String text = this.query.get();
        // The RepositoryTask gets kind 3, the repository and the current query, and runs on
        // executor2 rather than on the caller's thread.
        GalraNoRoomDatabase.executor2.execute(new RepositoryTask(3, repository, text));
        // toggle the trigger so the search results reload
        this.searchActive.postValue(Boolean.FALSE);
        this.searchActive.postValue(Boolean.TRUE);
        // Reads query again and posts it to submitState, the same object as submitLive.
        Event event = new Event<>(this.query.get());
        this.submitState.postValue(event);
    }

    public ContentRepository repository = null;
    public MutableLiveData<Event<Boolean>> searchState;
    public MutableLiveData searchLive;
    public androidx.databinding.ObservableBoolean hasQuery;
    public androidx.databinding.ObservableBoolean hasResults;
    /** hasResults under the name the search screen's binding reads (the recent searches' area shows while true). */
    public androidx.databinding.ObservableBoolean isLoading;
    public androidx.databinding.ObservableBoolean canSubmit;
    public androidx.databinding.ObservableField<String> query;
    public MutableLiveData<Boolean> recentState;
    public MutableLiveData recentTrigger;
    public MutableLiveData<Boolean> searchActive;
    public MutableLiveData searchTrigger;
    public MutableLiveData<Event<ContentEntity>> resultState;
    /** resultState under the name the category tile's binding posts a clicked entity to. */
    public MutableLiveData<Event<ContentEntity>> categoryClickEvent;
    public MutableLiveData resultLive;
    public MutableLiveData<Event<String>> submitState;
    public MutableLiveData submitLive;
    public MutableLiveData errorLive;
    public LiveData<List<CacheKey>> recentResults;
    public LiveData<List<SearchItem>> searchResults;
    public LiveData<List<ContentEntity>> suggestions;

    /**
     * The switchMap function behind recentResults; getOwner lets ListMapper3 reach the view model.
     */
    public final class RecentSwitch implements p.a_2 {
        @Override
        public final Object apply(final Object o) {
            LiveData data;
            if ((Boolean) o) {
                final CinemaDaoImpl source = SearchViewModel.this.repository.localSource;
                // entries from the last ten days, in seconds
                final long since = System.currentTimeMillis() / 1000L - 86400L * 10L;
                // Each true value queries recentDao again from that cutoff; ContentResultMapper's
                // output passes through distinctUntilChanged to ListMapper3.
                data = Transformations.switchMap(Transformations.distinctUntilChanged(Transformations.map(source.recentDao.getSince(since),
                        new ContentResultMapper())), new ListMapper3(this));
            } else {
                data = null;
            }
            return data;
        }

        // the enclosing view model, for mappers created by this function
        public final SearchViewModel getOwner() {
            return SearchViewModel.this;
        }
    }

    /**
     * One search row; equality and hash use only name, which may be null.
     */
    public static final class SearchItem {
        public String name;

        @Override
        public final String toString() {
            return this.name;
        }

        @Override
        public final boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            // Objects.equals treats two null names as equal.
            if (o != null && SearchItem.class == o.getClass()) {
                final SearchItem b = (SearchItem)o;
                return Objects.equals(this.name, b.name);
            }
            return false;
        }

        @Override
        public final int hashCode() {
            // Hashes the single field that equals compares, so equal items hash alike.
            return Objects.hash(this.name);
        }
    }

    /** Ties SearchFilterFunction to its view model. */
    public static final class SearchListener {
        public final SearchViewModel this$0;

        public SearchListener(SearchViewModel owner) {
            this.this$0 = owner;
        }
    }
}
