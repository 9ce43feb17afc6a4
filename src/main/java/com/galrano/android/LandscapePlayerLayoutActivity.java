/*
 * Runs a full-screen landscape video player for a trailer, a single title or a season's episodes,
 * on either a local ExoPlayer or a Cast device. onCreate wires the views, three settings
 * subscriptions and cast session tracking, and reads the playback target from saved state or the
 * launch intent. The lifecycle callbacks build the player (onStart above API 23, onResume
 * otherwise) and release it in the matching stop or pause, keeping index, position and
 * play-when-ready for the next build. switchPlayer moves that state between players and either
 * loads the list from buildMediaItems at once or, for a season, registers observers on repository
 * data. When an item flagged non-playable becomes current, PlayerEventListener queues a
 * PlayInfoFetcher on a serial executor, which POSTs to the play-info API and hands the returned
 * URL back on the UI thread.
 */
package com.galrano.android;

import app.core.ConfigPreferences;

import remote.AppState;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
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
import android.util.Pair;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.lifecycle.Transformations;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.recyclerview.widget.RecyclerView;

import animation.listeners.AppUtils;
import animation.listeners.PinchZoomListener;

import app.adapters.PlaybackAdapter;
import app.callback.ActionHandler;
import app.callback.PanelClickListener;
import app.callback.CastExpandedOpener;
import app.download.TrackSelectionClickListener;
import app.callback.ErrorConsumer2;
import app.callback.ErrorHandler;
import app.callback.LandscapeBrightnessListener;
import app.callback.LandscapeDismissHandler;
import app.callback.LandscapeDismissListener;
import app.callback.ListUpdateObserver;
import app.callback.RelatedListObserver;
import app.callback.MultiCallback;
import app.callback.MultiCallback2;
import app.callback.MultiListener;
import app.callback.PlayUrlTask;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ExoPlayer;
import app.callback.StateConsumer;
import app.callback.UiConsumer;
import app.callback.UpdateRequiredDialog;
import app.data.model.ContentEntity;
import app.data.model.EpisodesEntity;
import app.data.model.Genre;
import app.download.AuthenticatedRequestFactory;
import app.download.DownloadManagerHolder;
import com.google.android.exoplayer2.MediaItem;
import download.TrackSelectionDialog;
import download.RequestInfo;
import app.ui.binding.LandscapePlayerBinding;

import api.DelegatingApi;
import api.ContentRepository;

import com.google.android.gms.cast.framework.CastSession;
import cast.CastButtonHelper;
import cast.session.CastResultHandler;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.SessionManager;

import com.galrano.android.utils.Forward;
import com.galrano.android.utils.Rewind;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.material.textview.MaterialTextView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.tushentertainment.proprietory.common.AppSecureUtils;

import tracking.AppDatabase;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.zip.GZIPInputStream;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import tracks.TrackChooser;

import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Timeline;
import playback.ItemMetadata;
import playback.PlayableItem;

import com.google.android.exoplayer2.util.ErrorMessageProvider;
import mediautil.Platform;

import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.TrackGroupArray;

import events.EventParams;

import analytics.Analytics;

import datasource.SourceConfig;

import com.google.android.exoplayer2.upstream.cache.CacheDataSource;

import images.ImageRef;

import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;
import com.google.android.exoplayer2.mediacodec.MediaCodecRenderer;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;

import runner.SerialRunnable;

import castdata.CastMetadata;
import com.google.android.gms.cast.MediaQueueItem;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import reactive.CallbackObserver;

import com.google.android.exoplayer2.upstream.DataSource;

import disposables.Disposable;

import converter.Backoff;

import com.google.android.exoplayer2.metadata.Metadata;

import com.google.android.exoplayer2.audio.AudioAttributes;

import com.google.android.exoplayer2.MediaMetadata;

import com.google.android.exoplayer2.video.VideoSize;

import compat.ResourceHelper;

import mapping.GroupResultMapper;

public class LandscapePlayerLayoutActivity extends AppCompatActivity {

    // Index of the episode to start with
    public int episodeIndex = -1;

    // Index of the season to start with
    public int seasonIndex = -1;

    /**
     * Selects trailer mode: trailers use the trailer CDN paths in buildMediaItems, a RequestInfo
     * data source, no episode observers in switchPlayer and no play-info requests in
     * onMediaItemTransition.
     */
    public boolean isTrailer = false;

    // Season whose episodes are played
    public Genre season = null;

    /**
     * Assigned in onCreate by AppUtils.createSettingsViewModel; it supplies the access-token,
     * user-id and subscription-type streams subscribed there.
     */
    public DelegatingApi appComponent = null;

    /**
     * Each holds the observer subscribed in onCreate: stateSubscription to the access-token
     * stream, castSubscription to the user-id stream and playerSubscription to the
     * subscription-type stream.
     */
    public CallbackObserver stateSubscription = null;
    public CallbackObserver castSubscription = null;
    public CallbackObserver playerSubscription = null;

    /**
     * Pinch detector fed by onTouchEvent; its PinchZoomListener acts on playerView.
     */
    public ScaleGestureDetector gestureDetector = null;

    /**
     * Set only in the non-trailer branch of initializePlayer, so it stays null for trailers;
     * PlayInfoFetcher stores per-path key configs in it.
     */
    public AuthenticatedRequestFactory clientInfo = null;

    // Static fields for storing user and access token
    public static String userId;
    /**
     * Both are static, so they are shared by every instance of this activity; PlayInfoFetcher
     * reads accessToken when its request runs, and onMediaItemTransition copies both into the
     * request body when it is queued.
     */
    public static String accessToken;

    /**
     * Cast route picker, set up through CastButtonHelper in onCreate.
     */
    public MediaRouteButton mediaRouteButton;
    /**
     * Range 0 to 255, starting at 255 with a hidden thumb; LandscapeBrightnessListener handles its
     * changes.
     */
    public SeekBar brightnessSeekBar = null;
    /**
     * Disposes only a non-null subscription that is not yet disposed, so null and repeated calls
     * do nothing.
     */
    public static void disposeQuietly(Disposable s) {
        if (s != null && !s.isDisposed()) {
            s.dispose();
        }
    }

    /** Same as disposeQuietly. */
    public static void disposeSubscription(Disposable s) {
        disposeQuietly(s);
    }

    /** The last value of the cast stream; null after an error. */
    public static String castResult;

    // Slides the card overlay in and out, then schedules itself again until the player is destroyed
    public Runnable cardOverlayRunnable;
    /**
     * Created during construction, so it posts to the main thread's looper; onDestroy uses it to
     * remove a waiting cardOverlayRunnable.
     */
    public final Handler overlayHandler = new Handler();

    // Serial executor for play info requests
    public SerialExecutor serialExecutor = new SerialExecutor(Executors.newSingleThreadExecutor());

    /**
     * Runs commands one at a time in arrival order: each command is wrapped in a SerialRunnable
     * that is given this executor, and a new command goes to the delegate at once only when no
     * task is active.
     */
    public static final class SerialExecutor implements Executor {
        /**
         * Pending wrapped commands, oldest first; both methods are synchronized on this executor,
         * so the queue and activeTask change together.
         */
        public final ArrayDeque<Runnable> taskQueue = new ArrayDeque<>();
        public final Executor delegate;
        /**
         * The wrapper last handed to the delegate; null means the executor is idle and the next
         * execute starts work immediately.
         */
        public Runnable activeTask;

        public SerialExecutor(ExecutorService executor) {
            this.delegate = executor;
        }

        @Override
        public final synchronized void execute(final Runnable command) {
            taskQueue.add(new SerialRunnable(1, this, command));
            // While a task is active the new command only waits in the queue. Example: three
            // execute calls on an idle executor start the first and leave two queued.
            if (activeTask == null) {
                scheduleNext();
            }
        }

