/*
 * Keeps an in-memory map from media URI to Download in step with the DownloadManager. The
 * constructor first adds a listener to the manager and then loads every stored download from the
 * manager's index. After that, the listener puts or removes entries as downloads change and calls
 * PlaybackRegistry's notifyListeners after each change. DownloadPrompt starts a new download: it
 * prepares a DownloadHelper, turns the media item's metadata extras into JSON request data, and
 * sends the request to ExoplayerDownloadService.
 */
package app.download;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.galrano.android.playerhelper.ExoplayerDownloadService;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadCursor;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.offline.DownloadIndex;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.offline.DownloadRequest;
import com.google.android.exoplayer2.offline.DownloadService;
import com.google.android.exoplayer2.util.Util;

import datasource.HttpRequest;

import java.io.IOException;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps the downloads that the download manager knows, by media URI, up to date and tells its
 * listeners of each change; startPrompt is the download dialog being shown, if any.
 */
public final class DownloadTracker extends PlaybackRegistry {
    public final Context context;
    public final HttpRequest.Factory httpDataSourceFactory;
    /**
     * Keyed by request URI, so two downloads with the same URI share one entry and the last one
     * put wins.
     */
    public final HashMap<Uri, Download> downloads = new HashMap<>();
    public final DownloadIndex downloadIndex;
    public DownloadPrompt startPrompt;

    public DownloadTracker(Context context, HttpRequest.Factory httpDataSourceFactory, DownloadManager downloadManager) {
        // Only the application context is kept, so the tracker holds no screen; it is later used
        // to send requests to the download service.
        this.context = context.getApplicationContext();
        this.httpDataSourceFactory = httpDataSourceFactory;
        this.downloadIndex = downloadManager.getDownloadIndex();
        downloadManager.addListener(new DownloadManager.Listener() {
            @Override
            public void onDownloadChanged(DownloadManager manager, Download download, Exception finalException) {
                downloads.put(download.request.uri, download);
                notifyListeners();
            }

            @Override
            public void onDownloadRemoved(DownloadManager manager, Download download) {
                downloads.remove(download.request.uri);
                notifyListeners();
            }
        });
        // try-with-resources closes the cursor even when reading fails; on an IOException the map
        // keeps the rows read so far, and the failure is only logged.
        try (DownloadCursor cursor = downloadIndex.getDownloads()) {
            while (cursor.moveToNext()) {
                Download download = cursor.getDownload();
                downloads.put(download.request.uri, download);
            }
        } catch (IOException e) {
            Log.w("DownloadTracker", "Failed to query downloads", e);
        }
    }

    /**
     * The download dialog being shown: the helper preparing the media and the dialog. Once the
     * helper is prepared, the item is queued with the helper's default track selection, its
     * metadata extras going as JSON into the request data (the app's choice dialog is not in its
     * sources, so dialogFragment stays null).
     */
    public final class DownloadPrompt implements DownloadHelper.Callback {
        public DownloadHelper helper;
        public DialogFragment dialogFragment;
        /**
         * Kept for onPrepared, which reads its metadata extras.
         */
        private final MediaItem mediaItem;

        public DownloadPrompt(FragmentManager fragmentManager, DownloadHelper helper, MediaItem mediaItem) {
            this.helper = helper;
            this.mediaItem = mediaItem;
            // prepare is called last, after the fields are set, because the callbacks read them.
            helper.prepare(this);
        }

        @Override
        public void onPrepared(DownloadHelper downloadHelper) {
            Bundle extras = mediaItem.mediaMetadata.extras;
            JSONObject data = new JSONObject();
            // With no extras, data stays the empty object {}.
            if (extras != null) {
                for (String key : extras.keySet()) {
                    try {
                        // JSONObject.wrap returns null for values it cannot wrap, and put with
                        // null drops the key; a put that throws is logged and the other keys are
                        // still written.
                        data.put(key, JSONObject.wrap(extras.get(key)));
                    } catch (JSONException e) {
                        Log.w("DownloadTracker", "Failed to write download data", e);
                    }
                }
            }
            // The JSON text becomes the request's data in UTF-8; for extras {season: 2} the bytes
            // are {"season":2}.
            DownloadRequest request = downloadHelper.getDownloadRequest(Util.getUtf8Bytes(data.toString()));
            // The last argument is false, so the service is not asked to start in the foreground.
            DownloadService.sendAddDownload(context, ExoplayerDownloadService.class, request, false);
            // Released once the request is built, as it is in the error path, so the helper is not
            // used again.
            downloadHelper.release();
        }

        @Override
        public void onPrepareError(DownloadHelper downloadHelper, IOException e) {
            Log.e("DownloadTracker", "Failed to start download", e);
            downloadHelper.release();
        }
    }
}
