/*
 * A full-screen vertical reel feed: a RecyclerView of reels shares one ExoPlayer and one
 * PlayerView, which moves into whichever item is first visible. Scroll settling, adapter data
 * changes and the return from pause or stop all call loadVisibleReel, which detaches the player
 * view, builds an HLS source for that item and prepares the player. PlayerListener puts the view
 * into the item once playback is ready, and then loads the reel's details and records a view. The
 * player is built and released in onStart/onStop above SDK 23 and in onResume/onPause at 23 or
 * below. Position, play-when-ready, track selection and mute carry over across those rebuilds and
 * through saved state. Screen and button brightness are forced to full from onCreate until
 * onDestroy restores them.
 */
package app.screens;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galrano.android.MainActivity;
import com.galrano.android.R;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.hls.playlist.DefaultHlsPlaylistParserFactory;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.android.material.textview.MaterialTextView;

import api.AsyncOperation;
import api.DelegatingApi;
import app.adapters.ReelsAdapter;
import app.callback.FailureConsumer;
import app.callback.ResultConsumer;
import app.data.model.ReelsEntity;
import app.ui.binding.ProgressListBindingBase;
import animation.listeners.AppUtils;
import app.callback.ErrorConsumer2;
import app.viewmodel.ProfileViewModel;
import app.viewmodel.ReelInfoConsumer;
import app.viewmodel.ReelInfoErrorConsumer;
import app.callback.StateConsumer;
import app.download.DownloadManagerHolder;
import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.HashMap;

public class ReelFragment extends BaseFragment implements GestureDetector.OnGestureListener {
  
  public ReelsAdapter adapter;
  public ProgressListBindingBase binding;
  public LayoutInflater inflater = null;
  public GestureDetector gestureDetector = null;
  public RecyclerView recyclerView;
  /**
   * Adapter position of the item that holds the player, -1 before the first load. A new load
   * happens only when the first visible position differs from it, or when isPaused is set.
   */
  public int lastVisiblePosition = -1;
  public ImageButton playButton = null;
  /**
   * True while playerView is a child of an item's container; PlayerListener sets it on READY and
   * loadVisibleReel clears it after removing the view.
   */
  public boolean playerAttached = false;
  /**
   * Either "_av1" or "_h265", appended to each reel's path in loadVisibleReel.
   */
  public String codecSuffix = null;
  public PlayerView playerView = null;
  /**
   * Set when the player has been torn down, or when data changed while no player existed; it makes
   * loadVisibleReel reload even the same item.
   */
  public boolean isPaused = false;
  public FrameLayout playerContainer = null;
  public ConstraintLayout controlsLayout = null;
  public DefaultTrackSelector trackSelector;
  public ProfileViewModel reelViewModel;
  public ExoPlayer player = null;
  public boolean muted = false;
  public int itemIndex;
  /**
   * In milliseconds. It is C.TIME_UNSET on a fresh start and is zeroed each time scrolling
   * settles, so a newly shown reel starts from its beginning.
   */
  public long playbackPosition;
  public boolean autoPlay;
  public DefaultTrackSelector.Parameters trackSelectionParameters;
  public WindowManager.LayoutParams windowAttributes = null;
  public MainActivity mainActivity;
  /**
   * Records whether the previous loadVisibleReel call was made at the last item.
   */
  public boolean wasAtEnd = false;
  private RecyclerView.AdapterDataObserver dataObserver;
  /**
   * Captured in onCreate before brightness is forced to full, and written back in onDestroy.
   */
  private float originalScreenBrightness;
  private float originalButtonBrightness;

