/*
 * Backs the content detail screen. LiveData chains keyed by contentId read the content item, its
 * groups and seasons, the selected season's footers and the related items from ContentRepository.
 * Observer-based loads fill the user, profile, subscription, Wi-Fi-only and token state. Setting
 * isVisible rebuilds the content, group and player queries, and each new group list posts its
 * first season to selectedSeason, which then drives footersLive. Many fields are one object under
 * two names, and profileRepo must be set before subscribeToRepository runs.
 */
package app.viewmodel;

import android.util.Log;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.sqlite.db.SimpleSQLiteQuery;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import api.AsyncOperation;
import api.ContentRepository;
import api.IsFavoriteRequest;
import api.DelegatingApi;
import api.GetDownloadNewInfoRequest;
import app.api.response.BaseResponse;
import app.callback.ActionConsumer;
import app.callback.ErrorConsumer;
import app.callback.Event;
import app.callback.ResultWrapper;
import app.core.ConfigPreferences;
import com.google.android.exoplayer2.MediaItem;
import app.data.model.ContentEntity;
import app.data.model.EpisodesEntity;
import app.data.model.Genre;
import app.content.model.ContentFooter;
import app.content.model.ContentGroup;
import animation.listeners.AppUtils;
import db.CinemaDaoImpl;
import transform.ContentResultMapper;

public final class HomeContentViewModel extends BaseViewModel {
    public ConfigPreferences ratingStore;
    /**
     * The key of the content, count and category queries. It is read each time a switchMap
     * function runs, so a change takes effect on the next isVisible value.
     */
    public String contentId;
    /**
     * Used by playerLive only while selectedItem is null, as the text matched by the subcategory
     * LIKE query.
     */
    public String subcategory;
    public ObservableBoolean isLoading = new ObservableBoolean(false);
    /**
     * Null until the constructor's last line; the switchMap functions dereference it only when
     * they run, which is after observers attach.
     */
    public ContentRepository contentRepo = null;
    public MutableLiveData<Boolean> isVisible;
    public MutableLiveData emptyMessage;
    /**
     * When non-null, playerLive observes this item's genres instead of running the subcategory
     * query.
     */
    public ContentEntity selectedItem = null;
    public MutableLiveData visibilityTrigger;
    public ObservableField<String> userId;
    public ObservableBoolean isSignedIn;
    public ObservableBoolean isSubscribed;
    public ObservableField<String> profileId;
    public ObservableBoolean isDownloadable;
    public MutableLiveData<Genre> selectedSeason;
    public MutableLiveData<Integer> selectedIndex;
    /**
     * Must be assigned before subscribeToRepository, which calls it without a null check.
     */
    public DelegatingApi profileRepo = null;
    public MutableLiveData<Event<ContentEntity>> contentResult;
    public MutableLiveData refreshTrigger;
    public MutableLiveData<Event<Boolean>> playbackResult;
    public MutableLiveData playbackTrigger;
    public Long lastSyncTime = 0L;
    public ObservableField<String> titleText;
    public ObservableField<String> episodesLabel;
    public ObservableField<String> seasonLabel;
    public ObservableInt selectedPage;
    public MutableLiveData<Boolean> isAvailable;
    /**
     * Observer of profileRepo.loadSubscription, stored by subscribeToRepository.
     */
    public im.c_2 subscriptionLoad = null;
    /**
     * Observer of profileRepo.loadProfile, stored by subscribeToRepository.
     */
    public im.c_2 profileLoad = null;
    /**
     * Observer of profileRepo.loadUser, stored by subscribeToRepository.
     */
    public im.c_2 playlistLoad = null;
    public im.c_2 genreLoad = null;
    /**
     * Holds the observer of the latest downloadEpisodes or checkFavorite request; each call to
     * either replaces it.
     */
    public im.c_2 downloadLoad = null;
    /**
     * Sent as the quality key of the download request body.
     */
    public String quality = "HD";
    public MutableLiveData<Event<Boolean>> errorResult;
    public MutableLiveData errorTrigger;
    public MutableLiveData<Event<Integer>> seasonIndexResult;
    public MutableLiveData seasonIndexTrigger;
    public MutableLiveData<Event<Boolean>> subscribeResult;
    public MutableLiveData subscribeTrigger;
    public MutableLiveData<Event<Boolean>> paywallResult;
    public MutableLiveData paywallTrigger;
    public MutableLiveData loadMoreEvent;
    public MutableLiveData resumeEvent;
    public MutableLiveData<Event<List<MediaItem>>> genreListResult;
    public MutableLiveData genreListTrigger;
    public MutableLiveData<Event<ContentEntity>> contentItemResult;
    public MutableLiveData contentItemTrigger;
    public ObservableBoolean hasNetworkAccess;
    /** The favourite flag under the name the favourite handlers use; the same object as hasNetworkAccess. */
    public ObservableBoolean isPending;
    /** The shown content under the names the detail screen's observers read; the same object as selectedContentLive. */
    public LiveData<ContentEntity> selectedContent;
    public LiveData<ContentEntity> contentData;
    /** The trailer button's event under the name the detail screen observes; the same object as errorResult. */
    public MutableLiveData<Event<Boolean>> searchResult;
    /** A related item's tap, opening its details; the same object as contentResult. */
    public MutableLiveData<Event<ContentEntity>> itemClicked;
    public LiveData<ContentEntity> contentItemLive;
    public LiveData<List<ContentGroup>> contentGroupsLive;
    public LiveData<List<Genre>> seasonsLive;
    public LiveData<ContentEntity> selectedContentLive;
    public LiveData<List<ContentGroup>> contentGroupsAlias;
    public LiveData<List<ContentFooter>> footersLive;
    public LiveData<List<ContentEntity>> relatedLive;
    public LiveData<List<ContentEntity>> playerLive;
    /** contentData under the name the detail screen's download observer reads; the same object. */
    public LiveData<ContentEntity> contentLiveData;
    /** The episode index the detail screen opens the player for, without the age check. */
    public final MutableLiveData<Event<Integer>> progressEvent = new MutableLiveData<>();
    /** The download setting the detail screen's downloads follow, read by subscribeToRepository. */
    public final DownloadSettings downloadSettings = new DownloadSettings();
    public im.c_2 downloadSettingsLoad = null;
    /** The read of the access token into profileId. */
    public im.c_2 accessTokenLoad = null;

