/*
 * Turns the server's download reply for the home screen's current title into media items and
 * publishes them as one Event on genreListResult. A failed wrapper is reported as an error. A
 * non-zero code goes to showErrorCode and an error flag to showMessage. For each entry of a
 * seasonal title, the code looks up the matching episode in footersLive by id. It then fills a
 * Bundle of download details and wraps it in metadata and an item keyed by videoDownloadId.
 */
package app.viewmodel;

import android.os.Bundle;
import android.util.Log;

import app.callback.Event;
import app.callback.ResultWrapper;
import app.data.model.ContentEntity;
import app.data.model.EpisodesEntity;
import app.content.model.ContentFooter;
import app.api.response.DownloadResponse;
import vl.Consumer;

import java.util.ArrayList;

public final class EpisodeListConsumer implements Consumer {
   public final HomeContentViewModel owner;

   public EpisodeListConsumer(HomeContentViewModel owner) {
      this.owner = owner;
   }

   @Override
   public final void accept(Object o) throws Exception {
      ResultWrapper resultWrapper = (ResultWrapper) o;
      // Disposed first, so the subscription is released whatever the reply holds.
      owner.disposeSubscription(owner.downloadLoad);

      BaseViewModel baseViewModel = owner;
      DownloadResponse response = null;

      if (resultWrapper.isSuccess()) {
         response = (DownloadResponse) resultWrapper.value;
      } else {
         baseViewModel.showError((Throwable) resultWrapper.value);
      }

      Log.d("alex", "download episode" + resultWrapper);

      if (response != null) {
         // Only code 0 with no error flag builds items.
         if (response.code == 0) {
            if (!response.error) {
               Log.d("alex", "errors");
               HomeContentViewModel vm = owner;

               Log.d("alex", "fun opening");
               ArrayList<DownloadResponse.DownloadItem> list = response.data;
               ArrayList downloadList = new ArrayList<>();

               Log.d("alex", "outside for" + response.data);

               for (DownloadResponse.DownloadItem item : list) {
                  Log.d("alex", "inside for");

                  ContentEntity content = vm.contentItemLive.getValue();
                  // This flag decides whether an episode is looked up and whether episode and
                  // season ids are stored.
                  Boolean hasSeason = vm.isDownloadable.get();

                  EpisodesEntity selectedEpisode = null;
                  if (hasSeason) {
                     String videoDownloadId = item.videoDownloadId;
                     // Every footer is scanned; if several match, the last one wins, and no match
                     // leaves selectedEpisode null.
                     for (ContentFooter contentFooter : vm.footersLive.getValue()) {
                        if (contentFooter.episode.id.equals(videoDownloadId)) {
                           selectedEpisode = contentFooter.episode;
                        }
                     }
                  }

                  // With an episode the title reads like "Show - Pilot"; otherwise it is the title
                  // alone.
                  String displayTitle;
                  if (selectedEpisode != null) {
                     displayTitle = content.title + " - " + selectedEpisode.name;
                  } else {
                     displayTitle = content.title;
                  }

                  Bundle payload = new Bundle();
                  payload.putString("contentId", content.id);
                  // The download's notices read the title's name from "contentName".
                  payload.putString("contentName", content.title);
                  payload.putLong("size", item.contentSize);
                  payload.putBoolean("hasSeason", hasSeason);
                  if (hasSeason) {
                     // A seasonal title with no matching episode stores a null episodeId.
                     payload.putString("episodeId", selectedEpisode != null ? selectedEpisode.id : null);
                     payload.putString("seasonId", vm.selectedSeason.getValue().id);
                  }

                  payload.putString("title", displayTitle);
                  payload.putString("id", item.videoDownloadId);
                  payload.putString("mime", item.streamingType);
                  payload.putString("remoteId", item.remoteId);
                  payload.putString("videoId", item.videoDownloadId);
                  payload.putString("keyType", item.keyType);
                  payload.putString("keyDetails", "");

                  t9.v0_2.a_2 builder = new t9.v0_2.a_2();
                  builder.a = displayTitle;
                  builder.E = payload;
                  t9.v0_2 metadata = new t9.v0_2(builder);

                  t9.u0_2.a_2 itemBuilder = new t9.u0_2.a_2();
                  itemBuilder.c(item.url);
                  itemBuilder.j = metadata;
                  itemBuilder.a = item.videoDownloadId;
                  // The MIME type is fixed to video/mp4; streamingType only goes into the bundle
                  // as "mime".
                  itemBuilder.c = "video/mp4";

                  downloadList.add(itemBuilder.a());
                  Log.d("alex", "every downlod" + item.url);
               }
               // An empty reply list still publishes an empty list.
               owner.genreListResult.setValue(new Event<>(downloadList));
            } else {
               Log.d("alex", "message" + response.message);
               owner.showMessage(response.message);
            }
         } else {
            Log.d("alex", "code" + response.code);
            owner.showErrorCode(response.code);
         }
      }
   }
}
