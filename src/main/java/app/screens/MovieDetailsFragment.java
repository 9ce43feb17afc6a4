/*
 * Details screen for one piece of content, identified by the "contentId" argument. onCreate gives
 * a HomeContentViewModel its rating store, profile repository and content id, then subscribes it,
 * and joins the activity-scoped ProfileViewModel2 for navigation events. onViewCreated attaches
 * one observer per view-model trigger, and each observer holds this fragment so it can call the
 * helpers here. Those helpers build LandscapePlayerLayoutActivity intents for episodes, movies and
 * trailers. Between onStart and onStop the fragment is registered with the shared playback
 * registry.
 */
package app.screens;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.galrano.android.LandscapePlayerLayoutActivity;
import com.galrano.android.R;

import animation.listeners.AppUtils;
import api.DelegatingApi;
import app.core.ConfigPreferences;
import app.data.model.ContentEntity;
import app.data.model.Genre;
import app.download.DownloadManagerHolder;
import app.download.PlaybackRegistry;
import app.ui.binding.DetailBinding;
import app.viewmodel.HomeContentViewModel;
import app.viewmodel.ProfileViewModel2;
import events.ContentConverters;

public class MovieDetailsFragment extends BaseFragment implements PlaybackRegistry.PlaybackListener, SettingsStore {

    public static final String TAG = MovieDetailsFragment.class.getSimpleName();
    /**
     * Taken from the "contentId" argument in onCreate and copied into the view model, so the
     * fragment must be created with arguments that hold it.
     */
    public String contentId;
    public DetailBinding binding;
    public HomeContentViewModel viewModel3;
    public boolean isFullscreen = false;
    public Integer seasonIndex = 0;
    public ProfileViewModel2 sharedViewModel;
    /**
     * Runs the delayed reload posted by onActivityResult.
     */
    public Handler handler = new Handler();