    /** Whether downloads may use mobile data: false while "download on Wi-Fi only" is on. */
    public static final class DownloadSettings {
        /**
         * Starts false and stays false until the Wi-Fi-only read answers or fails.
         */
        public boolean mobileDataAllowed;
    }

    public HomeContentViewModel(AsyncOperation asyncOperation) {
        Boolean bool = Boolean.FALSE;
        this.isVisible = new MutableLiveData<>(bool);
        this.emptyMessage = new MutableLiveData<>();
        // visibilityTrigger and isVisible are one LiveData starting at false. Once observers
        // attach, the content, group and player chains run once, then again on every later
        // setValue or postValue, whatever the value is.
        this.visibilityTrigger = this.isVisible;
        new MutableLiveData<>();
        new ObservableField<>("");
        new ObservableField<>("");
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new ArrayList<>();
        this.userId = new ObservableField<>();
        this.isSignedIn = new ObservableBoolean(false);
        this.isSubscribed = new ObservableBoolean(false);
        this.profileId = new ObservableField<>();
        this.isDownloadable = new ObservableBoolean(false);
        this.selectedSeason = new MutableLiveData<>();
        this.selectedIndex = new MutableLiveData<>(0);
        // Each chained assignment here gives one LiveData two or three names. A value posted on
        // refreshTrigger reaches contentResult and itemClicked observers, and the same holds for
        // the playback, error, season-index, subscribe, paywall, genre-list and content-item
        // pairs.
        this.refreshTrigger = this.contentResult = new MutableLiveData<>();
        this.itemClicked = this.contentResult;
        this.playbackTrigger = this.playbackResult = new MutableLiveData<>();
        this.titleText = new ObservableField<>("Episodes");
        this.episodesLabel = new ObservableField<>("");
        this.seasonLabel = new ObservableField<>("");
        this.selectedPage = new ObservableInt(0);
        this.isAvailable = new MutableLiveData<>(bool);
        this.errorTrigger = this.errorResult = new MutableLiveData<>();
        this.searchResult = this.errorResult;
        new MutableLiveData<>();
        this.seasonIndexTrigger = this.seasonIndexResult = new MutableLiveData<>();
        this.subscribeTrigger = this.subscribeResult = new MutableLiveData<>();
        this.paywallTrigger = this.paywallResult = new MutableLiveData<>();
        this.loadMoreEvent = new MutableLiveData<>();
        new MutableLiveData<>(bool);
        this.resumeEvent = new MutableLiveData<>();
        this.genreListTrigger = this.genreListResult = new MutableLiveData<>();
        new MutableLiveData<>();
        this.contentItemTrigger = this.contentItemResult = new MutableLiveData<>();
        this.hasNetworkAccess = new ObservableBoolean(false);
        this.isPending = this.hasNetworkAccess;
        new MutableLiveData<>(bool);
        // Each run re-reads contentId. distinctUntilChanged drops a mapped result that equals the
        // previous one, so SongTitleMapper, given this SongLoader, sees only changed results.
        this.contentItemLive = Transformations.switchMap(this.visibilityTrigger, new SongLoader() {
            @Override
            public final Object apply(Object obj) {
                final Boolean visible = (Boolean) obj;
                return Transformations.switchMap(Transformations.distinctUntilChanged(Transformations.map(HomeContentViewModel.this.contentRepo.database.dao.getContentLive(HomeContentViewModel.this.contentId), new ContentResultMapper())), new SongTitleMapper(this));
            }
        });
        Transformations.switchMap(this.visibilityTrigger, new p.a_2() {
            @Override
            public final Object apply(Object obj) {
                final Boolean visible = (Boolean) obj;
                return Transformations.switchMap(Transformations.distinctUntilChanged(Transformations.map(HomeContentViewModel.this.contentRepo.database.episodeDao.getCountLive(HomeContentViewModel.this.contentId), new transform.ContentResultMapper())), new CountMapper());
            }
        });
        // Same pattern for the category groups: observeCategories(contentId), deduplicated, then
        // ListMapper2, which is given this Fetch so it can reach the view model.
        this.contentGroupsLive = Transformations.switchMap(this.visibilityTrigger, new Fetch() {
            @Override
            public final Object apply(Object obj) {
                final Boolean visible = (Boolean) obj;
                return Transformations.switchMap(Transformations.distinctUntilChanged(HomeContentViewModel.this.contentRepo.observeCategories(HomeContentViewModel.this.contentId)), new ListMapper2(this));
            }
        });
        // The first season of the first group becomes the selected season
        this.seasonsLive = Transformations.switchMap(this.contentGroupsLive, new p.a_2() {
            @Override
            public final Object apply(Object obj) {
                List list = (List) obj;
                MutableLiveData mutableLiveData = new MutableLiveData<>();
                // A null or empty group list, or a first group without seasons, returns a LiveData
                // that never gets a value; selectedSeason and isDownloadable then keep what they
                // had.
                if (list != null && list.size() > 0) {
                    List seasons = ((ContentGroup) list.get(0)).seasons;
                    if (seasons == null || seasons.size() <= 0) {
                        return mutableLiveData;
                    }
                    mutableLiveData.setValue(seasons);
                    // Its downloads are episodes of a season (EpisodeListConsumer's hasSeason).
                    HomeContentViewModel.this.isDownloadable.set(true);
                    // Only the first season of the first group is chosen: groups [G1(S1, S2),
                    // G2(S3)] select S1. postValue delivers it later, and footersLive then queries
                    // that season's footers.
                    HomeContentViewModel.this.selectedSeason.postValue((Genre) seasons.get(0));
                }
                return mutableLiveData;
            }
        });
        // Every one of these names ends up as contentItemLive, so they all emit the same
        // ContentEntity.
        this.selectedContentLive = this.contentItemLive;
        this.selectedContent = this.contentData = this.selectedContentLive;
        this.contentLiveData = this.contentData;
        this.contentGroupsAlias = this.contentGroupsLive;
        // selectedSeason starts with no value, so no footer query runs until a season is posted.
        // The posted Genre must be non-null, because genre.id is read directly.
        this.footersLive = Transformations.switchMap(this.selectedSeason, new p.a_2() {
            @Override
            public final Object apply(Object obj) {
                final Genre genre = (Genre) obj;
                return Transformations.switchMap(Transformations.distinctUntilChanged(Transformations.map(HomeContentViewModel.this.contentRepo.database.episodeDao.getFootersLive(genre.id), new transform.ContentResultMapper())), new ListLiveDataMapper());
            }
        });
        // Each new ContentEntity from contentItemLive switches to its genre list, and switchMap
        // drops the previous item's source.
        this.relatedLive = Transformations.switchMap(this.contentItemLive, new p.a_2() {
            @Override
            public final Object apply(Object obj) {
                final ContentEntity contentEntity = (ContentEntity) obj;
                return Transformations.switchMap(Transformations.distinctUntilChanged(HomeContentViewModel.this.contentRepo.observeGenres(contentEntity)), new ListMapper());
            }
        });
        // The source is chosen again on each isVisible value. A selectedItem means its genres.
        // Without one, a subcategory means a LIKE query on content_table. With neither, an empty
        // LiveData, so playerLive gets no value.
        this.playerLive = Transformations.switchMap(this.isVisible, new p.a_2() {
            @Override
            public final Object apply(Object obj) {
                LiveData liveData;
                final Boolean visible = (Boolean) obj;
                ContentEntity contentEntity = HomeContentViewModel.this.selectedItem;
                if (contentEntity == null) {
                    final String str = HomeContentViewModel.this.subcategory;
                    if (str != null) {
                        CinemaDaoImpl cinemaDaoImpl = HomeContentViewModel.this.contentRepo.database;
                        cinemaDaoImpl.getClass();
                        // Quotes are doubled so the value stays inside the LIKE pattern
                        String query = "SELECT * FROM content_table WHERE subcategory LIKE '%" + str.replace("'", "''") + "%'";
                        SimpleSQLiteQuery sqlQuery = new SimpleSQLiteQuery(query);
                        liveData = Transformations.distinctUntilChanged(Transformations.map(cinemaDaoImpl.dao.getContentQuery(sqlQuery), new ContentResultMapper()));
                    } else {
                        liveData = new MutableLiveData<>();
                    }
                } else {
                    liveData = Transformations.distinctUntilChanged(HomeContentViewModel.this.contentRepo.observeGenres(contentEntity));
                }
                // ListLiveDataMapper2 unwraps each successful result into its list; a failed
                // result leaves playerLive without a new value.
                return Transformations.switchMap(liveData, new ListLiveDataMapper2());
            }
        });
        // Throws ClassCastException unless the operation given is a ContentRepository.
        this.contentRepo = (ContentRepository) asyncOperation;
    }

