/*
 * Toggles offline downloads for the media items carried by a one-time event from the detail
 * screen. Each item is logged to Firebase Analytics with the content title and episode name. The
 * shared download manager's network requirements are then set from the mobile-data setting. If the
 * tracker already has a download for the item's URI, the download service is asked to remove it.
 * Otherwise any pending prompt is dropped and a new DownloadPrompt is opened around a
 * DownloadHelper, held in the tracker's single startPrompt field.
 */
package app.screens;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import app.callback.Event;
import app.content.ContentConverters;
import app.data.model.ContentEntity;
import app.database.DatabaseHelper;
import app.download.DownloadManagerHolder;
import app.download.DownloadTracker;
import com.google.android.exoplayer2.MediaItem;
import app.media.RendererFactory;
import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.scheduler.Requirements;
import com.galrano.android.DetailActivity;
import com.galrano.android.playerhelper.ExoplayerDownloadService;
import com.google.android.exoplayer2.offline.DownloadService;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class DownloadObserver implements Observer {
   public final MovieDetailsFragment owner;

   @Override
   public final void onChanged(Object event) {
      List items = (List)((Event)event).consume();
      // A null or empty list from consume() does nothing.
      if(items != null && items.size() > 0) {
         MovieDetailsFragment store = this.owner;
         String tag = MovieDetailsFragment.TAG;
         store.getClass();
         Iterator iterator = items.iterator();

         while(iterator.hasNext()) {
            MediaItem item = (MediaItem)iterator.next();
            // The episode name comes from the item's metadata extras and falls back to "" when the
            // key is absent.
            String episodeName = item.mediaMetadata.extras.getString("title", "");
            // Content is read from the detail view model on every pass, so it must be loaded
            // before a download is requested; its title is the same for each item.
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
            // In ExoPlayer's Requirements, 2 is NETWORK_UNMETERED. mobileDataAllowed switches it
            // to 0, meaning no requirement, so false leaves downloads waiting for an unmetered
            // network.
            int requirementFlags = 2;
            rendererFactory.setExtensionRendererMode(2);
            boolean mobileDataAllowed = store.detailViewModel.downloadSettings.mobileDataAllowed;
            boolean canCreateSource = true;
            DatabaseHelper databaseHelper = DownloadManagerHolder.databaseHelper;
            if(mobileDataAllowed) {
               requirementFlags = 0;
            }

            Requirements requirements = new Requirements(requirementFlags);
            // The requirements apply to the whole download manager, so this call also affects
            // downloads already queued.
            DownloadManagerHolder.downloadManager.setRequirements(requirements);
            DownloadTracker tracker = store.downloadTracker;
            // The host activity must be a DetailActivity, or this cast fails.
            FragmentManager fragmentManager = ((DetailActivity)store.activity).getSupportFragmentManager();
            HashMap<Uri, Download> downloads = tracker.downloads;
            MediaItem.LocalConfiguration playback = item.localConfiguration;
            playback.getClass();
            // Downloads are keyed by URI, so each item must carry a local configuration.
            Download download = downloads.get(playback.uri);
            // State 4 marks a failed download; any other known download gets removed.
            if(download != null && download.state != 4) {
               Context context = tracker.context;
               String contentId = download.request.id;
               // The final false asks the download service not to start in the foreground.
               DownloadService.sendRemoveDownload(context, ExoplayerDownloadService.class, contentId, false);
            } else {
               DownloadTracker.DownloadPrompt prompt = tracker.startPrompt;
               if(prompt != null) {
                  // The earlier prompt's helper is released and its dialog dismissed, so only the
                  // new prompt stays live.
                  prompt.helper.release();

                  androidx.fragment.app.DialogFragment dialogFragment = prompt.dialogFragment;
                  if(dialogFragment != null) {
                     dialogFragment.dismiss();
                  }
               }

               Context context = tracker.context;
               // DownloadHelper reads the renderers' capabilities and forces the highest bitrate for
               // the download; it needs the tracker's data source factory unless the item is
               // progressive.
               DownloadHelper helper = DownloadHelper.forMediaItem(context, item, rendererFactory, tracker.httpDataSourceFactory);
               // The prompt is stored on the tracker so that a later request can release it the
               // same way.
               tracker.startPrompt = tracker.new DownloadPrompt(fragmentManager, helper, item);
            }
         }
      }

   }

   public DownloadObserver(MovieDetailsFragment owner) {
      this.owner = owner;
   }
}
