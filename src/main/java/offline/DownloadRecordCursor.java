package offline;

/** ExoPlayer's DownloadCursor under the name the app uses. */
public interface DownloadRecordCursor extends com.google.android.exoplayer2.offline.DownloadCursor {
}
