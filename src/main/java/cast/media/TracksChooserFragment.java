package cast.media;

import android.app.Dialog;

import com.google.android.gms.cast.MediaTrack;

import java.util.List;

/**
 * The state of a tracks chooser dialog that its click listeners (CancelDialogListener,
 * TrackSelectionListener) read: the open dialog, the session, and the tracks offered and active.
 */
public final class TracksChooserFragment {
    /** The open dialog; null once closed. */
    public Dialog dialog;
    /** False when the media has no tracks to choose from. */
    public boolean tracksAvailable;
    public CastSession session;
    /** Ids of the tracks active when the dialog opened. */
    public long[] activeTrackIds;
    public List<MediaTrack> textTrackList;
    public List<MediaTrack> audioTrackList;
}