        public final synchronized void scheduleNext() {
            // Polling and assigning under the lock keeps execute from starting a second task at
            // the same time; an empty queue sets activeTask back to null.
            activeTask = taskQueue.poll();
            if (activeTask != null) {
                delegate.execute(activeTask);
            }
        }
    }

    // Flag for playback state
    public boolean autoPlay;
    /**
     * Flipped by the lock button through toggleControlsVisibility: true after a toggle that shows
     * the controls, false after one that hides them.
     */
    public boolean locked = false;

    /**
     * Playlist index to start at, where -1 means none. onCreate overwrites it with episodeIndex,
     * and switchPlayer and updateStartPosition refresh it from the outgoing player.
     */
    public int itemIndex;
    /**
     * Toggled by the fullscreen button: true selects zoom resize mode, false selects fit.
     */
    public boolean fullscreen = false;
    /**
     * Start position in milliseconds. A fresh start sets the large negative marker;
     * updateStartPosition stores at least 0, and loadCastMedia clamps it to 0 before queueLoad.
     */
    public long position;

    public TrackChooser trackSelector;
    /**
     * Outlives each player: releasePlayer and onSaveInstanceState read it back from the live
     * player, and initializePlayer applies it to every player it builds.
     */
    public TrackChooser.Parameters trackSelectionParameters;
    /**
     * Non-null only between initializePlayer and releasePlayer; onResume tests it for null to
     * decide whether to build a new one.
     */
    public ExoPlayer localPlayer;
    /**
     * Whichever of localPlayer and castPlayer is attached to playerView; switchPlayer returns
     * early when asked for it again.
     */
    public Player currentPlayer;
    public PlayerView playerView;

    /**
     * Playlist last given to the local path of loadCastMedia; onMediaItemTransition searches it by
     * media id to find an item's index.
     */
    public ArrayList<MediaItem> mediaItems = new ArrayList<>();
    /**
     * Created once in initializePlayer and kept across releases; a non-null mediaClient on it
     * marks a connected device and sends loading to the remote queue.
     */
    public AppState castPlayer = null;
    public CastResultHandler castContext;
    /**
     * Kept current by CastSessionListener; loadCastMedia and prepareMedia reach the device through
     * its RemoteMediaClient.
     */
    public CastSession castSession;
    public SessionManager sessionManager;

    public CastSessionListener castSessionListener = new CastSessionListener();

    /**
     * Keeps castSession in step with the cast framework: it is set when a session starts or
     * resumes and cleared on end only if the ended session is the one held.
     */
    public final class CastSessionListener implements SessionManagerListener<Session> {
        @Override
        public final void onSessionStarting(Session session) {
        }

        @Override
        public final void onSessionStarted(Session session, String sessionId) {
            castSession = (CastSession) session;

            // Collect the device details of the session
            ArrayList sessionDetails = new ArrayList<>();
            sessionDetails.add(castSession.getCastDevice().getDeviceId());
            sessionDetails.add(castSession.getCastDevice().getFriendlyName());
            sessionDetails.add(castSession.getCastDevice().getModelName());
            sessionDetails.add(castSession.getCastDevice().getDeviceVersion());
            sessionDetails.add(castSession.getCastDevice().getInetAddress().toString());
            sessionDetails.add(String.valueOf(castSession.getCastDevice().getServicePort()));

        }

        @Override
        public final void onSessionStartFailed(Session session, int error) {
        }

        @Override
        public final void onSessionEnding(Session session) {
        }

        @Override
        public final void onSessionEnded(Session session, int error) {
            // The identity check keeps an end event for an older session from clearing a newer
            // one.
            if (session == castSession) {
                castSession = null;
            }
            // Asks the framework to rebuild the options menu once the session has ended.
            invalidateOptionsMenu();
        }

        @Override
        public final void onSessionResuming(Session session, String sessionId) {
        }

        @Override
        public final void onSessionResumed(Session session, boolean wasSuspended) {
            castSession = (CastSession) session;
        }

        @Override
        public final void onSessionResumeFailed(Session session, int error) {
        }

        @Override
        public final void onSessionSuspended(Session session, int reason) {
        }
    }

    /**
     * Backs episodesList; onCreate gives it the content as show when not playing a trailer.
     */
    public PlaybackAdapter episodeAdapter = null;
    public MaterialTextView titleView;
    /**
     * Both are cleared in switchPlayer before the season observers are registered; buildMediaItems
     * turns episodes into the season playlist, one item per entry.
     */
    public HashSet seenEpisodeIds = new HashSet<>();
    public ArrayList<EpisodesEntity> episodes = new ArrayList<>();

    /**
     * Source of the content and season-episode LiveData that switchPlayer observes.
     */
    public ContentRepository contentRepository = null;

    /**
     * The title being played, read from the intent or saved state; onCreate reads its title and
     * category for analytics and buildMediaItems reads it in every branch, so it must be present.
     */
    public ContentEntity content = null;

    public Forward forward;
    /**
     * Animated seek indicators; onCreate sets their animation-start listeners.
     */
    public Rewind rewind;

    public AppCompatButton settingsButton;

    public LinearLayout controlsLayout;

    public RelativeLayout overlayLayout;

    public AppCompatButton subtitle_btn;
    /**
     * Sliding panel with the episode list, opened by tapping episodeLabel.
     */
    public RelativeLayout episodesPanel = null;
    public RecyclerView episodesList = null;
    public TextView episodeLabel = null;

    public PlayerEventListener playerListener = new PlayerEventListener();

    /**
     * Set just before a track dialog is shown; while it stays set, taps on the subtitle and
     * settings buttons are ignored. The dismiss listeners given to the dialogs receive this
     * activity.
     */
    public boolean dialogOpen;

    public LandscapePlayerBinding binding;

    // Handles switching between local and cast players
    public final void switchPlayer(Player newPlayer) {

        // Switching to the current player would clear its own playlist below, so the call does
        // nothing.
        if (currentPlayer == newPlayer) {
            return;
        }

        playerView.setPlayer(newPlayer);

        playerView.setControllerHideOnTouch(newPlayer == localPlayer);

        if (newPlayer == castPlayer) {
            playerView.setControllerShowTimeoutMs(0);
            playerView.showController();
            playerView.setDefaultArtwork(ResourceHelper.DrawableLoader.getDrawable(getResources(), R.drawable.logo_small, null));

        } else /* currentPlayer == localPlayer */ {
            playerView.setControllerShowTimeoutMs(5_000);
            playerView.setDefaultArtwork(null);
        }
        // Read before clearing and stopping the old player, so the next player can resume at the
        // same item and millisecond; on the first switch there is no old player and the values
        // from onCreate are used.
        if (currentPlayer != null) {
            Player previousPlayer = currentPlayer;
            itemIndex = previousPlayer.getCurrentMediaItemIndex();
            position = previousPlayer.getCurrentPosition();
            autoPlay = previousPlayer.getPlayWhenReady();
            previousPlayer.clearMediaItems();
            previousPlayer.stop();
        }
        currentPlayer = newPlayer;

        // Trailers and titles without a season load and start at once; a season instead registers
        // observers on repository data.
        if(isTrailer || season == null) {
            loadCastMedia();
            prepareMedia();
        } else {
              // Emptied before the observers are registered, so nothing from the previous player's
              // list remains.
              seenEpisodeIds.clear();
              episodes.clear();
              if(content != null) {
                  // distinctUntilChanged drops repeated equal emissions, and observing with this
                  // activity ties the observer to its lifecycle.
                  Transformations.distinctUntilChanged(contentRepository.loadContent(content.id)).observe(this,new RelatedListObserver(this));
              }
              if(season != null) {
                  // The season's episodes are mapped through GroupResultMapper before the same
                  // de-duplication.
                  Transformations.distinctUntilChanged(Transformations.map(contentRepository.database.episodeDao.getEpisodesForSeason(season.id),new GroupResultMapper())).observe(this,new ListUpdateObserver(this));
              }
        }
    }

