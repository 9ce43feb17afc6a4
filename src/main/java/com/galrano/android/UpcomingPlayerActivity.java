/*
 * Plays either a list of trailers streamed from a trailer CDN or a list of downloaded videos in a
 * full-screen ExoPlayer, with lock, track settings, volume, brightness, fullscreen and cast
 * controls. onCreate wires the views, then fills the two lists and the resume state from a saved
 * bundle or, on a fresh start, through readIntentExtras. initializePlayer builds a player from
 * whichever list is non-empty, and releasePlayer copies track parameters and position back into
 * fields before freeing it, so the next build resumes where the last one stopped. Above API 23 the
 * player lives from onStart to onStop, otherwise from onResume to onPause, and a handler keeps
 * sliding a card overlay in and out for the life of the activity.
 */
package com.galrano.android;

import com.google.android.exoplayer2.audio.AudioAttributes;
import app.ui.binding.LandscapePlayerBinding;
import app.callback.BackClickListener;
import app.callback.BrightnessSeekListener;
import app.callback.CastPlayerSetup;
import app.callback.ControlsHideListener;
import app.callback.DismissFlagListener;
import app.callback.PlayerActionDispatcher;
import cast.CastButtonHelper;
import cast.session.CastResultHandler;
import com.google.android.gms.cast.framework.CastSession;
import cast.session.SessionFactory;
import com.google.android.gms.cast.framework.SessionManager;
import datasource.SourceConfig;
import app.download.DownloadTracker;
import app.download.DownloadManagerHolder;
import download.RequestInfo;
import download.TrackSelectionDialog;
import animation.listeners.AppUtils;
import animation.listeners.PinchZoomListener;
import app.data.model.DownloadEntity;
import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadRequest;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.Player;
import app.api.response.UpcomingListResponse;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import state.AppState;
import state.StateListener;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import track.TrackSelector;
import app.ui2.DispatchCallback;
import util.Util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.recyclerview.widget.RecyclerView;

import com.galrano.android.utils.Forward;
import com.galrano.android.utils.Rewind;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.material.textview.MaterialTextView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.tushentertainment.proprietory.common.AppSecureUtils;

import java.util.ArrayList;

public class UpcomingPlayerActivity extends AppCompatActivity {

    public static final int ZERO_INDEX = 0;
    public LandscapePlayerBinding binding;
    public PlayerView playerView;
    public ExoPlayer player;
    public boolean autoPlay;
    public TrackSelector trackSelector;
    /**
     * Together with position and autoPlay this is the resume state: written by updateResumeState,
     * saved in onSaveInstanceState and read by initializePlayer, where -1 means no seek is done.
     */
    public int itemIndex;
    public long position;
    /**
     * Carried across player rebuilds and configuration changes; each new player gets these
     * parameters, and each release or save reads them back from the player.
     */
    public TrackSelector.Parameters trackParameters;
    /**
     * Set when the track settings dialog opens, and while true the settings button does nothing,
     * so only one dialog can be open at a time.
     */
    public boolean trailerDialogShown;
    public MediaRouteButton castButton;
    public CastResultHandler castContext;
    public SessionManager sessionManager;
    public SessionCallback sessionCallback = new SessionCallback();
    /**
     * Stays null, together with castContext, sessionManager and castSession, when the cast module
     * fails to load in onCreate.
     */
    public AppState appState = null;
    public CastSession castSession;
    /**
     * Trailers to play; when non-empty they take precedence over downloadList in initializePlayer,
     * and both lists are saved and restored with the instance state.
     */
    public final ArrayList<UpcomingListResponse.UpcomingData> upcomingList = new ArrayList<>();
    public final ArrayList<DownloadEntity> downloadList = new ArrayList<>();
    public DownloadTracker appRepository;
    public LinearLayout controlsLayout;
    public RelativeLayout bottomControls;
    public AppCompatButton settingsButton;
    public RelativeLayout bottomLayout;
    public MaterialTextView titleView;
    public Forward forwardView;
    public Rewind rewindView;
    public ScaleGestureDetector scaleDetector = null;
    public boolean locked = false;
    /**
     * Self-rescheduling overlay animation; onDestroy removes it from overlayHandler.
     */
    public Runnable hideCardRunnable;
    /**
     * Built with the no-argument constructor during onCreate, so it is bound to the main thread's
     * looper and every overlay run and animation starts there.
     */
    public final Handler overlayHandler = new Handler();
    public SeekBar brightnessBar = null;
    public boolean fullscreen = false;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        DownloadTracker repository;
        // Initialisation and the read of the shared repository happen under the holder's class
        // lock, so this activity never reads the repository while another caller locking on the
        // same class is still setting it up.
        synchronized (DownloadManagerHolder.class) {
            DownloadManagerHolder.initialize(this);
            repository = DownloadManagerHolder.repository;
        }
        appRepository = repository;
        binding = LandscapePlayerBinding.inflate(getLayoutInflater());
        View rootView = binding.root;
        setContentView(rootView);

