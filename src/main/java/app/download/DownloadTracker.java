package app.download;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import androidx.fragment.app.DialogFragment;

import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadCursor;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.offline.DownloadIndex;
import com.google.android.exoplayer2.offline.DownloadManager;

import datasource.HttpRequest;

import java.io.IOException;
import java.util.HashMap;

/**
 * Keeps the downloads that the download manager knows, by media URI, up to date and tells its
 * listeners of each change; startPrompt is the download dialog being shown, if any.
 */
public final class DownloadTracker extends PlaybackRegistry {
    public final Context context;
    public final HttpRequest.Factory httpDataSourceFactory;
    public final HashMap<Uri, Download> downloads = new HashMap<>();
    public final DownloadIndex downloadIndex;
    public DownloadPrompt startPrompt;

    public DownloadTracker(Context context, HttpRequest.Factory httpDataSourceFactory, DownloadManager downloadManager) {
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
        try (DownloadCursor cursor = downloadIndex.getDownloads()) {
            while (cursor.moveToNext()) {
                Download download = cursor.getDownload();
                downloads.put(download.request.uri, download);
            }
        } catch (IOException e) {
            Log.w("DownloadTracker", "Failed to query downloads", e);
        }
    }

    /** The download dialog being shown: the helper preparing the media and the dialog. */
    public static final class DownloadPrompt {
        public DownloadHelper helper;
        public DialogFragment dialogFragment;
    }
}