    /**
     * With no connected cast client it prepares the current player and starts it; with one, it
     * only registers CastExpandedOpener on the session's remote client, as loadCastMedia has
     * already sent the queue.
     */
    public final void prepareMedia() {
        if (castPlayer == null
                || castPlayer.mediaClient == null) {
            currentPlayer.prepare();
            currentPlayer.setPlayWhenReady(true);
        } else {
            castSession.getRemoteMediaClient().registerCallback(new CastExpandedOpener(this));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // appComponent is assigned inline so the two later streams come from the same view model.
        ql.d_2 stateEvents = (appComponent = AppUtils.createSettingsViewModel(this)).observeAccessToken();
        CallbackObserver stateObserver = new CallbackObserver<>(
                new StateConsumer(this, 0),
                new ErrorConsumer2(this, 0)
        );
        stateEvents.subscribe(stateObserver);
        stateSubscription = stateObserver;
        ql.d_2 castEvents = appComponent.observeUserId();
        CallbackObserver castObserver = new CallbackObserver<>(
                new UiConsumer(this, 0),
                new ActionHandler(this, 0)
        );
        castEvents.subscribe(castObserver);
        castSubscription = castObserver;
        ql.d_2 playerEvents = appComponent.observeSubscriptionType();
        CallbackObserver playerObserver = new CallbackObserver<>(
                new MultiCallback2(this, 0),
                new ErrorHandler(this, 0)
        );
        playerEvents.subscribe(playerObserver);
        playerSubscription = playerObserver;

        binding = LandscapePlayerBinding.inflate(getLayoutInflater());
        contentRepository = AppUtils.getContentRepository(this);
        setContentView(binding.rootView);

        // Keeps the screen on while playing and sets FLAG_SECURE, which blocks screenshots and
        // display on non-secure outputs.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_SECURE);
        DownloadManagerHolder.initDownloads(this);
        playerView = binding.videoView;

        // Any change in controller visibility, shown or hidden, closes the episode panel.
        playerView.setControllerVisibilityListener(new PlayerControlView.VisibilityListener() {
            @Override
            public final void onVisibilityChange(int visibility) {
                showEpisodePanel(false);
            }
        });
         playerView.setErrorMessageProvider(new PlayerErrorMessageProvider());
         gestureDetector = new ScaleGestureDetector(this, new PinchZoomListener(playerView));


        controlsLayout  = findViewById(R.id.linearLayout);
        overlayLayout  = findViewById(R.id.relativeLayout2);

        settingsButton = findViewById(R.id.btn_setting);
        subtitle_btn = findViewById(R.id.btn_subtitle);

        episodesPanel = findViewById(R.id.layout3);
        episodesList = findViewById(R.id.recycler_view_player_episodes);
        episodeLabel = findViewById(R.id.tv_episode);
        ((AppCompatImageButton) playerView.findViewById(R.id.button_mute)).setVisibility(View.GONE);

        episodeLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showEpisodePanel(true);
            }
        });
         episodeAdapter = new PlaybackAdapter();
         episodesList.setAdapter(episodeAdapter);

        mediaRouteButton = findViewById(R.id.btn_cast_UI);
        CastButtonHelper.setup(
                getApplicationContext(),
                mediaRouteButton);

        // The labelled block lets the catch leave setup early; castContext and sessionManager then
        // stay null, initializePlayer passes that null context to AppState, and onDestroy checks
        // sessionManager before using it. Any failure without a DynamiteModule.LoadingException in
        // its cause chain is rethrown.
        castSetup: {
            CastResultHandler handler;
            try {
                handler = castContext = CastResultHandler.getInstance(this);
            } catch (RuntimeException e) {
                // Cast stays unavailable when its Dynamite module cannot be loaded
                for (Throwable cause = e.getCause(); cause != null; cause = cause.getCause()) {
                    if (cause instanceof DynamiteModule.LoadingException) {
                        break castSetup;
                    }
                }
                throw e;
            }
            sessionManager = handler.getSessionManager();
            castSession = castContext.getSessionManager().getCurrentCastSession();
            sessionManager.addSessionManagerListener(castSessionListener);
        }

        // Set up listeners for UI elements
        subtitle_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A track dialog is already open.
                if (dialogOpen) {
                    return;
                }
                // Looks for a renderer of type 3 (ExoPlayer's text track type) that has tracks; if
                // no mapped info exists yet, or none is found, the tap does nothing.
                MappingTrackSelector.MappedTrackInfo mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();
                boolean showSubtitle = false;
                if (mappedTrackInfo != null) {
                    for (int i = 0; i < mappedTrackInfo.getRendererCount(); i++) {
                        if (mappedTrackInfo.getTrackGroups(i).length != 0 && mappedTrackInfo.getRendererType(i) == 3) {
                            showSubtitle = true;
                            break;
                        }
                    }
                }
                if (!showSubtitle) {
                    return;
                }
                // Set before the dialog is shown, so further taps are ignored while it is up.
                dialogOpen = true;
                LandscapeDismissHandler dismissListener = new LandscapeDismissHandler(LandscapePlayerLayoutActivity.this);
                MappingTrackSelector.MappedTrackInfo mappedInfo = trackSelector.getCurrentMappedTrackInfo();
                TrackSelectionDialog dialog = new TrackSelectionDialog();
                TrackChooser.Parameters parameters = trackSelector.getParameters();
                TrackSelectionClickListener applyListener = new TrackSelectionClickListener(parameters, mappedInfo, dialog, trackSelector);
                dialog.titleId = R.string.track_selection_title_subtitle;
                dialog.onApplyListener = applyListener;
                dialog.onDismissListener = dismissListener;
                // Builds one tab per text renderer with tracks, keyed by renderer index; each tab
                // starts disabled if the current parameters disable that renderer and lists the
                // existing override if there is one. Example: renderers video, audio and text at
                // indices 0 to 2 give a single tab under key 2.
                for (int i = 0; i < mappedInfo.getRendererCount(); i++) {
                    TrackGroupArray trackGroups = mappedInfo.getTrackGroups(i);
                    if (trackGroups.length != 0 && mappedInfo.getRendererType(i) == 3) {
                        int trackType = mappedInfo.getRendererType(i);
                        TrackSelectionDialog.TabInfo tabInfo = new TrackSelectionDialog.TabInfo();
                        boolean disabled = parameters.getRendererDisabled(i);
                        TrackChooser.SelectionOverride override = parameters.getSelectionOverride(i, trackGroups);
                        tabInfo.mappedInfo = mappedInfo;
                        tabInfo.rendererIndex = i;
                        tabInfo.isDisabled = disabled;
                        tabInfo.overrides = override == null ? Collections.emptyList() : Collections.singletonList(override);
                        tabInfo.allowAdaptive = true;
                        tabInfo.allowMultiple = false;
                        dialog.tabInfos.put(i, tabInfo);
                        dialog.tabTrackTypes.add(Integer.valueOf(trackType));
                    }
                }
                dialog.display(getSupportFragmentManager(), null);
            }
        });
        settingsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialogOpen) {
                    return;
                }
                // Same gate as the subtitle button, but for renderer type 2 (ExoPlayer's video
                // track type): without a video renderer holding tracks, the settings dialog is not
                // shown.
                MappingTrackSelector.MappedTrackInfo mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();
                boolean showSettings = false;
                if (mappedTrackInfo != null) {
                    for (int i = 0; i < mappedTrackInfo.getRendererCount(); i++) {
                        if (mappedTrackInfo.getTrackGroups(i).length != 0 && mappedTrackInfo.getRendererType(i) == 2) {
                            showSettings = true;
                            break;
                        }
                    }
                }
                if (!showSettings) {
                    return;
                }
                dialogOpen = true;
                // TrackSelectionDialog.create builds the tabs itself from trackSelector.
                TrackSelectionDialog
                        .create(trackSelector, new LandscapeDismissListener(LandscapePlayerLayoutActivity.this))
                        .display(getSupportFragmentManager(), null);
            }
        });

        titleView = findViewById(R.id.title);

        View lockButton = findViewById(R.id.btn_lock);
        lockButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // The static helper cannot change the field, so its returned flag is stored back.
               locked =  toggleControlsVisibility(LandscapePlayerLayoutActivity.this,locked);
            }
        });

        // A restored state wins over the intent; the keys match those written by
        // onSaveInstanceState.
        if (savedInstanceState != null) {
            trackSelectionParameters = TrackChooser.Parameters.CREATOR.fromBundle(savedInstanceState.getBundle("track_selection_parameters"));
            autoPlay = savedInstanceState.getBoolean("auto_play");
            itemIndex = savedInstanceState.getInt("item_index");
            position = savedInstanceState.getLong("position");
            episodeIndex = savedInstanceState.getInt("episodeIndex");
            seasonIndex = savedInstanceState.getInt("seasonIndex");
            isTrailer = savedInstanceState.getBoolean("isTrailer");
            content = (ContentEntity) savedInstanceState.getSerializable("content");
            season = (Genre) savedInstanceState.getSerializable("season");
        } else {
            trackSelectionParameters = new TrackChooser.Parameters.Builder(this).build();
            autoPlay = true;
            itemIndex = -1;
            // Unset position
            position = -9223372036854775807L;
            readIntentExtras();
        }
        
        // The start index always becomes the episode index, replacing any restored item_index; it
        // is -1 when none was given.
        itemIndex = episodeIndex;
        // A non-trailer with a season shows the panel and label; a trailer or a title without a
        // season hides both.
        if(!isTrailer) {
            showEpisodePanel(true);
            episodeAdapter.show = content;
            episodeLabel.setVisibility(View.VISIBLE);
            if (season == null) {
                episodeLabel.setVisibility(View.INVISIBLE);
                showEpisodePanel(false);
            }
        } else {
            episodeLabel.setVisibility(View.INVISIBLE);
            showEpisodePanel(false);
        }

        
         forward = findViewById(R.id.forward);
         rewind = findViewById(R.id.rewind);
        forward.setOnAnimationStartListener(new MultiCallback(this,0));
        rewind.setOnAnimationStartListener(new MultiListener(this,0));

        // Setup analytics events
        Bundle bundle = new Bundle();
        bundle.putString("item_name", content.title);
        Bundle itemsBundle = new Bundle();
        itemsBundle.putParcelableArray("items", new Bundle[]{bundle});
        FirebaseAnalytics.getInstance(this).logEvent("view_item", itemsBundle);
        AppDatabase.logScreenView(this, "LandscapePlayerLayoutActivity", "player");
        EventParams eventParams = new EventParams<>();
        eventParams.put("fb_content_type", content.categoryName);
        eventParams.put("fb_content_id", content.title);
        Analytics.getInstance();
        Analytics.logEvent("fb_mobile_content_view", eventParams, this);
        // The volume bar maps directly onto the music stream: its max and progress come from
        // AudioManager, so each step of the bar is one volume step.
        AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);

        SeekBar seekBar = findViewById(R.id.volumeSeekBar);
        seekBar.setMax(maxVolume);
        seekBar.setProgress(currentVolume);
        // mutate gives this bar its own thumb drawable, so the zero alpha hides only this thumb
        // and not the shared drawable.
        seekBar.getThumb().mutate().setAlpha(0);
        seekBar.setOnSeekBarChangeListener(new VolumeSeekBarListener(audioManager));

        ((ImageButton) findViewById(R.id.btn_fullscreen)).setOnClickListener(view -> {
            // Handle full-screen toggle
            fullscreen = !fullscreen;
            // Zoom crops the video to fill the view; fit shows the whole frame with bars.
            ImageButton fullscreenButton = findViewById(R.id.btn_fullscreen);
            if (fullscreen) {
                fullscreenButton.setImageResource(R.drawable.ic_exit_fullscreen__1_);
                playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
            } else {
                fullscreenButton.setImageResource(R.drawable.ic_enter_fullscreen);
                playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
            }
        });


        brightnessSeekBar = findViewById(R.id.brightnessSeekBar);
        // Window brightness starts at full (1.0) to match the bar's initial 255 of 255.
        WindowManager.LayoutParams layout = getWindow().getAttributes();
        layout.screenBrightness = 1F;
        layout.buttonBrightness = 1F;
        getWindow().setAttributes(layout);
        brightnessSeekBar.getThumb().mutate().setAlpha(0);
        brightnessSeekBar.setMax(255);
        brightnessSeekBar.setProgress(255);
        brightnessSeekBar.setOnSeekBarChangeListener(new LandscapeBrightnessListener(this));

        // The card slides in from just off the left edge over 9000 ms, slides back over 9000 ms,
        // is hidden, and the cycle repeats 300000 ms (five minutes) later.
        final LinearLayout cardOverlay = (LinearLayout) findViewById(R.id.card_overlay);
        cardOverlayRunnable = new Runnable() {
            @Override
            public void run() {
                // Translate overlay out of bounds
                cardOverlay.setTranslationX(-cardOverlay.getWidth());
                cardOverlay.setVisibility(View.VISIBLE);

                // Create animation to scroll overlay from left to right
                ValueAnimator animator = ValueAnimator.ofFloat(-cardOverlay.getWidth(), 0);
                animator.setDuration(9000);
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        float translationX = (float) animation.getAnimatedValue();
                        cardOverlay.setTranslationX(translationX);
                    }
                });

                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Create animation to scroll overlay from right to left
                        ValueAnimator animator = ValueAnimator.ofFloat(0, -cardOverlay.getWidth());
                        animator.setDuration(9000);
                        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator animation) {
                                float translationX = (float) animation.getAnimatedValue();
                                cardOverlay.setTranslationX(translationX);
                            }
                        });

                        animator.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                cardOverlay.setVisibility(View.GONE);
                                // Reschedules itself, so the cycle repeats until the player is
                                // destroyed; onDestroy removes a waiting one.
                                if (!isDestroyed()) overlayHandler.postDelayed(cardOverlayRunnable, 300000);
                            }
                        });

                        animator.start();
                    }
                });

                animator.start();
            }
        };

        // Start the overlay scrolling immediately
        overlayHandler.postDelayed(cardOverlayRunnable, 0);
    }

    /**
     * Visibility changes at once and the slide animation, in from or out to the right, plays on
     * top; the controller visibility listener calls this with false on every change.
     */
    public final void showEpisodePanel(boolean show) {
        if(show == true) {
            Animation slideIn = AnimationUtils.loadAnimation(LandscapePlayerLayoutActivity.this, R.anim.slide_in_right);
            episodesPanel.setVisibility(View.VISIBLE);
            episodesPanel.startAnimation(slideIn);
        }
        else {
            Animation slideOut = AnimationUtils.loadAnimation(LandscapePlayerLayoutActivity.this, R.anim.slide_out_right);
            episodesPanel.setVisibility(View.GONE);
            episodesPanel.startAnimation(slideOut);
        }
    }

    /**
     * Without a connected cast client, the freshly built list replaces mediaItems and goes to
     * currentPlayer at itemIndex and position. With one, each item's tag, a MediaQueueItem,
     * supplies the metadata for a new queue item sent with queueLoad, and a cast_to_tv event is
     * logged.
     */
    public final void loadCastMedia() {
        if (castPlayer == null
                || castPlayer.mediaClient == null) {
            mediaItems.clear();
            ArrayList<MediaItem> mediaItems2 = buildMediaItems();
            mediaItems.addAll(mediaItems2);
            currentPlayer.setMediaItems(mediaItems, itemIndex, position);
            return;
        }
        ArrayList<MediaItem> mediaItems = buildMediaItems();
        RemoteMediaClient request = castSession.getRemoteMediaClient();
        MediaQueueItem[] mediaQueueItems = new MediaQueueItem[mediaItems.size()];
        int j = 0;
        // Every queue item gets the same fixed content id in MediaInfo.Builder; only the metadata
        // differs per item.
        for (MediaItem mediaItem : mediaItems) {
            // The tag must be the MediaQueueItem that buildMediaItems sets; any other tag type
            // fails this cast.
            MediaQueueItem mediaItemMivInfo = (MediaQueueItem) mediaItem.localConfiguration.tag;
            HashMap sharedCache = AppUtils.cache;
            MediaInfo mediaInfo = new MediaInfo.Builder("https://media-staging.example/chrome_cast_4/trailer.m3u8")
                    .build();
            MediaInfo.Writer info = mediaInfo.getWriter();
            info.getClass();
            info.setStreamType(1);
            MediaInfo.Writer mediaInfo1 = info;
            mediaInfo1.setContentType("application/x-mpegURL");
            mediaInfo1.setMetadata(mediaItemMivInfo.getMedia().getMetadata());
            mediaQueueItems[j] = new MediaQueueItem.Builder(mediaInfo).build();
            j++;
        }
        // The device starts where the previous player stood (itemIndex and position are unset at
        // a start without one).
        request.queueLoad(mediaQueueItems, Math.max(itemIndex, 0), 0, Math.max(position, 0), null);
        // The event carries the title and the episode index as text, such as "3", or "-1" when
        // none was given.
        String title = content.title;
        String episode = "" + episodeIndex;
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("episode", episode);
        FirebaseAnalytics.getInstance(this).logEvent("cast_to_tv", bundle);
    }

    /**
     * Builds the local ExoPlayer once per release cycle and the cast player once per activity,
     * then switches to the cast player if it has a connected client, else to the local one.
     */
    public final void initializePlayer() {
        if (localPlayer == null) {
            CacheDataSource.Factory downloadConfig = new CacheDataSource.Factory();
            PackageInfo pInfo = null;
            downloadConfig.setCache(DownloadManagerHolder.getDownloadCache(this));
            downloadConfig.setCacheWriteDataSinkFactory(null);
            DownloadManagerHolder.getDownloadManagerConfig(this);
            trackSelector = new TrackChooser(this);
            Tracks renderersFactory = Tracks.EMPTY;
            ExoPlayer.Builder builder = new ExoPlayer.Builder(this);
            DefaultRenderersFactory controllerBuilder = new DefaultRenderersFactory(this);
            // Mode 2 is ExoPlayer's extension renderer mode PREFER, so extension decoders are
            // tried before platform ones.
            controllerBuilder.setExtensionRendererMode(2);
            builder.setRenderersFactory(controllerBuilder);

            DataSource.Factory sourceFactory;

            // Trailers load through a RequestInfo factory pointed at the trailer CDN URL;
            // everything else goes through an AuthenticatedRequestFactory built from the platform
            // name, app version code and video key, which is kept as clientInfo for
            // PlayInfoFetcher.
            if (isTrailer) {
                try {
                    pInfo = getApplicationContext().getPackageManager().getPackageInfo(getPackageName(), 0);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                int buid = pInfo.versionCode;
                getApplicationContext();
                AppSecureUtils.getVideoKey();
                sourceFactory = new RequestInfo();
                ((RequestInfo) sourceFactory).cdnUrl = AppUtils.getTrailerCdnUrl(this);
            } else {
                try {
                    pInfo = getApplicationContext().getPackageManager().getPackageInfo(getPackageName(), 0);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                int buid = pInfo.versionCode;
                getApplicationContext();
                String videoKey = AppSecureUtils.getVideoKey();
                sourceFactory = new AuthenticatedRequestFactory("Android", buid, videoKey);
                clientInfo = (AuthenticatedRequestFactory) sourceFactory;

            }


            DefaultMediaSourceFactory factory = new DefaultMediaSourceFactory(sourceFactory);
            builder.setMediaSourceFactory(factory);
            builder.setTrackSelector(trackSelector);

            // The saved track parameters are applied before playback, then the shared listener is
            // attached; audio attributes are set without audio-focus handling (false).
            localPlayer = builder.build();
            localPlayer.setTrackSelectionParameters(trackSelectionParameters);
            localPlayer.addListener(playerListener);
            localPlayer.setAudioAttributes(AudioAttributes.DEFAULT, false);
        }
        // The cast player is not released with the local one, so it is built only once; its
        // availability listener receives this activity.
        if ( castPlayer==null) {
          castPlayer = new AppState(castContext, new Backoff());
          castPlayer.addListener(playerListener);
          castPlayer.availabilityListener = new app.callback.CastSessionListener(this);
        }

        // A non-null mediaClient marks an active remote client.
        switchPlayer(castPlayer.mediaClient != null ? castPlayer : localPlayer);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        releasePlayer();
        autoPlay = true;
        itemIndex = -1;
        // Unset position
        position = -9223372036854775807L;
        setIntent(intent);
        readIntentExtras();
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (Platform.sdkInt > 23) {
            initializePlayer();
            if (playerView != null) {
                playerView.onResume();
            }
        }
        AppDatabase.onActivityStart(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // On newer APIs this also builds when localPlayer is null, which covers a release by
        // onNewIntent while the activity was started.
        if (Platform.sdkInt <= 23 || localPlayer == null) {
            initializePlayer();
            if (playerView != null) {
                playerView.onResume();
            }
        }
    }

    @Override
    public final void onPause() {
        // On the older-API path a GL video surface is paused before the player is released.
        super.onPause();
        if (Platform.sdkInt <= 23 ) {
            if (playerView != null) {
                Object object = playerView.getVideoSurfaceView();
                if (object instanceof GLSurfaceView) {
                    ((GLSurfaceView) object).onPause();
                }
            }
            releasePlayer();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (Platform.sdkInt > 23) {
            if (playerView != null) {
                Object object = playerView.getVideoSurfaceView();
                if (object instanceof GLSurfaceView) {
                    ((GLSurfaceView) object).onPause();
                }
            }
            releasePlayer();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        overlayHandler.removeCallbacks(cardOverlayRunnable);
        if (sessionManager != null) sessionManager.removeSessionManagerListener(castSessionListener);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (localPlayer != null) {
            trackSelectionParameters =
                    (TrackChooser.Parameters) localPlayer.getTrackSelectionParameters();
        }
        updateStartPosition();

        outState.putBundle("track_selection_parameters", trackSelectionParameters.toBundle());
        outState.putBoolean("auto_play", autoPlay);
        outState.putInt("item_index", itemIndex);
        outState.putLong("position", position);
        outState.putInt("episodeIndex", episodeIndex);
        outState.putInt("seasonIndex", seasonIndex);
        outState.putBoolean("isTrailer", isTrailer);
        outState.putSerializable("content",content);
        outState.putSerializable("season",season);
    }
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        return  true;
    }
    /**
     * Parameters and start position are saved before release, as both come from the live player;
     * nulling localPlayer lets initializePlayer build a fresh one. The cast player is left as it
     * is.
     */
    public final void releasePlayer() {
        if (localPlayer != null) {
            trackSelectionParameters =
                    (TrackChooser.Parameters) localPlayer.getTrackSelectionParameters();
            updateStartPosition();
            localPlayer.release();
            localPlayer = null;
        }
    }

    /**
     * Only the local player is read; the position is clamped at 0, so a negative current position
     * is saved as 0.
     */
    public final void updateStartPosition() {
        if (localPlayer != null) {
            autoPlay = localPlayer.getPlayWhenReady();
            itemIndex = localPlayer.getCurrentMediaItemIndex();
            position = Math.max(0, localPlayer.getCurrentPosition());
        }
    }

    /**
     * Returns the playlist for the current mode: one HLS item per trailer path, one item flagged
     * non-playable for a title without a season, or one such item per loaded episode. Each item's
     * tag is a Cast MediaQueueItem with title, subtitle and two images, which loadCastMedia reads
     * back.
     */
    public final ArrayList<MediaItem> buildMediaItems() {

        ArrayList<MediaItem> playlist = new ArrayList<>();
        if(isTrailer) {
            // content.trailerFileUrl.items must be non-null; each entry is a path under the
            // trailer CDN URL, so a path p gives the trailer CDN URL followed by p/playlist.m3u8.
            for(String trailerPath : this.content.trailerFileUrl.items) {
                CastMetadata movieMetadata = new CastMetadata( 1);
                ContentEntity post = this.content;
                HashMap sharedCache = AppUtils.cache;
                // Two images per item: the portrait poster under the static resource path, then
                // the poster URL from AppUtils.
                String url = AppUtils.getCdnUrl(this) + post.awsStaticResourcePath + "/" + post.portraitPosterIdNormal;
                String url1 = AppUtils.getPosterUrl(this.content,this);
                movieMetadata.putString("com.google.android.gms.cast.metadata.SUBTITLE", this.content.description);
                movieMetadata.putString("com.google.android.gms.cast.metadata.TITLE",this.content.title);
                movieMetadata.addImage(new ImageRef(Uri.parse(url), 0, 0));
                movieMetadata.addImage(new ImageRef(Uri.parse(url1), 0, 0));

                String contentUrl2;
                String formUrl;
                {
                    String str = AppUtils.getTrailerCdnUrl(this) + trailerPath + "/playlist.m3u8";
                    contentUrl2 = str;
                }
                formUrl = contentUrl2;


                    MediaInfo mediaInfo = new MediaInfo.Builder(formUrl)
                            .build();
                    if (formUrl == null) {
                        throw new IllegalArgumentException("contentID cannot be null");
                    }
                    MediaInfo.Writer info = mediaInfo.getWriter();
                    info.getClass();
                    info.setStreamType(1);
                    MediaInfo.Writer mediaInfo1 = info;
                    mediaInfo1.setContentType("application/x-mpegURL");
                    mediaInfo1.setMetadata(movieMetadata);
                    MediaQueueItem namespaceInfo = new MediaQueueItem.Builder(mediaInfo).build();

                    // Trailer items carry the HLS URI and no playable flag, so they are played as
                    // they are.
                    PlayableItem.Builder builder = new PlayableItem.Builder();
                    builder.setUri(AppUtils.getTrailerCdnUrl(this) + trailerPath + "/playlist.m3u8");
                    builder.tag = namespaceInfo;
                    builder.mimeType = "application/x-mpegURL";
                    playlist.add(builder.build());
                }
                return playlist;
            }
        // The item's URI is the title text and it is flagged non-playable; onMediaItemTransition
        // requests a play URL for such items when they become current.
        if(season == null) {
            CastMetadata movieMetadata = new CastMetadata( 1);
            ContentEntity post = this.content;
            HashMap sharedCache = AppUtils.cache;
            String url = AppUtils.getCdnUrl(this) + post.awsStaticResourcePath + "/" + post.landscapePosterIdNormal;
            String imageUrl = AppUtils.getPosterUrl(this.content,this);
            movieMetadata.putString("com.google.android.gms.cast.metadata.SUBTITLE", this.content.description);
            movieMetadata.putString("com.google.android.gms.cast.metadata.TITLE",this.content.title);
            movieMetadata.addImage(new ImageRef(Uri.parse(url), 0, 0));
            movieMetadata.addImage(new ImageRef(Uri.parse(imageUrl), 0, 0));
            movieMetadata.putString("playable", "false");

            MediaInfo mediaInfo = new MediaInfo.Builder(this.content.title)
                    .build();

            if (this.content.title == null) {
                throw new IllegalArgumentException("contentID cannot be null");
            }
            MediaInfo.Writer info = mediaInfo.getWriter();
            info.getClass();
            info.setStreamType(1);
            MediaInfo.Writer mediaInfo1 = info;
            mediaInfo1.setContentType("application/x-mpegURL");
            mediaInfo1.setMetadata(movieMetadata);
            // The entity carries the content id to the cast side along with the metadata.
            mediaInfo1.setEntity(this.content.id);

            JSONObject customData = new JSONObject();
            try {
                // put throws only for a null name or a non-finite number, so the catch can do no
                // more than log.
                customData.put("id","ddd");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            MediaQueueItem.Builder builder1 = new MediaQueueItem.Builder(mediaInfo);
            builder1.setCustomData(customData);
            MediaQueueItem namespaceInfo = builder1.build();

            ItemMetadata.Builder builder = new ItemMetadata.Builder();
            builder.title = this.content.title;
            builder.isPlayable = false;
            builder.description = this.content.description;
            builder.artworkUri = Uri.parse(url);
            ItemMetadata itemMetadata = new ItemMetadata(builder);

            PlayableItem.Builder builder2 = new PlayableItem.Builder();
            builder2.setUri(this.content.title);
            builder2.tag = namespaceInfo;
                    // mediaId is the content id, which onMediaItemTransition sends as episodeId;
                    // getClass throws NullPointerException at once if it is null.
                    String fullPath = this.content.id;
                    fullPath.getClass();
                    builder2.mediaId = fullPath;
                    builder2.metadata = itemMetadata;
            builder2.mimeType = "application/x-mpegURL";
            playlist.add(builder2.build());

            return playlist;
        }
        // One item per entry in episodes, in list order; an empty list gives an empty playlist.
        // The episode's own landscape poster comes first, then the show poster.
        for (EpisodesEntity video: this.episodes) {
            CastMetadata movieMetadata = new CastMetadata( 1);
            ContentEntity post = this.content;
            HashMap sharedCache = AppUtils.cache;
            String url = AppUtils.getCdnUrl(this) + post.awsStaticResourcePath + "/" + video.landscapePosterId;
            String imageUrl = AppUtils.getPosterUrl(this.content,this);
            movieMetadata.putString("com.google.android.gms.cast.metadata.SUBTITLE", video.description);
            movieMetadata.putString("com.google.android.gms.cast.metadata.TITLE",video.name);
            movieMetadata.addImage(new ImageRef(Uri.parse(url), 0, 0));
            movieMetadata.addImage(new ImageRef(Uri.parse(imageUrl), 0, 0));
            movieMetadata.putString("playable", "false");

            MediaInfo mediaInfo = new MediaInfo.Builder(video.name)
                    .build();

            if (video.name == null) {
                throw new IllegalArgumentException("contentID cannot be null");
            }
            MediaInfo.Writer info = mediaInfo.getWriter();
            info.getClass();
            info.setStreamType(1);
            MediaInfo.Writer mediaInfo1 = info;
            mediaInfo1.setContentType("application/x-mpegURL");
            mediaInfo1.setMetadata(movieMetadata);
            mediaInfo1.setEntity(video.id);

            JSONObject customData = new JSONObject();
            try {
                customData.put("id","ddd");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            MediaQueueItem.Builder builder1 = new MediaQueueItem.Builder(mediaInfo);
            builder1.setCustomData(customData);
            MediaQueueItem namespaceInfo2 = builder1.build();

            ItemMetadata.Builder builder = new ItemMetadata.Builder();
            builder.title = video.name;
            builder.isPlayable = false;
            builder.description = video.description;
            builder.artworkUri = Uri.parse(url);
            ItemMetadata itemMetadata = new ItemMetadata(builder);

            PlayableItem.Builder builder2 = new PlayableItem.Builder();
            builder2.setUri(video.name);
            builder2.tag = namespaceInfo2;
            // The episode id becomes mediaId, which onMediaItemTransition matches against
            // mediaItems to find the index.
            String fullPath = video.id;
            fullPath.getClass();
            builder2.mediaId = fullPath;
            builder2.metadata = itemMetadata;
            builder2.mimeType = "application/x-mpegURL";
            playlist.add(builder2.build());
        }
        return playlist;

    }

    // Method to read intent extras
    public final void readIntentExtras() {
        // getExtras must be non-null. Missing indices default to -1 and isTrailer to false;
        // content and season are null when absent.
        Bundle extras = getIntent().getExtras();
        episodeIndex = extras.getInt("episodeIndex",-1);
        seasonIndex = extras.getInt("seasonIndex",-1);
        isTrailer = extras.getBoolean("isTrailer",false);
        content = (ContentEntity)extras.getSerializable("content");
        season = (Genre)(extras.getSerializable("season"));
    }

    /**
     * Shows or hides the controls row, overlay, settings button and title together: passed true it
     * hides them and returns false, passed false it shows them and returns true.
     */
    public static boolean toggleControlsVisibility(LandscapePlayerLayoutActivity playerActivity, boolean locked) {
        if (locked) {
            locked = false;
            playerActivity.controlsLayout.setVisibility(View.INVISIBLE);
            playerActivity.overlayLayout.setVisibility(View.INVISIBLE);
            playerActivity.settingsButton.setVisibility(View.INVISIBLE);
            playerActivity.titleView.setVisibility(View.INVISIBLE);
            return locked;
        }
        locked = true;
        playerActivity.controlsLayout.setVisibility(View.VISIBLE);
        playerActivity.overlayLayout.setVisibility(View.VISIBLE);
        playerActivity.settingsButton.setVisibility(View.VISIBLE);
        playerActivity.titleView.setVisibility(View.VISIBLE);
        return locked;
    }


    /**
     * Fetches the play URL for one item on the serial executor's thread. On success it stores the
     * URL's query string as a key config under the returned path on clientInfo and posts
     * PlayUrlTask to the UI thread; code -1 posts UpdateRequiredDialog instead. I/O and JSON
     * errors are only logged.
     */
    public static final class PlayInfoFetcher implements Runnable {
        /**
         * A weak reference, so a queued request does not keep a finished activity alive; it is
         * checked for null before the response is handed back.
         */
        public WeakReference<LandscapePlayerLayoutActivity> activityRef = null;
        public MediaItem mediaItem = null;
        public ConfigPreferences prefs = null;
        public int index;
        public Map<String,Object> requestParams;

        public PlayInfoFetcher(LandscapePlayerLayoutActivity activity, MediaItem item, int currentindex, HashMap<String, Object> params) {
            activityRef = new WeakReference<>(activity);
            mediaItem = item;
            index = currentindex;
            requestParams = params;
             // Preferences are read at construction, while the caller still holds the activity.
             prefs = ConfigPreferences.getInstance(activity.getApplicationContext());
        }

        @Override
        public final void run() {
            HttpsURLConnection connection = null;
            InputStream inputStream = null;
            ByteArrayOutputStream byteArrayOutputStream =null;
            OutputStream outputStream = null;
            try {
                Log.d("player", "run begining");
                String apiHost = prefs.getApiHostname();
                URL url = new URL(AppUtils.buildHttpsUrl("/api/v1.0/getplayInfoNew", apiHost));
                connection = (HttpsURLConnection) (URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                connection.setReadTimeout(25000 /* milliseconds */);
                connection.setRequestMethod("POST");
                // The signature is computed from the activity when the request runs.
                connection.setRequestProperty("signature", AppUtils.getApiKeySignature(activityRef.get()));
                connection.setRequestProperty("User-Agent", "MediaApp-Mobile");
                // The header takes the static token as it is when the request runs, not when it
                // was queued.
                connection.setRequestProperty("accesstoken",accessToken);
                // The body is the request params as UTF-8 JSON; Content-Length is the byte count,
                // not the character count.
                JSONObject jsonRequest = new JSONObject(requestParams);
                byte[] outputInBytes = jsonRequest.toString().getBytes("utf-8");
                connection.setRequestProperty("Content-Type", "application/json");
                connection.setRequestProperty("Accept-Encoding", "gzip");
                connection.setRequestProperty("Content-Length", "" + outputInBytes.length);
                connection.setDoOutput(true);
                outputStream = connection.getOutputStream();
                outputStream.write(outputInBytes, 0, outputInBytes.length);
                outputStream.flush();
                // Any status other than 200 falls through to cleanup and nothing else happens.
                if (connection.getResponseCode() == HttpsURLConnection.HTTP_OK) {
                    // The gzip that the request asks for is read here, as the header turns off
                    // the connection's own decompression.
                    inputStream = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                            ? new GZIPInputStream(connection.getInputStream()) : connection.getInputStream();
                    byteArrayOutputStream = new ByteArrayOutputStream();
                    final int bufferSize = 1024 * 2;
                    byte[] buffer = new byte[bufferSize];
                    int len = 0;
                    while ((len = inputStream.read(buffer)) != -1) {
                        byteArrayOutputStream.write(buffer, 0, len);
                    }
                    // ISO-8859-1 maps each byte to one char, so ASCII JSON reads the same as it
                    // would in UTF-8.
                    String responseString = new String(byteArrayOutputStream.toByteArray(), "ISO-8859-1");
                    JSONObject responseObject = new JSONObject(responseString);
                    Log.d("player", "run responseObject received");
                    // Success needs error false and code 0; error false with code -1 asks for an
                    // update; any other combination is ignored. A missing field throws
                    // JSONException, which is logged.
                    if (!responseObject.getBoolean("error") && responseObject.getInt("code") == 0) {
                        final String url1 = responseObject.getString("url");
                        final String path = responseObject.getString("path");
                        Log.d("player", "run url received");
                        SourceConfig.Entry keyconfig = new SourceConfig.Entry();
                        // The token query is everything after the first '?'; with no '?' indexOf
                        // returns -1 and the whole URL is kept. Example: a URL ending in ?t=abc
                        // gives t=abc.
                        String key = url1.substring(url1.indexOf("?") + 1);
                        keyconfig.tokenQuery = key;
                        Object episodeId = requestParams.get("episodeId");
                        // episodeId was put from the item's media id; requireNonNull throws if it
                        // is missing.
                        Objects.requireNonNull(episodeId);
                        keyconfig.episodeId = (String) episodeId;
                        // Key configs are stored per response path on clientInfo. clientInfo is
                        // set only by the non-trailer branch of initializePlayer, which matches
                        // onItemTransition skipping trailers. A player that is gone gets nothing.
                        LandscapePlayerLayoutActivity activity = activityRef.get();
                        if (activity == null) return;
                        activity.clientInfo.keyConfigs.put(path,keyconfig);
                        activity.runOnUiThread(new PlayUrlTask(activity, url1, mediaItem, index));
                    } else if (!responseObject.getBoolean("error") && responseObject.getInt("code") == -1) {
                        LandscapePlayerLayoutActivity activity = activityRef.get();
                        if (activity != null) activity.runOnUiThread(new UpdateRequiredDialog(activity));
                    }

                }
            } catch (IOException | JSONException e) {
                e.printStackTrace();
            } finally {
                // Each stream is closed in its own try, so one failing close does not skip the
                // others or the disconnect.
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (byteArrayOutputStream != null) {
                    try {
                        byteArrayOutputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (connection != null) {
                    connection.disconnect();
                }
            }
            Log.d("player", "run end");
        }
    }

    /**
     * Shared by the local and cast players; only playback state, metadata, error and
     * item-transition callbacks do anything.
     */
    public final class PlayerEventListener implements Player.Listener {
        /** The activity this listener belongs to. */
        public final LandscapePlayerLayoutActivity activity = LandscapePlayerLayoutActivity.this;

        @Override
        public final void onAudioAttributesChanged(AudioAttributes audioAttributes) {
        }

        @Override
        public final void onPlaybackSuppressionReasonChanged(int state) {

        }

        @Override
        public final void onMetadata(Metadata metadata) {

        }

        @Override
        public final void onPlayWhenReadyChanged(boolean playWhenReady, int playWhenReadyChangeReason) {

        }

        @Override
        public final void onTracksChanged(Tracks mediaMetadata) {

        }

        public final void onTracksSelected(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

        }

        @Override
        public final void onSurfaceSizeChanged(int width, int height) {

        }

        @Override
        public final void onEvents(Player player, Player.Events events) {

        }

        @Override
        public final void onVideoSizeChanged(VideoSize videoSize) {

        }

        @Override
        public final void onCues(List cues) {

        }

        @Override
        public final void onSkipSilenceEnabledChanged(boolean enabled) {

        }

        @Override
        public final void onVolumeChanged(float volume) {

        }

        @Override
        public final void onShuffleModeEnabledChanged(boolean shuffleEnabled) {

        }

        @Override
        public final void onPlayerStateChanged(boolean playWhenReady, int repeatMode) {

        }

        @Override
        public final void onPlayerError(PlaybackException error) {
            error.printStackTrace();
        }

        @Override
        public final void onTimelineChanged(Timeline timeline, int reason) {

        }

        @Override
        public final void onPlaybackStateChanged(int playbackState) {
            // State 2 is Player.STATE_BUFFERING, so the spinner shows only while buffering; state
            // 3, STATE_READY, sets PanelClickListener on the episode label each time it is
            // entered.
            if (playbackState ==2) {
                binding.progressBar.setVisibility(View.VISIBLE);
            } else {
                binding.progressBar.setVisibility(View.GONE);
            }
            if(playbackState == 3) {
                View viewById = findViewById(R.id.tv_episode);
                    viewById.setOnClickListener(new PanelClickListener(this, 0));
            }
        }

        @Override
        public final void onPlaybackParametersChanged(PlaybackParameters settings) {
        }

        @Override
        public final void onAvailableCommandsChanged(Player.Commands tracks) {

        }

        @Override
        public final void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
            // The title is shown only for metadata marked playable; a null or false flag leaves
            // the previous title.
            if((mediaMetadata != null) && (mediaMetadata.isPlayable != null && mediaMetadata.isPlayable)) {
                titleView.setText(Objects.requireNonNull(mediaMetadata).title);
            }
        }

        @Override
        public final void onIsLoadingChanged(boolean isLoading) {

        }

        @Override
        public final void onDeviceInfoChanged(DeviceInfo deviceState) {

        }

        @Override
        public final void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {

        }

        @Override
        public final void onIsPlayingChanged(boolean playing) {

        }

        @Override
        public final void onPlayerErrorChanged(PlaybackException error) {
            if (error != null) {
                error.printStackTrace();
            }

        }

        @Override
        public final void onMediaItemTransition(MediaItem mediaItem, int reason) {
            // Trailers never request play info, and a null item is ignored.
            if (isTrailer || mediaItem == null) {
                return;
            }
            // Only items flagged non-playable trigger a request; items with no flag play as they
            // are.
            if(mediaItem.mediaMetadata != null && (mediaItem.mediaMetadata.isPlayable != null && !mediaItem.mediaMetadata.isPlayable)) {

                // Finds the item's position in mediaItems by media id. Example: ids a, b, c and a
                // transition to c give 2.
                int index = 0;
                for(MediaItem item: mediaItems) {
                    if(item.mediaId.equals(mediaItem.mediaId)) {
                        break;
                    }
                    index++;
                }
                // Fall back to the first item when the item is not in the list
                if (index == mediaItems.size()) {
                    index = 0;
                }
                final int currentindex = index;
                
                // Request body fields for the play-info API; the codec support flags from AppUtils
                // are merged last, so they replace any field above with the same name.
                HashMap<String, Object> requestParams = new HashMap<String, Object>();
                try {
                    requestParams.put("os", "Android");   
                    requestParams.put("contentId", content.id);
                    requestParams.put("episodeId", mediaItem.mediaId);
                    requestParams.put("adaptive", true);
                    requestParams.put("client", "NATIVE");
                    requestParams.put("userId", userId);
                    requestParams.put("accesstoken", accessToken);
                    requestParams.put("osversion", Build.VERSION.SDK_INT);
                    requestParams.put("keyversion", "1.0");
                    AppUtils.resolveCountryCode(LandscapePlayerLayoutActivity.this);
                    requestParams.put("countrycode", "in");
                    requestParams.put("canSupportVP9", true);
                    PackageInfo packageInfo;
                    int buildnumber = 0;
                    try {
                        packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                        buildnumber = packageInfo.versionCode;
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                    requestParams.put(
                            "androidBuildNumber", buildnumber
                    );

                    requestParams.putAll(AppUtils.getCodecSupport());

                    // Queued on the serial executor, so requests run one after another in
                    // transition order.
                    serialExecutor.execute(new PlayInfoFetcher(LandscapePlayerLayoutActivity.this, mediaItem, currentindex, requestParams));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public final void onLoadingChanged(boolean isLoading) {
        }

        public final void onSeekProcessed () {

        }

        @Override
        public final void onRenderedFirstFrame () {

        }

        @Override
        public final void onRepeatModeChanged (int repeatMode) {

        }

        @Override
        public final void onPositionDiscontinuity (Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {

        }

        @Override
        public final void onAudioSessionIdChanged (int audioSessionId) {

        }

        @Override
        public final void onDeviceVolumeChanged (int volume, boolean muted) {

        }
    }

    public final class PlayerErrorMessageProvider implements ErrorMessageProvider<PlaybackException> {

        @Override
        public Pair<Integer, String> getErrorMessage(PlaybackException e) {
            String errorString = getString(R.string.error_generic);
            Throwable cause = e.getCause();
            e.printStackTrace();
            if (cause instanceof MediaCodecRenderer.DecoderInitializationException) {
                // Special case for decoder initialization failures.
                MediaCodecRenderer.DecoderInitializationException decoderInitializationException = (MediaCodecRenderer.DecoderInitializationException) cause;
                MediaCodecInfo decoderInfo = decoderInitializationException.codecInfo;
                if (decoderInfo == null) {
                    if (cause.getCause() instanceof MediaCodecUtil.DecoderQueryException) {
                        errorString = getString(R.string.error_querying_decoders);
                    } else if (decoderInitializationException.secureDecoderRequired) {
                        errorString =
                                getString(
                                        R.string.error_no_secure_decoder, decoderInitializationException.mimeType);
                    } else {
                        errorString = getString(R.string.error_no_decoder, decoderInitializationException.mimeType);
                    }
                } else {
                    errorString =
                            getString(
                                    R.string.error_instantiating_decoder,
                                    decoderInitializationException.codecInfo.name);
                }
            }
            return Pair.create(0, errorString);
        }
    }
}