        findViewById(R.id.tv_episode).setVisibility(View.GONE);
        // FLAG_SECURE keeps the video out of screenshots and non-secure displays, and
        // FLAG_KEEP_SCREEN_ON stops the display from sleeping during playback.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        playerView = binding.playerView;
        AppCompatImageButton muteButton = playerView.findViewById(R.id.button_mute);
        muteButton.setVisibility(View.GONE);
        playerView.setControllerVisibilityListener(new ControlsHideListener(this));
        controlsLayout = findViewById(R.id.linearLayout);
        bottomControls = findViewById(R.id.relativeLayout2);
        settingsButton = findViewById(R.id.btn_setting);
        bottomLayout = findViewById(R.id.layout3);
        castButton = findViewById(R.id.btn_cast_UI);
        CastButtonHelper.setupButton(getApplicationContext(), castButton);
        // Cast setup is skipped when the cast module cannot be loaded; other failures are rethrown.
        castSetup:
        {
            try {
                castContext = CastResultHandler.getInstance(this);
            } catch (RuntimeException e) {
                Throwable cause = e.getCause();
                // Walks the whole cause chain: for example a RuntimeException wrapping an
                // IllegalStateException that wraps a LoadingException still breaks out, leaving
                // every cast field null, while a chain without one rethrows the original
                // exception.
                while (cause != null) {
                    if (cause instanceof DynamiteModule.LoadingException) {
                        break castSetup;
                    }
                    cause = cause.getCause();
                }
                throw e;
            }
            // Reached only when the cast context loaded: records any session that is already
            // running and registers sessionCallback so later session changes update castSession.
            sessionManager = castContext.getSessionManager();
            castSession = castContext.getSessionManager().getCurrentCastSession();
            sessionManager.addSessionManagerListener(sessionCallback, CastSession.class);
            appState = new AppState(castContext, new StateListener());
            appState.setPlayerListener(new PlayerEventListener());
            appState.castSetup = new CastPlayerSetup(UpcomingPlayerActivity.this);
        }

        settingsButton.setOnClickListener(view -> {
            if (!trailerDialogShown) {
                MappingTrackSelector selector = trackSelector;
                MappingTrackSelector.MappedTrackInfo trackInfo = selector.getCurrentMappedTrackInfo();
                // The dialog is only offered when a video renderer has tracks.
                boolean hasVideoTracks = false;
                if (trackInfo != null) {
                    for (int i = 0; i < trackInfo.getRendererCount(); i++) {
                        if (trackInfo.getTrackGroups(i).length != 0 && trackInfo.getRendererType(i) == 2) {
                            hasVideoTracks = true;
                            break;
                        }
                    }
                }
                if (hasVideoTracks) {
                    // The flag is set before the dialog is shown, so a quick second tap cannot
                    // open another dialog.
                    trailerDialogShown = true;
                    TrackSelectionDialog tsd =
                            TrackSelectionDialog.newInstance(
                                    trackSelector,
                                    new DismissFlagListener(UpcomingPlayerActivity.this));
                    tsd.show(getSupportFragmentManager(), /* tag= */ null);

                }
            }
        });
        titleView = findViewById(R.id.title);
        scaleDetector = new ScaleGestureDetector(this, new PinchZoomListener(playerView));
        findViewById(R.id.btn_lock)
                .setOnClickListener(
                        view -> {
                            // toggleLock returns the new flag value, which is stored back here for
                            // the next tap.
                            locked = UpcomingPlayerActivity.toggleLock(UpcomingPlayerActivity.this, locked);
                        });

