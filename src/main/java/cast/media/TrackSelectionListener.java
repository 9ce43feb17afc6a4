/*
 * Handles the confirming click of the tracks chooser dialog by building the set of track ids to
 * make active and sending it as an EditTracksInfoRequest on the fragment's session. The picks come
 * from the selectedIndex of the audio and text TrackListAdapters, and active ids that neither list
 * shows are carried over. Without available tracks or a media session it sends nothing. In each
 * branch the fragment's dialog is cancelled and its reference cleared.
 */
package cast.media;

import android.content.DialogInterface;

import com.google.android.gms.cast.MediaTrack;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

import util.Checks;

public final class TrackSelectionListener implements DialogInterface.OnClickListener {
    public final TracksChooserFragment fragment;
    public final TrackListAdapter audioTracks;
    public final TrackListAdapter textTracks;

    public TrackSelectionListener(TracksChooserFragment frg, TrackListAdapter audio, TrackListAdapter text){
        this.fragment = frg;
        this.audioTracks = audio;
        this.textTracks = text;
    }

    @Override
    public final void onClick(DialogInterface v, int which) {
        TracksChooserFragment frg = this.fragment;
        TrackListAdapter audioTracks = this.audioTracks;
        TrackListAdapter textTracks = this.textTracks;

        if (!frg.tracksAvailable) {
            if (frg.dialog != null) {
                frg.dialog.cancel();
                frg.dialog = null;
            }

        } else {
            CastSession session = frg.session;
            Checks.checkNotNull(session);

            if (!session.hasMediaSession()) {
                if (frg.dialog != null) {
                    frg.dialog.cancel();
                    frg.dialog = null;
                }

            } else {
                ArrayList trackId = new ArrayList();
                MediaTrack track;

                //  Audio Track
                track = null;
                // A selectedIndex outside the list's range adds nothing from that list.
                if (audioTracks.selectedIndex >= 0 && audioTracks.selectedIndex < audioTracks.getCount()) {
                    track = audioTracks.getItem(audioTracks.selectedIndex);
                }

                if (track != null && track.getId() != -1) {
                    trackId.add(track.getId());
                }

                //  Subtitle Track(or Caption Track)
                track = null;
                if (textTracks.selectedIndex >= 0 && textTracks.selectedIndex < textTracks.getCount()) {
                    track = textTracks.getItem(textTracks.selectedIndex);
                }

                if (track != null) {
                    trackId.add(track.getId());
                }

                //  Keep active tracks that are not listed in either chooser
                long[] activeIds = frg.activeTrackIds;
                if (activeIds != null && activeIds.length > 0) {
                    // The set holds boxed Long ids, and the lookups below box to Long too, so
                    // equal ids match. Example: active ids {1,5,9}, audio list ids {1,2}, text
                    // list ids {5,6}, and picks 2 and 6. Ids 1 and 5 are listed and dropped, 9 is
                    // kept, giving [2,6,9].
                    HashSet exists = new HashSet();

                    for (MediaTrack listed : (ArrayList<MediaTrack>) frg.textTrackList) {
                        exists.add(listed.getId());
                    }

                    for (MediaTrack listed : (ArrayList<MediaTrack>) frg.audioTrackList) {
                        exists.add(listed.getId());
                    }

                    for (long id : activeIds) {
                        Long activeTrackId = id;
                        if (!exists.contains(activeTrackId)) {
                            trackId.add(activeTrackId);
                        }
                    }
                }

                long[] selectedIds = new long[trackId.size()];

                for(int i = 0; i < trackId.size(); ++i) {
                    selectedIds[i] = (Long)trackId.get(i);
                }

                // Sorting ascending means the same choice gives the same array whatever the order
                // of collection.
                Arrays.sort(selectedIds);
                Checks.checkMainThread("Must be called from the main thread.");
                // When the session is not ready, createFailedResult is called and its result
                // dropped, so no track change is sent.
                if (!session.isReady()) {
                    CastSession.createFailedResult();
                } else {
                    CastSession.execute(new EditTracksInfoRequest(session, selectedIds));
                }

                if (frg.dialog != null) {
                    frg.dialog.cancel();
                    frg.dialog = null;
                }

            }
        }
    }
}
