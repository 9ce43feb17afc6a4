package app.screens;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import app.audio.AudioEventListener;
import app.callback.Event;
import app.checks.Checks;
import app.content.ContentConverters;
import app.data.model.ContentEntity;
import app.database.DatabaseHelper;
import app.datasource.DataSourceFactory;
import app.download.DownloadManagerHolder;
import app.download.DownloadTracker;
import app.extractor.ExtractorSet;
import app.media.Genre;
import app.media.PlaybackRenderer;
import app.media.RendererCapabilitySet;
import app.media.RendererFactory;
import app.metadata.MetadataEventListener;
import app.offline.DownloadEntry;
import app.offline.MediaDownloadHelper;
import app.parsers.ParserDefaults;
import app.source.PlayableSource;
import app.source.PlayableSourceFactory;
import app.sync.DownloadRequirements;
import app.tracks.TrackChooser;
import app.util.MediaUtil;
import com.galrano.android.DetailActivity;
import com.galrano.android.playerhelper.ExoplayerDownloadService;
import com.google.android.exoplayer2.offline.DownloadService;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * For each selected item this logs an analytics event and applies the mobile-data setting. It then
 * removes a known download or opens a new download prompt.
 */
public final class DownloadObserver implements Observer {
   public final SettingsStore owner;

   @Override
   public final void onChanged(Object event) {
      List items = (List)((Event)event).consume();
      // A null or empty list does nothing.
      if(items != null && items.size() > 0) {
         SettingsStore store = this.owner;
         String tag = SettingsStore.TAG;
         store.getClass();
         Iterator iterator = items.iterator();

         while(iterator.hasNext()) {
            Genre item = (Genre)iterator.next();
            String episodeName = item.metadata.extras.getString("title", "");
            // contentLiveData must already hold content, because its title is read for every item.
            ContentEntity content = store.detailViewModel.contentLiveData.getValue();
            AppCompatActivity activity = store.activity;
            String title = content.title;
            Bundle bundle = new Bundle();
            bundle.putString("title", title);
            bundle.putString("episodename", episodeName);
            FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(activity);
            analytics.logEvent("download", bundle);
            AppCompatActivity rendererContext = store.activity;
            RendererFactory rendererFactory = new RendererFactory(rendererContext);
            // Requirement flags start at 2 and drop to 0 when mobile data is allowed. They go to
            // the static download manager once per item.
            int requirementFlags = 2;
            rendererFactory.extensionMode = 2;
            boolean mobileDataAllowed = store.detailViewModel.downloadSettings.mobileDataAllowed;
            boolean canCreateSource = true;
            DatabaseHelper databaseHelper = DownloadManagerHolder.databaseHelper;
            if(mobileDataAllowed) {
               requirementFlags = 0;
            }

            DownloadRequirements requirements = new DownloadRequirements(requirementFlags);
            DownloadManagerHolder.downloadManager.setRequirements(requirements);
            DownloadTracker tracker = store.downloadTracker;
            // The host activity must be a DetailActivity or this cast throws.
            FragmentManager fragmentManager = ((DetailActivity)store.activity).getSupportFragmentManager();
            HashMap<Uri, DownloadEntry> downloads = tracker.downloads;
            Genre.Playback playback = item.playback;
            playback.getClass();
            // Downloads are keyed by playback URI. playback must be non-null.
            DownloadEntry download = downloads.get(playback.uri);
            // State 4 marks a failed download; any other known download gets removed.
            if(download != null && download.state != 4) {
               Context context = tracker.context;
               String contentId = download.request.id;
               HashMap pendingIntents = DownloadService.x;
               // The removal goes to ExoplayerDownloadService as a started service, with
               // foreground false and the download's content id.
               Intent removeIntent = (new Intent(context, ExoplayerDownloadService.class)).setAction("com.google.android.exoplayer.downloadService.action.REMOVE_DOWNLOAD").putExtra("foreground", false);
               Intent intent = removeIntent.putExtra("content_id", contentId);
               context.startService(intent);
            } else {
               // Any earlier prompt is wound down before tracker.startPrompt is replaced. The
               // released flag sends message 3 to its preparer only once.
               DownloadTracker.DownloadPrompt prompt = tracker.startPrompt;
               if(prompt != null) {
                  MediaDownloadHelper.Preparer preparer = prompt.helper.preparer;
                  if(preparer != null && !preparer.released) {
                     preparer.released = true;
                     preparer.handler.sendEmptyMessage(3);
                  }

                  androidx.fragment.app.DialogFragment dialogFragment = prompt.dialogFragment;
                  if(dialogFragment != null) {
                     Dialog dialog = dialogFragment.getDialog();
                     if(dialog instanceof BottomSheetDialog) {
                        BottomSheetDialog sheetDialog = (BottomSheetDialog)dialog;
                        if(sheetDialog.e == null) {
                           sheetDialog.d();
                        }

                        boolean sheetFlag = sheetDialog.e.I;
                     }

                     dialogFragment.dismiss();
                  }
               }

               Context context = tracker.context;
               DataSourceFactory dataSourceFactory = tracker.dataSourceFactory;
               int helperFlags = MediaDownloadHelper.DEFAULT_FLAGS;
               TrackChooser.Params defaults = TrackChooser.Params.DEFAULTS;
               TrackChooser.Params baseParams = (new TrackChooser.ParamsBuilder(context)).build();
               TrackChooser.ParamsBuilder builder = new TrackChooser.ParamsBuilder(baseParams);
               // The track parameters force the highest bitrate for the download.
               builder.forceHighestBitrate = true;
               TrackChooser.Params params = new TrackChooser.Params(builder);
               Genre.Playback itemPlayback = item.playback;
               itemPlayback.getClass();
               int isOtherType;
               // Content type 4 gets no media source. Every other type builds one from the
               // tracker's data source factory.
               if(MediaUtil.inferContentType(itemPlayback.uri, itemPlayback.mimeType) == 4) {
                  isOtherType = 1;
               } else {
                  isOtherType = 0;
               }

               if(isOtherType == 0 && dataSourceFactory == null) {
                  canCreateSource = false;
               }

               // This throws when a media source is needed but dataSourceFactory is null.
               Checks.checkArgument(canCreateSource);
               PlayableSource source;
               if(isOtherType != 0) {
                  source = null;
               } else {
                  ExtractorSet extractors = ParserDefaults.EMPTY_EXTRACTORS;
                  PlayableSourceFactory sourceFactory = new PlayableSourceFactory(dataSourceFactory, extractors);
                  sourceFactory.setProvider(null);
                  source = sourceFactory.create(item);
               }

               // Renderers are built only to read their capabilities, one entry per renderer, for
               // MediaDownloadHelper.
               PlaybackRenderer[] renderers = rendererFactory.createRenderers(MediaUtil.createHandler(null), new ContentConverters(), new AudioEventListener(), new androidx.fragment.app.a_2(), new MetadataEventListener());
               RendererCapabilitySet[] capabilities = new RendererCapabilitySet[renderers.length];

               for(int index = 0; index < renderers.length; ++index) {
                  capabilities[index] = renderers[index].capabilities();
               }

               MediaDownloadHelper helper = new MediaDownloadHelper(item, source, params, capabilities);
               // The new prompt is stored so that the next selection can wind it down first.
               tracker.startPrompt = tracker.new DownloadPrompt(fragmentManager, helper, item);
            }
         }
      }

   }

   public DownloadObserver(SettingsStore owner) {
      this.owner = owner;
   }
}