        // Restore path after a configuration change or process death: track parameters, resume
        // state and both lists come from the bundle written in onSaveInstanceState.
        if (bundle != null) {
            Bundle trackParametrs = bundle.getBundle("track_selection_parameters");
            trackParameters =
                    (TrackSelector.Parameters) TrackSelector.Parameters.CREATOR.fromBundle(trackParametrs);
            autoPlay = bundle.getBoolean("auto_play");
            itemIndex = bundle.getInt("item_index");
            position = bundle.getLong("position");
            ArrayList<UpcomingListResponse.UpcomingData> raw = (ArrayList<UpcomingListResponse.UpcomingData>) bundle.getSerializable("raw_list");

            // Both lists are saved, and readIntentExtras does not run on this path.
            upcomingList.addAll(raw);
            downloadList.addAll((ArrayList<DownloadEntity>) bundle.getSerializable("download_list"));

        } else {
            // Fresh start: default track parameters and no resume position, then the content comes
            // from the launching intent.
            TrackSelector.Parameters.Builder builder = new TrackSelector.Parameters.Builder(/* context= */ this);
            trackParameters = builder.build();
            autoPlay = true;
            // No start item and no start position.
            itemIndex = -1;
            position = -9223372036854775807L;
            // May also set itemIndex, from the "index" extra, whenever the intent carries extras.
            readIntentExtras();
        }
        RecyclerView rv = findViewById(R.id.recycler_view_player_episodes);
        // Hidden in this activity, which shows no episode list.
        rv.setVisibility(View.GONE);

        forwardView = findViewById(R.id.forward);
        rewindView = findViewById(R.id.rewind);

        forwardView.setOnAnimationStartListener(new DispatchCallback(this, 1));
        rewindView.setOnAnimationStartListener(new PlayerActionDispatcher(this, 0));
        AppCompatImageView appCompatImageView = (AppCompatImageView) rootView.findViewById(R.id.btn_back_nav);
        if (appCompatImageView != null) {
            appCompatImageView.setOnClickListener(
                    new BackClickListener(this));
        }
        ImageButton fullScreenButton = findViewById(R.id.btn_fullscreen);
        fullScreenButton.setOnClickListener(view -> {
            fullscreen = !fullscreen;
            ImageButton fsm = findViewById(R.id.btn_fullscreen);

            // ZOOM fills the view and crops the video's overflow; FIT shows the whole video with
            // bars where the aspect ratios differ.
            if (fullscreen) {
                fsm.setImageResource(R.drawable.ic_fillscreen_exit);
                playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
                Log.d("jordan", "taylor");
            } else {
                fsm.setImageResource(R.drawable.ic_fillscreen);
                playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
            }
        });

        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // The volume bar covers 0 up to the music stream's maximum and starts at the current
        // level, so its progress maps directly to a stream volume index.
        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        SeekBar volumeSeekBar = findViewById(R.id.volumeSeekBar);
        volumeSeekBar.setMax(maxVolume);
        volumeSeekBar.setProgress(currentVolume);
        volumeSeekBar.setOnSeekBarChangeListener(new VolumeSeekListener(audioManager));
        brightnessBar = findViewById(R.id.brightnessSeekBar);
        WindowManager.LayoutParams da = getWindow().getAttributes();
        // The window starts at full brightness so the brightness bar below, set to its maximum,
        // matches what is on screen.
        da.screenBrightness = 1.0F;
        da.buttonBrightness = 1.0F;
        getWindow().setAttributes(da);
        SeekBar.OnSeekBarChangeListener seekBarChangeListener = new BrightnessSeekListener(this);
        // mutate gives this bar its own thumb drawable, so hiding the thumb with alpha 0 does not
        // change other views sharing the same drawable.
        brightnessBar.getThumb().mutate().setAlpha(0);
        // Range 0 to 255 starting at 255, the top of the range that corresponds to the full
        // brightness set above.
        brightnessBar.setMax(255);

        brightnessBar.setProgress(255);
        brightnessBar.setOnSeekBarChangeListener(seekBarChangeListener);