    /**
     * Comes from DownloadManagerHolder. This fragment is in its listeners list only between
     * onStart and onStop.
     */
    public PlaybackRegistry playbackRegistry;
    /** The view model DownloadObserver reads the content and the download settings from. */
    public HomeContentViewModel detailViewModel;
    /** The app's download tracker, which DownloadObserver asks about known downloads. */
    public app.download.DownloadTracker downloadTracker;
    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PlaybackRegistry registry;
        // Reads the registry in the same block as initialize, under the holder's class lock, so it
        // sees the value initialize left.
        synchronized (DownloadManagerHolder.class) {
            DownloadManagerHolder.initialize(activity);
            registry = DownloadManagerHolder.playbackRegistry;
        }
        playbackRegistry = registry;
        // Read outside the lock, after initialize has run above.
        downloadTracker = DownloadManagerHolder.downloadService;
        DelegatingApi profileRepo = AppUtils.createSettingsViewModel(activity);
        contentId = getArguments().getString("contentId");
        viewModel3 = (HomeContentViewModel) AppUtils.obtainViewModel(this, HomeContentViewModel.class, AppUtils.createDatabaseViewModel(activity));
        ConfigPreferences ratingStore = ConfigPreferences.getInstance(activity);
        // The view model gets its rating store, last sync time, content id and repository before
        // subscribeToRepository is called. The loading flag is raised afterwards.
        viewModel3.ratingStore = ratingStore;
        viewModel3.lastSyncTime = ratingStore.lastSubFetchedTime;
        viewModel3.contentId = contentId;
        viewModel3.profileRepo = profileRepo;
        viewModel3.subscribeToRepository();
        viewModel3.isLoading.set(Boolean.TRUE);
        // One view-model instance serves the base class, the layout binding and the download
        // observer.
        viewModel = viewModel3;
        detailViewModel = viewModel3;
        activity.getSupportFragmentManager();
        ContentConverters.logEvent(getActivity(), MovieDetailsFragment.class.getSimpleName(), "detailsFragment");
        // Scoped to the activity, so every fragment of this activity that asks for
        // ProfileViewModel2 gets this same instance and its events.
        sharedViewModel = new ViewModelProvider(getActivity()).get(ProfileViewModel2.class);
        // nameLiveData is observed with the activity as owner, so this observer outlives the
        // fragment, and onDestroy removes observers by that same owner. flagLiveData follows the
        // fragment's own lifecycle instead.
        sharedViewModel.nameLiveData.observe(activity, new PendingNavigationObserver(this));
        sharedViewModel.flagLiveData.observe(this, new ShowStaticObserver(this));
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_movie_details, container, false);
        View view = binding.getRoot();
        binding.setViewModel(viewModel3);
        return view;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        sharedViewModel.nameLiveData.removeObservers(activity);
        sharedViewModel.flagLiveData.removeObservers(activity);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clears the trigger observers that onViewCreated registered against this view's lifecycle
        // owner.
        viewModel3.playbackTrigger.removeObservers(getViewLifecycleOwner());
        viewModel3.seasonIndexTrigger.removeObservers(getViewLifecycleOwner());
        viewModel3.progressEvent.removeObservers(getViewLifecycleOwner());
        viewModel3.subscribeTrigger.removeObservers(getViewLifecycleOwner());
        viewModel3.paywallTrigger.removeObservers(getViewLifecycleOwner());
        viewModel3.contentItemTrigger.removeObservers(getViewLifecycleOwner());
        viewModel3.resumeEvent.removeObservers(getViewLifecycleOwner());
        viewModel3.searchResult.removeObservers(getViewLifecycleOwner());
    }

    @Override
    public final void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Adding here and removing in onStop keeps the registry from calling a stopped fragment.
        playbackRegistry.listeners.add(this);
    }

    @Override
    public final void onStop() {
        playbackRegistry.listeners.remove(this);
        super.onStop();
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // Each observer is bound to the view lifecycle, so events are not delivered while no view
        // exists. A recreated view registers fresh observers.
        viewModel3.playbackTrigger.observe(getViewLifecycleOwner(), new SubscriptionExpiredObserver(this));
        viewModel3.seasonIndexTrigger.observe(getViewLifecycleOwner(), new PlayContentObserver(this));
        viewModel3.progressEvent.observe(getViewLifecycleOwner(), new ActivityLaunchObserver(this));
        Log.d("TAG", "openDetailFromMore");
        viewModel3.refreshTrigger.observe(getViewLifecycleOwner(), new OpenDetailObserver(this));
        viewModel3.subscribeTrigger.observe(getViewLifecycleOwner(), new TriggerObserver(this));
        viewModel3.paywallTrigger.observe(getViewLifecycleOwner(), new ToggleObserver(this));
        viewModel3.resumeEvent.observe(getViewLifecycleOwner(), new NoOpBooleanObserver());
        viewModel3.genreListTrigger.observe(getViewLifecycleOwner(), new DownloadObserver(this));
        viewModel3.contentItemTrigger.observe(getViewLifecycleOwner(), new ShareObserver(this));
        viewModel3.searchResult.observe(getViewLifecycleOwner(), new ContentPlayObserver(this));

    }

    /**
     * Builds a non-trailer player intent. Passing -1 for a position, or null for the content or
     * the season, leaves that extra out, so the player gets only what is known.
     */
    public final Intent createPlayerIntent(int episodePosition, int seasonPosition, ContentEntity content1, Genre season) {
        Bundle b = new Bundle();
        b.putBoolean("isTrailer", false);
        if (episodePosition != -1) {
            b.putInt("episodeIndex", episodePosition);
        }
        if (seasonPosition != -1) {
            b.putInt("seasonIndex", seasonPosition);
        }
        if (content1 != null) {
            b.putSerializable("content", content1);
        }
        if (season != null) {
            b.putSerializable("season", season);
        }
        Intent intent = new Intent(activity, LandscapePlayerLayoutActivity.class);
        intent.putExtras(b);
        return intent;
    }

    /** The same as createEpisodeIntent, under the name the playback observers call. */
    public static Intent createPlayerIntent(MovieDetailsFragment fragment, int episodePosition) {
        return createEpisodeIntent(fragment, episodePosition);
    }

    public static Intent createEpisodeIntent(MovieDetailsFragment fragment, int episodePosition) {
        // The season position is read from selectedIndex before the check below. It is used only
        // when seasonsLive holds a list.
        int seasonPosition = fragment.viewModel3.selectedIndex.getValue();
        if (fragment.viewModel3.seasonsLive.getValue() == null)
            return fragment.createPlayerIntent(-1, -1, fragment.viewModel3.selectedContentLive.getValue(), null);
        // Example: episodePosition 3 with selectedIndex 1 gives the extras episodeIndex 3 and
        // seasonIndex 1, plus the Genre at index 1 of seasonsLive.
        return fragment.createPlayerIntent(episodePosition, seasonPosition, fragment.viewModel3.selectedContentLive.getValue(), fragment.viewModel3.seasonsLive.getValue().get(seasonPosition));
    }

    /**
     * Registry notifications arrive here but are ignored.
     */
    @Override
    public final void onPlaybackChanged() {
    }


    public static void startTrailerPlayer(MovieDetailsFragment fragment) {
        // Trailer intents carry only the selected content and isTrailer set to true, with no
        // episode or season extras.
        Intent intentTrailerDetail = new Intent(fragment.activity, LandscapePlayerLayoutActivity.class);
        intentTrailerDetail.putExtra("content", fragment.viewModel3.selectedContentLive.getValue());
        intentTrailerDetail.putExtra("isTrailer", true);
        fragment.startActivity(intentTrailerDetail);
    }

    @Override
    public final boolean isSwipeEnabled() {
        // Finishes the whole host activity and reports true.
        activity.finish();
        return true;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Cancelled or failed results leave the content as it is.
        if (resultCode == Activity.RESULT_OK) {
            // Reload the content shortly after a successful result.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Runs a second later and resubscribes with the view model's current content
                    // id.
                    viewModel3.subscribeToRepository();
                }
            }, 1000);
        }
    }

    /** Called by TriggerObserver when the content needs a signed-in user: opens the login screen. */
    @Override
    public void onTrigger() {
        openLoginScreen();
    }

    /** Called by ToggleObserver when the content needs a subscription: opens the plans screen. */
    public void refreshDetails() {
        openMoreScreen();
    }
}