    /**
     * Returns the wrapped response on success. Otherwise it hands the wrapped Throwable to
     * handleError and returns null, so callers must check for null. getClass() throws
     * NullPointerException at once for a null view model.
     */
    public static BaseResponse unwrapResponse(HomeContentViewModel homeContentViewModel, ResultWrapper resultWrapper) {
        homeContentViewModel.getClass();
        BaseResponse baseResponse = null;
        if (resultWrapper.isSuccess()) {
            baseResponse = (BaseResponse) resultWrapper.value;
        } else {
            homeContentViewModel.handleError((Throwable) resultWrapper.value);
        }
        return baseResponse;
    }

    /**
     * Builds a download-info request body from the chosen episodes, then sends it only for a
     * signed-in user whose userId and profileId are both set.
     */
    public final void downloadEpisodes(ArrayList<EpisodesEntity> arrayList) {
        Log.d("tomas", "download Epiosode");
        String user = this.userId.get();
        String profile = this.profileId.get();
        JSONObject jsonObject = new JSONObject();
        try {
            JSONArray jsonArray = new JSONArray();
            // The ids keep the list's order; an empty list sends an empty videoDownloadId array.
            for (EpisodesEntity episode : arrayList) {
                jsonArray.put(episode.id);
            }
            jsonObject.put("userId", user);
            jsonObject.put("videoDownloadId", jsonArray);
            // If contentItemLive has no value yet, the exception is caught below. The body then
            // holds only userId and videoDownloadId, and it is still sent when the guard passes.
            jsonObject.put("contentId", this.contentItemLive.getValue().id);
            jsonObject.put("countrycode", "in");
            jsonObject.put("client", "NATIVE");
            jsonObject.put("os", "Android");
            jsonObject.put("canSupportVP9", true);
            jsonObject.put("quality", this.quality);
            HashMap codecSupport = AppUtils.getCodecSupport();
            // Codec entries are put last as top-level keys, so an entry whose key matches one
            // above replaces that value.
            for (String key : (Set<String>) codecSupport.keySet()) {
                jsonObject.put(key, codecSupport.get(key));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Checked only after the body is built. A missing user, profile or sign-in drops the body
        // without a message, and downloadLoad keeps its previous observer.
        if (user != null && profile != null && this.isSignedIn.get()) {
            GetDownloadNewInfoRequest request = new GetDownloadNewInfoRequest(this.contentRepo, user, profile, jsonObject);
            int ignored = ql.d_2.a;
            ql.d_2 downloadRequest = new bm.c_2<>(request);
            EpisodeListConsumer episodeListConsumer = new EpisodeListConsumer(this);
            EpisodeErrorConsumer episodeErrorConsumer = new EpisodeErrorConsumer(this);
            im.c_2 observer = new im.c_2<>(episodeListConsumer, episodeErrorConsumer);
            downloadRequest.d(observer);
            this.downloadLoad = observer;
        }
    }

    /**
     * Starts five reads from profileRepo in a fixed order: user, profile, subscription, Wi-Fi-only
     * setting and access token. Each read gets its own observer, stored in a field. A second call
     * starts new reads and overwrites the stored observers.
     */
    public final void subscribeToRepository() {
        ql.d_2 userRequest = this.profileRepo.loadUser();
        ProfileConsumer profileConsumer = new ProfileConsumer(this, 1);
        ProfileErrorConsumer profileErrorConsumer = new ProfileErrorConsumer(this, 1);
        im.c_2 userObserver = new im.c_2<>(profileConsumer, profileErrorConsumer);
        userRequest.d(userObserver);
        this.playlistLoad = userObserver;
        ql.d_2 profileRequest = this.profileRepo.loadProfile();
        SubscriptionConsumer subscriptionConsumer = new SubscriptionConsumer(this, 0);
        SubscriptionErrorConsumer subscriptionErrorConsumer = new SubscriptionErrorConsumer(this, 0);
        im.c_2 profileObserver = new im.c_2<>(subscriptionConsumer, subscriptionErrorConsumer);
        profileRequest.d(profileObserver);
        this.profileLoad = profileObserver;
        ql.d_2 subscriptionRequest = this.profileRepo.loadSubscription();
        ActionConsumer actionConsumer = new ActionConsumer(this, 2);
        ErrorConsumer errorConsumer = new ErrorConsumer(this, 1);
        im.c_2 subscriptionObserver = new im.c_2<>(actionConsumer, errorConsumer);
        subscriptionRequest.d(subscriptionObserver);
        this.subscriptionLoad = subscriptionObserver;
        // Downloads may use mobile data unless the "download on Wi-Fi only" setting is on.
        ql.d_2<Boolean> wifiOnlyRequest = this.profileRepo.observeDownloadOnWifi();
        // The callbacks release whatever downloadSettingsLoad holds when they run. The field is
        // set only after d returns, so a callback that runs before then finds the previous value.
        im.c_2<Boolean> wifiOnlyObserver = new im.c_2<>(wifiOnly -> {
            // wifiOnly true gives mobileDataAllowed false, and wifiOnly false gives true.
            this.downloadSettings.mobileDataAllowed = !wifiOnly;
            disposeSafely(this.downloadSettingsLoad);
        }, error -> {
            error.printStackTrace();
            // Nothing stored: "Wi-Fi only" is off, as App settings shows it (its read posts false).
            this.downloadSettings.mobileDataAllowed = true;
            disposeSafely(this.downloadSettingsLoad);
        });
        wifiOnlyRequest.d(wifiOnlyObserver);
        this.downloadSettingsLoad = wifiOnlyObserver;
        // The access token, which downloadEpisodes sends as getDownloadNewInfo's accesstoken.
        ql.d_2<String> tokenRequest = this.profileRepo.observeAccessToken();
        im.c_2<String> tokenObserver = new im.c_2<>(token -> {
            // profileId becomes the token itself; downloadEpisodes sends nothing while it is still
            // null.
            this.profileId.set(token);
            disposeSafely(this.accessTokenLoad);
        }, error -> {
            error.printStackTrace();
            disposeSafely(this.accessTokenLoad);
        });
        tokenRequest.d(tokenObserver);
        this.accessTokenLoad = tokenObserver;
    }

    /**
     * selectedPage is set whatever the outcome. Without sign-in, the subscribe prompt (sign-in) is
     * shown even for free content.
     */
    public final void onEpisodeSelected(Integer num) {
        this.selectedPage.set(num);
        // For a signed-in, subscribed user on paid content (freelyAvailable 0), num 2 posts 2 to
        // seasonIndexResult. The same user without a subscription gets paywallResult instead.
        if (!this.isSignedIn.get()) {
            this.subscribeResult.setValue(new Event<>(Boolean.TRUE));
        } else if (this.selectedContentLive.getValue().freelyAvailable == 1) {
            this.seasonIndexResult.setValue(new Event<>(num));
        } else if (!this.isSubscribed.get()) {
            this.paywallResult.setValue(new Event<>(Boolean.TRUE));
        } else if (this.isSignedIn.get()) {
            this.seasonIndexResult.setValue(new Event<>(num));
        }
    }


    /**
     * Returns a favourite request's reply, or null after reporting the failure through
     * handleError.
     */
    public static BaseResponse unwrapStatus(HomeContentViewModel owner, ResultWrapper result) {
        // The casts rely on value holding the response on success and a Throwable on failure.
        if (result.isSuccess()) {
            return (BaseResponse) result.value;
        }
        owner.handleError((Throwable) result.value);
        return null;
    }


    /**
     * Asks whether the shown content is one of the user's favourites (isFavorite);
     * SubscriptionConsumer sets hasNetworkAccess, the favourite flag the detail screen's button
     * reads, from the reply.
     */
    public final void checkFavorite() {
        // userId and contentId are passed as read, without checks.
        IsFavoriteRequest request = new IsFavoriteRequest(this.contentRepo, this.userId.get(), this.contentId);
        ql.d_2 single = new bm.c_2<>(request);
        im.c_2 observer = new im.c_2<>(new SubscriptionConsumer(this), new ErrorStateConsumer(this));
        single.d(observer);
        // Both consumers release it once the reply or the error has arrived.
        this.downloadLoad = observer;
    }

    /** The content item's switchMap function; SongTitleMapper reads its view model through it. */
    public abstract class SongLoader implements p.a_2 {
        public final HomeContentViewModel owner = HomeContentViewModel.this;
    }

    /** The content groups' switchMap function; ListMapper2 reads its view model through it. */
    public abstract class Fetch implements p.a_2 {
        public final HomeContentViewModel outer = HomeContentViewModel.this;
    }
}