        LinearLayout cardOverlay = findViewById(R.id.card_overlay);

        // Each run slides the card in from its own width off the left edge to 0 over 9000 ms,
        // slides it back out over another 9000 ms, hides it and reposts itself 300000 ms later, so
        // one cycle takes about 318 seconds.
        hideCardRunnable = new Runnable() {
            @Override
            public void run() {
                // Moved fully off screen before it is made visible, so it never appears in its
                // resting place before the slide begins.
                cardOverlay.setTranslationX(-cardOverlay.getWidth());
                cardOverlay.setVisibility(View.VISIBLE);
                ValueAnimator animator = ValueAnimator.ofFloat(-cardOverlay.getWidth(), 0);
                animator.setDuration(9000);
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        float value = (float) animation.getAnimatedValue();
                        cardOverlay.setTranslationX(value);
                    }
                });

                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        ValueAnimator animator = ValueAnimator.ofFloat(0, -cardOverlay.getWidth());
                        animator.setDuration(9000);
                        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator animation) {
                                float value = (float) animation.getAnimatedValue();
                                cardOverlay.setTranslationX(value);
                            }
                        });
                        animator.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                cardOverlay.setVisibility(View.GONE);
                                // onDestroy removes only pending posts, so an animation already
                                // running when the activity is destroyed would otherwise post the
                                // runnable again.
                                if (!isDestroyed()) overlayHandler.postDelayed(hideCardRunnable, 300000);
                            }
                        });
                        animator.start();
                    }

                });

                animator.start();
            }
        };
        // Posted rather than called directly, so the first slide runs on a later pass of the main
        // loop and not inside onCreate.
        overlayHandler.postDelayed(hideCardRunnable, 0);

    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Releases the current player first; the resume state it captures is then replaced with
        // fresh-start defaults so the old position does not apply to the new content.
        releasePlayer();
        autoPlay = true;
        itemIndex = -1;
        position = -9223372036854775807L;
        setIntent(intent);
        upcomingList.clear();
        downloadList.clear();
        // No player is built here: with player now null, onResume builds one on any API level.
        readIntentExtras();
    }

    @Override
    public void onPause() {
        super.onPause();
        // From API 24 a paused activity can stay visible in multi-window mode, so there the player
        // is released in onStop instead; on older levels it goes here.
        if (Util.sdkInt <= 23) {
            if (playerView != null && playerView.getVideoSurfaceView() instanceof GLSurfaceView) {
                View surface = playerView.getVideoSurfaceView();
                if (surface instanceof GLSurfaceView) {
                    ((GLSurfaceView) surface).onPause();
                }
            }
            releasePlayer();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // On newer levels onStart normally builds the player, so this runs there only when none
        // exists, for example after onNewIntent released it while the activity stayed started.
        if (Util.sdkInt <= 23 || player == null) {
            initializePlayer();
            if (playerView != null) {
                playerView.onResume();
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (player != null) {
            // Takes the live player's current parameters so a change made in the settings dialog
            // survives recreation.
            trackParameters = (TrackSelector.Parameters) player.getTrackSelectionParameters();
        }
        // Refreshes autoPlay, itemIndex and position from the live player before they are written
        // out.
        updateResumeState();
        outState.putBundle("track_selection_parameters", trackParameters.toBundle());
        outState.putBoolean("auto_play", autoPlay);
        outState.putInt("item_index", itemIndex);
        outState.putLong("position", position);
        outState.putSerializable("raw_list", upcomingList);
        outState.putSerializable("download_list", downloadList);


    }

    @Override
    public void onStart() {
        super.onStart();
        // Immersive sticky full screen: status and navigation bars stay hidden and come back only
        // briefly after a swipe from the edge.
        playerView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        if (Util.sdkInt > 23) {
            initializePlayer();
            if (playerView != null) {
                playerView.onResume();
            }
        }
    }


    @Override
    public void onStop() {
        super.onStop();
        if (Util.sdkInt > 23) {
            if (playerView != null && playerView.getVideoSurfaceView() instanceof GLSurfaceView) {
                View surface = playerView.getVideoSurfaceView();
                if (surface instanceof GLSurfaceView) {
                    ((GLSurfaceView) surface).onPause();
                }
            }
            releasePlayer();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The overlay's cycle ends with the player.
        overlayHandler.removeCallbacks(hideCardRunnable);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        // Every touch reaching the activity goes to the pinch-zoom detector, and returning true
        // marks the event as handled.
        scaleDetector.onTouchEvent(event);
        return true;
    }

    @Override
    public void onUserLeaveHint() {
        super.onUserLeaveHint();
        // When the user leaves the app while a video is playing, API 26 and above switch to
        // picture-in-picture so playback continues in a small window.
        if (player.isPlaying()) {
            if (Build.VERSION.SDK_INT >= 26) {
                enterPictureInPictureMode();
            }
        }
    }

    public void initializePlayer() {
        // A fresh selector per player, which the settings dialog reads until releasePlayer clears
        // it.
        trackSelector = new TrackSelector(this);

        ExoPlayer.Builder playerBuilder = new ExoPlayer.Builder(/* context= */ this);
        TrackSelector selector = trackSelector;
        playerBuilder.setTrackSelector(selector);
        int count = upcomingList.size();

        DefaultMediaSourceFactory mediaSourceFactory;

        // Trailers use a source factory built from the trailer CDN address; downloads use the
        // download manager's data source setup.
        if (count > 0) {
            int vCode;
            PackageManager manager = getApplicationContext().getPackageManager();
            PackageInfo info = null;
            try {
                info = manager.getPackageInfo(
                        getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            vCode = info.versionCode;
            String vKey = AppSecureUtils.getVideoKey();
            String cdnUrl = AppUtils.getTrailerCdnUrl(this);
            RequestInfo requestInfo = new RequestInfo();
            requestInfo.cdnUrl = cdnUrl;
            // The request carries only the CDN base address; the other values read above are not
            // passed on.
            mediaSourceFactory = new DefaultMediaSourceFactory(requestInfo);
        } else {
            datasource.DataChannel.Factory requestConfig = DownloadManagerHolder.getDownloadManagerConfig(this);
            mediaSourceFactory = new DefaultMediaSourceFactory(requestConfig);
        }
        playerBuilder.setMediaSourceFactory(mediaSourceFactory);
        DefaultRenderersFactory renderers = new DefaultRenderersFactory(/* context= */ this);
        // Prefer extension renderers.
        renderers.setExtensionRendererMode(2);
        playerBuilder.setRenderersFactory(renderers);
        player = playerBuilder.build();
        // setup listeners and add media units to player
        player.setTrackSelectionParameters(trackParameters);
        // A new listener per player; the old one goes away with the released player.
        player.addListener(new PlayerEventListener());
        playerView.setPlayer(player);
        AudioAttributes attributes = new AudioAttributes.Builder().setContentType(3).setUsage(1).build();
        // With audio focus handling on, the player requests focus itself and reacts when another
        // app takes it.
        player.setAudioAttributes(attributes, /* handleAudioFocus= */ true);
        if (upcomingList != null && upcomingList.size() > 0) {
            // Used on a freshly built, empty player, so the items are added at the end of the
            // playlist.
            player.addMediaItems(Integer.MAX_VALUE, buildTrailerItems());
        } else if (downloadList != null && downloadList.size() > 0) {
            Player drmPlay = player;
            ArrayList<MediaItem> items = new ArrayList<>();
            for (DownloadEntity s :
                    downloadList) {

                DownloadTracker repository = appRepository;
                Uri uri = Uri.parse(s.uri);
                // Downloads are looked up by the parsed URI of each entry; a missing entry yields
                // null.
                Download download = repository.downloads.get(uri);
                DownloadRequest info;
                // Failed downloads (state 4) have no usable request.
                if (download != null && download.state != 4) {
                    info = download.request;
                } else {
                    info = null;
                }
                // Such an entry has nothing stored: it keeps its place, read from its own address.
                if (info == null) {
                    items.add(new MediaItem.Builder().setMediaId(s.videoId).setUri(s.uri).build());
                    continue;
                }
                // Copies the stored request's id, URI, cache key, MIME type and stream keys, so
                // the item is described the same way as what was downloaded.
                MediaItem.Builder builder = new MediaItem.Builder();
                builder.setMediaId(info.id);
                builder.setUri(info.uri);
                builder.setCustomCacheKey(info.customCacheKey);
                builder.setMimeType(info.mimeType);
                builder.setStreamKeys(info.streamKeys);
                items.add(builder.build());
            }
            drmPlay.addMediaItems(Integer.MAX_VALUE, items);
        }
        // With only an index known, for example "index" = 2 from the intent and position still at
        // its start value, the seek only chooses the third item.
        boolean haveStartPosition = itemIndex != -1;
        if (haveStartPosition) {
            player.seekTo(itemIndex, position);
        }
        player.prepare();
        player.setPlayWhenReady(true);
    }

    public ArrayList<MediaItem> buildTrailerItems() {
        MediaItem.Builder builder;
        ArrayList<MediaItem> items = new ArrayList<>();
        for (UpcomingListResponse.UpcomingData item : upcomingList) {
            builder = new MediaItem.Builder();
            // For a CDN base B and a mobileUrl of "abc", the item's URI is B +
            // "abc/playlist.m3u8".
            builder.setUri(AppUtils.getTrailerCdnUrl(this) + item.mediaUrl.mobileUrl + "/playlist.m3u8");
            MediaMetadata.Builder metadataBuilder = new MediaMetadata.Builder();
            // The title set here reaches PlayerEventListener.onMediaMetadataChanged, which shows
            // it and logs the analytics event.
            metadataBuilder.setTitle(item.title);
            builder.setMediaMetadata(metadataBuilder.build());
            // Declared as HLS so the media source factory builds an HLS source instead of
            // inferring the type from the URI.
            builder.setMimeType("application/x-mpegURL");
            items.add(builder.build());
            Log.d("trailer", AppUtils.getTrailerCdnUrl(this) + item.mediaUrl.mobileUrl + "/playlist.m3u8");
        }
        return items;
    }

    public void releasePlayer() {
        if (player != null) {
            if (player != null) {
                trackParameters = (TrackSelector.Parameters) player.getTrackSelectionParameters();
            }
            updateResumeState();
            // Track parameters and resume state are read before release, because the player cannot
            // report them afterwards.
            player.release();
            player = null;
            // Both references are cleared, so the null checks in onResume and updateResumeState
            // see that no player exists.
            trackSelector = null;
        }
    }

    public void updateResumeState() {
        if (player != null) {
            autoPlay = player.getPlayWhenReady();
            itemIndex = player.getCurrentMediaItemIndex();
            // Clamped so a negative position reported by the player is stored as 0.
            position = Math.max(0, player.getCurrentPosition());
        }
    }


    public void readIntentExtras() {
        Intent intent = getIntent();
        Bundle bd = intent.getExtras();
        if (bd != null) {
            // Trailer extras take precedence over download extras; the deep link is tried only
            // when neither is present and the intent carries at least one extra.
            ArrayList<UpcomingListResponse.UpcomingData> upcomingData = (ArrayList<UpcomingListResponse.UpcomingData>) bd.getSerializable("upcomingList");
            ArrayList<DownloadEntity> downloadEntities = (ArrayList<DownloadEntity>) bd.getSerializable("downloadList");

            if (upcomingData != null) {
                upcomingList.addAll(upcomingData);
            } else if (downloadEntities != null) {
                downloadList.addAll(downloadEntities);
            } else {
                // A view intent whose scheme starts with the prefix checked below and whose URI
                // contains "trailer" becomes a single trailer built from its "path" and "title"
                // query parameters; if either is missing nothing is added.
                if (Intent.ACTION_VIEW.equals(getIntent().getAction())) {
                    Uri dataUri = getIntent().getData();
                    if (dataUri != null) {
                        String dataScheme = dataUri.getScheme();
                        if (dataScheme != null && dataScheme.startsWith("voovi")) {
                            String path = dataUri.toString();
                            if (path.contains("trailer")) {
                                String videoCode = dataUri.getQueryParameter("path");
                                String videoTitle = dataUri.getQueryParameter("title");
                                if (videoCode != null && videoTitle != null) {
                                    UpcomingListResponse.UpcomingData model = new UpcomingListResponse.UpcomingData();

                                    UpcomingListResponse.MediaUrls url = new UpcomingListResponse.MediaUrls();
                                    model.mediaUrl = url;
                                    url.mobileUrl = videoCode;
                                    model.title = videoTitle;
                                    upcomingList.add(model);

                                }
                            }
                        }
                    }

                }
            }
            // Applied whenever extras exist and defaults to 0, so such a launch always seeks to an
            // item, the first one when no index is given.
            itemIndex = bd.getInt("index", 0);
        }

    }

    public final class PlayerEventListener implements Player.Listener {

        @Override
        public void onPlaybackStateChanged(int playbackState) {
            // 2 is the buffering state.
            if (playbackState == 2) {
                binding.progressBar.setVisibility(View.VISIBLE);
            } else {
                binding.progressBar.setVisibility(View.GONE);
            }
        }

        @Override
        public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
            // Metadata without a title, for example from download items, neither logs nor changes
            // the title view.
            if (mediaMetadata.title != null) {
                UpcomingPlayerActivity.this.logPlay(mediaMetadata.title.toString());
                MaterialTextView titleView = findViewById(R.id.title);
                titleView.setText(mediaMetadata.title);


            }
        }


    }

    /**
     * Takes the current flag and returns its new value: when true it hides the top and bottom
     * controls, settings button and title and returns false; when false it shows them and returns
     * true.
     */
    public static boolean toggleLock(UpcomingPlayerActivity player, boolean locked) {
        if (locked) {
            player.controlsLayout.setVisibility(View.INVISIBLE);
            player.bottomControls.setVisibility(View.INVISIBLE);
            player.settingsButton.setVisibility(View.INVISIBLE);
            player.titleView.setVisibility(View.INVISIBLE);
            locked = false;
        } else {
            player.controlsLayout.setVisibility(View.VISIBLE);
            player.bottomControls.setVisibility(View.VISIBLE);
            player.settingsButton.setVisibility(View.VISIBLE);
            player.titleView.setVisibility(View.VISIBLE);
            locked = true;
        }
        return locked;
    }

    /**
     * Records one analytics event per played trailer title, under the key "name".
     */
    private void logPlay(String name) {
        Bundle bundle = new Bundle();
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(this);
        bundle.putString("name", name);
        instance.logEvent("upcoming_trailer", bundle);
    }

    public final class SessionCallback implements SessionFactory<CastSession> {

        @Override
        public void onSessionResumed(CastSession session, boolean wasSuspended) {
            // A resumed session becomes the current one, just as a newly started one does.
            castSession = session;
        }

        @Override
        public void onSessionSuspended(CastSession session, int reason) {
        }

        @Override
        public void onSessionStarted(CastSession session, String sessionId) {
            castSession = session;
            ArrayList<String> sessionInfo = new ArrayList<>();
            sessionInfo.add(session.getCastDevice().getFriendlyName());
            sessionInfo.add(session.getCastDevice().getDeviceId());
            sessionInfo.add(session.getSessionId());
            sessionInfo.add(session.getApplicationMetadata().getApplicationId());
            sessionInfo.add(session.getCastDevice().getInetAddress().toString());
            sessionInfo.add(String.valueOf(session.getVolume()));
        }

        @Override
        public void onSessionStartFailed(CastSession session, int error) {
        }

        @Override
        public void onSessionEnded(CastSession session, int error) {
            // Clears the field only when the ending session is the one being tracked, so an end
            // event for a different session keeps the current one.
            if (session == UpcomingPlayerActivity.this.castSession) {
                UpcomingPlayerActivity.this.castSession = null;
            }
            // Asks for the options menu to be rebuilt now that the cast state has changed.
            invalidateOptionsMenu();
        }

        @Override
        public void onSessionResuming(CastSession session, String sessionId) {
        }

        @Override
        public void onSessionResumeFailed(CastSession session, int error) {
        }

        @Override
        public void onSessionStarting(CastSession session) {
            Log.e("UpcomingPlayerActivity", "onSessionStarting: ");
        }

        @Override
        public void onSessionEnding(CastSession session) {
            Log.e("UpcomingPlayerActivity", "onSessionEnding: ");
        }
    }


}