  public ReelFragment() {
    new ArrayList<>();
  }
  
  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    // The host must be a MainActivity, or this cast throws.
    mainActivity = (MainActivity)context;
  }
  
  @Override
  public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // The observer is kept in a field so that onDestroyView can unregister this same instance,
    // which pairs each registration with its view.
    adapter.registerAdapterDataObserver(dataObserver =
        new RecyclerView.AdapterDataObserver() {
          @Override
          public void onChanged() {
            Log.d("tag", "onChanged()");
            // Run once the new items are laid out, when the first visible one is known.
            // Without a player (before onStart, after onStop) the reel is loaded once one is built.
            recyclerView.post(new Runnable() { @Override public void run() { if (player == null) { isPaused = true; return; }
            // canScrollVertically with a positive direction asks whether the list can still scroll
            // down, so passing its negation marks the last item as true.
            loadVisibleReel(!recyclerView.canScrollVertically(2));
            }});
          }
          @Override
          public void onItemRangeInserted(int positionStart, int itemCount) {
            Log.d("tag", "onItemRangeInserted" + positionStart + "itemCount" + itemCount);
          }
        });
  }
  
  @Override
  public void onCreate(@Nullable final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // onAttach has already run, so activity is set; viewModel is assigned here, before
    // BaseFragment.onViewCreated, so that the base class wires its error and toast events.
    reelViewModel = (ProfileViewModel) AppUtils.createViewModel(this, ProfileViewModel.class, AppUtils.createDatabaseViewModel(activity));
    viewModel = reelViewModel;
    adapter = new ReelsAdapter(reelViewModel, activity);
    DelegatingApi authRepository = AppUtils.createSettingsViewModel(activity);
    reelViewModel.authRepository = authRepository;
    reelViewModel.profileDisposable =
        authRepository.observeProfile().subscribe(new StateConsumer(reelViewModel, 4), new ErrorConsumer2(reelViewModel, 4));
    inflater = LayoutInflater.from(mainActivity);
    // The window's attributes are changed and then passed back through setAttributes, which is
    // what makes the brightness change take effect.
    windowAttributes =
        activity.getWindow().getAttributes();
    originalScreenBrightness = windowAttributes.screenBrightness;
    originalButtonBrightness = windowAttributes.buttonBrightness;
    
    // Force full screen and button brightness while reels are shown
    windowAttributes.screenBrightness = 1.0f;
    windowAttributes.buttonBrightness = 1.0f;
    activity.getWindow().setAttributes(windowAttributes);
    gestureDetector = new GestureDetector(mainActivity, this);
    // If either AV1 flag is Boolean.TRUE, AV1 streams are chosen; a missing key or a non-Boolean
    // value counts as false. For example, hardware false and software true gives "_av1", and both
    // false gives "_h265".
    HashMap codecSupport = AppUtils.getCodecSupport();
    boolean is_av1_hardware_enabled = false;
    if (codecSupport.get("isAV1HardwareSupported") != null && Boolean.TRUE.equals(codecSupport.get("isAV1HardwareSupported"))) {
      is_av1_hardware_enabled = true;
    } else {
      is_av1_hardware_enabled = false;
    }
    boolean is_av1_enabled = false;
    if (codecSupport.get("isAV1Supported") != null && Boolean.TRUE.equals(codecSupport.get("isAV1Supported"))) {
      is_av1_enabled = true;
    } else {
      is_av1_enabled = false;
    }
    boolean show_av1 = (is_av1_hardware_enabled || is_av1_enabled);
    codecSuffix = (show_av1 ? "_av1" : "_h265");
    // Reads back the keys written in onSaveInstanceState. autoPlay is set to true on a fresh
    // start.
    if (savedInstanceState != null) {
      // The keys here match those that onSaveInstanceState writes.
      trackSelectionParameters =
          DefaultTrackSelector.Parameters.CREATOR.fromBundle(
              savedInstanceState.getBundle("track_selection_parameters"));
      autoPlay = savedInstanceState.getBoolean("auto_play");
      itemIndex = savedInstanceState.getInt("item_index");
      playbackPosition = savedInstanceState.getLong("position");
      muted = savedInstanceState.getBoolean("isMuted");
    } else {
      DefaultTrackSelector.ParametersBuilder trackSelectionParametersBuilder =
          new DefaultTrackSelector.ParametersBuilder(
              /* context= */ mainActivity);
      trackSelectionParameters = trackSelectionParametersBuilder.build();
      autoPlay = true;
      itemIndex = 0;
      // Seeking to C.TIME_UNSET makes ExoPlayer start at the default position of the media.
      playbackPosition = C.TIME_UNSET;
    }
  }
  
  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A sign-in from a like's prompt (LoginObserver's request 4000): the stored user is read
    // again, so the next like goes out as that user.
    if (requestCode == 4000 && resultCode == Activity.RESULT_OK) {
      reelViewModel.profileDisposable =
          reelViewModel.authRepository.observeProfile().subscribe(new StateConsumer(reelViewModel, 4), new ErrorConsumer2(reelViewModel, 4));
    }
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // A new binding is made, and loadReels subscribed, each time a view is created.
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_reel, container, false);
    binding.setViewModel(reelViewModel);
    binding.setAdapter(adapter);
    final View root = binding.getRoot();
    reelViewModel.disposable =
        reelViewModel.loadReels().subscribe(new ResultConsumer(reelViewModel, 4), new FailureConsumer(reelViewModel, 4));
    recyclerView = (RecyclerView) root.findViewById(R.id.reelRecyclerView);
    // Inflated with no parent so the view can be moved between item containers; this uses the
    // inflater field built from MainActivity, not the parameter.
    playerView = (PlayerView) this.inflater.inflate(R.layout.reel_player_view, null);
    playerView.setKeepScreenOn(true);
    playerView.setOnTouchListener(
        new View.OnTouchListener() {
          @SuppressLint("ClickableViewAccessibility")
          @Override
          public boolean onTouch(View v, MotionEvent event) {
            // Taps are handled by the gesture detector, since onDown and onSingleTapUp return
            // true. Moves and flings return false and are passed on to the root view.
            if (gestureDetector.onTouchEvent(event)) {
              return true;
            }
            return root.onTouchEvent(event);
          }
        });
    playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
    recyclerView.setOnScrollListener(
        new RecyclerView.OnScrollListener() {
          @Override
          public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            // State 0 is SCROLL_STATE_IDLE: the list has settled on an item, which then loads from
            // position 0.
            if (newState == 0) {
              playbackPosition = 0;
              loadVisibleReel(!recyclerView.canScrollVertically(2));
            }
          }
          
          @Override
          public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {}
        });
    return binding.getRoot();
  }
  
  @Override
  public void onDestroy() {
    super.onDestroy();
    // onDestroyView has already run by now, so its use of reelViewModel comes before this null.
    reelViewModel = null;
    viewModel = null;
    isPaused = false;
    // Puts back the brightness values saved in onCreate.
    windowAttributes.screenBrightness = originalScreenBrightness;
    windowAttributes.buttonBrightness = originalButtonBrightness;
    activity.getWindow().setAttributes(windowAttributes);
  }
  
  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // These calls remove the observers added in onViewCreated; they must run while binding and the
    // view lifecycle owner are still valid.
    reelViewModel.reelsLiveData.removeObservers(getViewLifecycleOwner());
    reelViewModel.eventLiveData.removeObservers(getViewLifecycleOwner());
    reelViewModel.statusLiveData.removeObservers(getViewLifecycleOwner());
    adapter.unregisterAdapterDataObserver(dataObserver);
    // The binding is released here and made again by the next onCreateView.
    binding.unbind();
    binding = null;
  }
  
  @Override
  public void onPause() {
    super.onPause();
    // At SDK 23 and below the player is released here and rebuilt in onResume; above 23 that
    // happens in onStop and onStart. The state is saved first, so the rebuilt player resumes from
    // the same point.
    if (Util.SDK_INT <= 23) {
      if (player != null) {
        this.trackSelectionParameters = (DefaultTrackSelector.Parameters) player.getTrackSelectionParameters();
        savePlayerState();
        player.release();
        player = null;
      }
    }
    isPaused = true;
  }
  
  @Override
  public void onResume() {
    super.onResume();
    // Above SDK 23, onStart has already built a player, so this branch runs only at 23 or below,
    // or if no player exists.
    if (Util.SDK_INT <= 23 || player == null) {
      initPlayer();
      if (playerView != null) {
        playerView.onResume();
      }
      // This must be read before the flag is cleared below; it reloads the current item, because
      // the new player has no media.
      if (isPaused) {
        loadVisibleReel(!recyclerView.canScrollVertically(2));
      }
    }
    isPaused = false;
  }
  
  @Override
  public void onSaveInstanceState(@NonNull Bundle outState) {
    super.onSaveInstanceState(outState);
    // If the player was already released, the values saved at release time are written instead.
    if (player != null) {
      trackSelectionParameters = (DefaultTrackSelector.Parameters) player.getTrackSelectionParameters();
    }
    savePlayerState();
    outState.putParcelable(
        "track_selection_parameters", trackSelectionParameters.toBundle());
    outState.putBoolean("auto_play", autoPlay);
    outState.putInt("item_index", itemIndex);
    outState.putLong("position", playbackPosition);
    outState.putBoolean("isMuted", muted);
  }
  
  @Override
  public boolean onSingleTapUp(MotionEvent e) {
    // A tap while playing pauses the video and shows the play button, whose click listener, set in
    // loadVisibleReel, resumes playback and hides the button again.
    if (player.isPlaying()) {
      playButton.setVisibility(View.VISIBLE);
      if (player != null) {
        player.setPlayWhenReady(false);
      }
    }
    return true;
  }
  
  @Override
  public void onStart() {
    super.onStart();
    if (Util.SDK_INT > 23) {
      initPlayer();
      if (playerView != null) {
        playerView.onResume();
      }
      if (isPaused) {
        loadVisibleReel(!recyclerView.canScrollVertically(2));
      }
    }
    isPaused = false;
  }
  
  @Override
  public void onStop() {
    super.onStop();
    if (Util.SDK_INT > 23) {
      if (player != null) {
        this.trackSelectionParameters = (DefaultTrackSelector.Parameters) player.getTrackSelectionParameters();
        savePlayerState();
        player.release();
        player = null;
      }
    }
    isPaused = true;
  }
  
  @Override
  public boolean onDown(MotionEvent e) {
    // Returning true here is what lets the detector go on to report onSingleTapUp.
    return true;
  }
  
  @Override
  public boolean onFling(
      MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
    return false;
  }
  
  @Override
  public void onLongPress(MotionEvent e) {}
  
  @Override
  public boolean isSwipeEnabled() {
    // Swiping is turned off on the reel screen.
    return false;
  }
  
  @Override
  public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
    return false;
  }
  
  @Override
  public void onShowPress(MotionEvent e) {}
  
  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Setting the lifecycle owner lets LiveData in the layout update the bound views.
    binding.setLifecycleOwner(getViewLifecycleOwner());
    reelViewModel.reelsLiveData.observe(getViewLifecycleOwner(), new ReelsObserver(this));
    reelViewModel.eventLiveData.observe(getViewLifecycleOwner(), new EventObserver(this));
    reelViewModel.statusLiveData.observe(getViewLifecycleOwner(), new StatusObserver(this));
    // The reel's share button, the login prompt of a like without a user, and the mute toggle.
    reelViewModel.openReelEvent.observe(getViewLifecycleOwner(), new ShareReelObserver(this));
    reelViewModel.showLoginEvent.observe(getViewLifecycleOwner(), new LoginObserver(this));
    reelViewModel.isMuted.observe(getViewLifecycleOwner(), new TypedObserver(this, 0));
    // The reel's title button opens its title.
    reelViewModel.openDetailEvent.observe(getViewLifecycleOwner(), new DetailOpenObserver(this));
  }
  
  public final void initPlayer() {
    // A new selector is made for each player, and the saved parameters are applied after the
    // build.
    trackSelector = new DefaultTrackSelector(activity);
    ExoPlayer.Builder playerBuilder = new ExoPlayer.Builder(activity);
    // Provide the TrackSelector to be used by the player
    playerBuilder.setTrackSelector(trackSelector);
    DefaultMediaSourceFactory mediaSourceFactory =
        new DefaultMediaSourceFactory(DownloadManagerHolder.getDownloadManagerConfig(activity));
    playerBuilder.setMediaSourceFactory(mediaSourceFactory);
    DefaultRenderersFactory renderersFactory =
        new DefaultRenderersFactory(/* context= */ activity);
    // Decoders from extensions are preferred over the platform ones when both are available.
    renderersFactory.setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER);
    playerBuilder.setRenderersFactory(renderersFactory);
    player = playerBuilder.build();
    player.setTrackSelectionParameters(trackSelectionParameters);
    player.addListener(new PlayerListener());
    playerView.setPlayer(player);
    player.addListener(new PlayerListener());
    AudioAttributes audioAttributes =
        new AudioAttributes.Builder()
            .setContentType(C.CONTENT_TYPE_MOVIE)
            .setUsage(C.USAGE_MEDIA)
            .build();
    // autoPlay is true on a fresh start; otherwise it is the play-when-ready value saved at the
    // last release.
    player.setPlayWhenReady(autoPlay);
    player.setAudioAttributes(audioAttributes, /* handleAudioFocus= */ true);
  }
  
  public final void loadVisibleReel(boolean isLastItem) {
    // If the previous call was made at the last item, itemIndex is reset; then the flag records
    // whether this call is at the last item.
    if (wasAtEnd) {
      wasAtEnd = false;
      itemIndex = RecyclerView.NO_POSITION;
    }
    wasAtEnd = isLastItem;
    final int lastVisiblePos =
        ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
    // An empty or not yet laid-out list loads nothing.
    if (lastVisiblePos == RecyclerView.NO_POSITION) {
      return;
    }
    // If scrolling settles back on the same item while not paused, nothing is reloaded and
    // playback continues.
    if (isPaused || lastVisiblePos != lastVisiblePosition) {
      lastVisiblePosition = lastVisiblePos;
      if (playerAttached) {
        // The view must leave its old item before PlayerListener adds it to the new container,
        // because addView throws for a child that still has a parent.
        ViewGroup parent = (ViewGroup) playerView.getParent();
        if (parent != null) {
          int index = parent.indexOfChild(playerView);
          if (index >= 0) {
            parent.removeViewAt(index);
            playerAttached = false;
          }
        }
      }
      RecyclerView.ViewHolder viewHolder =
          (ReelsAdapter.ReelViewHolder)
              recyclerView.getLayoutManager().findViewByPosition(lastVisiblePos).getTag();
      playerContainer = (FrameLayout) viewHolder.itemView.findViewById(R.id.root_player);
      controlsLayout = (ConstraintLayout) viewHolder.itemView.findViewById(R.id.reel_controler);
      ImageView coverImage = (ImageView) viewHolder.itemView.findViewById(R.id.cover_image_view);
      MaterialTextView volButton = (MaterialTextView) viewHolder.itemView.findViewById(R.id.vol_reels);
      progressBar = (ProgressBar) viewHolder.itemView.findViewById(R.id.progress_small);
      playerView.setPlayer(player);
      playButton = (ImageButton) viewHolder.itemView.findViewById(R.id.exo_play_reel);
      // Hidden for a new reel; it becomes visible only when a tap pauses playback.
      playButton.setVisibility(View.GONE);
      playButton.setOnClickListener(
          new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              playButton.setVisibility(View.GONE);
              if (player != null) {
                player.setPlayWhenReady(true);
              }
            }
          });
      final ReelsEntity reelsEntity =
          (ReelsEntity) ((ReelsAdapter) recyclerView.getAdapter()).items.get(lastVisiblePos);
      // For example, a reelsUrl of "abc" on an AV1 device gives the base + "abc_av1/reels.m3u8".
      String cdnUrl = "https://cdn.reels.example/" + reelsEntity.reelsUrl;
      String url = cdnUrl + codecSuffix + "/reels.m3u8";
      Context context = mainActivity;
      String versionName = "?";
      try {
        String packageName = context.getPackageName();
        // The app's version name goes into the user agent, and stays "?" if the lookup fails.
        versionName = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
      } catch (PackageManager.NameNotFoundException e) {
        // the version stays "?" in the user agent
      }
      String userAgent =
          "Streamly;Mobile" + "/" + versionName + " (Linux;Android " + Build.VERSION.RELEASE + ") " + "ExoPlayerLib/2.16.0";
      DataSource.Factory dataSourceFactory =
          new DefaultDataSourceFactory(context, userAgent);
      // A new HLS factory is built on each load so that segment and playlist requests carry this
      // user agent.
      HlsMediaSource.Factory mediaSourceFactory = new HlsMediaSource.Factory(dataSourceFactory);
      mediaSourceFactory.setPlaylistParserFactory(new DefaultHlsPlaylistParserFactory());
      MediaItem mediaItem =
          new MediaItem.Builder()
              .setUri(Uri.parse(url))
              .setMimeType("application/x-mpegURL")
              .build();
      HlsMediaSource mediaSource = mediaSourceFactory.createMediaSource(mediaItem);
      // The seek is made before the source is set, and resetPosition false keeps it. The position
      // is 0 after a scroll, C.TIME_UNSET on a fresh start, or the value saved before the last
      // release.
      player.seekTo(0, playbackPosition);
      // The current reel loops until a different item is loaded.
      player.setRepeatMode(Player.REPEAT_MODE_ONE);
      player.setMediaSource(mediaSource, /* resetPosition= */ false);
      player.prepare();
      // The volume is 0 when adapter.selected is true, and 1 otherwise.
      player.setVolume((adapter.selected ? 0f : 1f));
      progressBar.setVisibility(View.VISIBLE);
      progressBar.bringToFront();
      // Removing the previous observer first leaves exactly one detail observer, the one for this
      // reel.
      reelViewModel.reelDetailLiveData.removeObservers(getViewLifecycleOwner());
      reelViewModel.reelDetailLiveData.observe(getViewLifecycleOwner(), new ReelDetailObserver(this, 0));
    }
  }
  
  public final void savePlayerState() {
    if (player != null) {
      autoPlay = player.getPlayWhenReady();
      // A negative content position is clamped to 0 before it is stored.
      playbackPosition = Math.max(0L, player.getContentPosition());
    }
  }
  
  /**
   * Shows the spinner while buffering and hides it when playback is ready. On the first READY
   * after a load, it places the player view in the item and starts the detail and view-count
   * requests.
   */
  public final class PlayerListener implements Player.Listener {
    
    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
      switch (playbackState) {
        case Player.STATE_BUFFERING:
          progressBar.setVisibility(View.VISIBLE);
          break;
        case Player.STATE_READY:
          progressBar.setVisibility(View.GONE);
          // playerAttached is false only after loadVisibleReel has detached the view, so this
          // block runs once per load, not on every re-buffer.
          if (!playerAttached) {
            final int adapterPosition =
                ((LinearLayoutManager) recyclerView.getLayoutManager())
                    .findFirstVisibleItemPosition();
            // The position is read again at ready time, so if the user scrolled meanwhile, the id
            // is that of the item now first visible.
            final String reelId = ((ReelsEntity) adapter.items.get(adapterPosition)).id;
            // Load the details of the reel that is now ready to play
            reelViewModel.isLoading.postValue(Boolean.TRUE);
            reelViewModel.disposable =
                Flowable.fromCallable(new api.ReelDetailsCallable(reelViewModel.contentRepository, reelId))
                    // The stored reel is read off the main thread, as the database asks, and
                    // handed back on it.
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new ReelInfoConsumer(reelViewModel), new ReelInfoErrorConsumer(reelViewModel));
            // The reel starts playing: count its view.
            reelViewModel.requestDisposable = new im.c_2<>(new app.viewmodel.ActionResultConsumer(reelViewModel), new ReelInfoErrorConsumer(reelViewModel));
            new bm.c_2<>(new api.UpdateReelViewsTask(reelViewModel.contentRepository, reelId)).d(reelViewModel.requestDisposable);
            controlsLayout.setVisibility(View.VISIBLE);
            // The view is added only once ready, so a reel that is still buffering shows its item
            // as laid out.
            playerContainer.addView(playerView);
            playerAttached = true;
            playerView.requestFocus();
            // Controls, play button and spinner are raised above the just-added video.
            controlsLayout.bringToFront();
            playButton.bringToFront();
            progressBar.bringToFront();
          }
          break;
        default:
          break;
      }
    }
  }
}
