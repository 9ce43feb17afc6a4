package app.download;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * DownloadTracker's listener side, under the name the details screen uses: the listeners told when
 * a download changes.
 */
public abstract class PlaybackRegistry {

    /** Told when a download is added, changes state or is removed. */
    public interface PlaybackListener {
        void onPlaybackChanged();
    }

    public final CopyOnWriteArraySet<PlaybackListener> listeners = new CopyOnWriteArraySet<>();

    /** Tells every listener that the downloads changed. */
    public final void notifyListeners() {
        for (PlaybackListener listener : listeners) {
            listener.onPlaybackChanged();
        }
    }
}
