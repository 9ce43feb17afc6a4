/*
 * Applies the choices from a track selection dialog to a track selector when a dialog button is
 * pressed. For each renderer it rebuilds the parameters from the current ones, sets the renderer's
 * disabled flag and at most one selection override, then hands the result to the selector.
 */
package app.download;

import android.content.DialogInterface;

import java.util.List;
import java.util.Map;

import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import track.TrackSelector;

import com.google.android.exoplayer2.source.TrackGroupArray;

import download.TrackSelectionDialog;

/**
 * OnClickListener that applies the dialog's track selection to the track selector.
 */
public final class TrackSelectionClickListener implements DialogInterface.OnClickListener {


    public final TrackSelector.Parameters trackSelectionParams;
    public final TrackSelectionDialog dialogFragment;
    public final TrackSelector trackSelector;
    public final MappingTrackSelector.MappedTrackInfo trackGroups;

    public TrackSelectionClickListener(
            TrackSelector.Parameters trackSelectionParams,
            MappingTrackSelector.MappedTrackInfo trackGroups,
            TrackSelectionDialog dialogFragment,
            TrackSelector trackSelector) {

        this.trackSelectionParams = trackSelectionParams;
        this.trackGroups = trackGroups;
        this.dialogFragment = dialogFragment;
        this.trackSelector = trackSelector;

    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int dialogId) {
        TrackSelector.Parameters.Builder trackSelectionParamBuilder = trackSelectionParams.buildUpon();

        for (int i = 0; i < trackGroups.getRendererCount(); i++) {
            // Drop any existing overrides of this renderer before applying the dialog's choice
            boolean existingOverride =
                    trackSelectionParams.hasSelectionOverride(i, trackGroups.getTrackGroups(i));
            if (existingOverride) {
                trackSelectionParamBuilder.clearSelectionOverrides(i);
            }
            // Every renderer gets its disabled flag from the dialog, including renderers whose
            // choices were left unchanged.
            trackSelectionParamBuilder.setRendererDisabled(i,
                    dialogFragment.getIsDisabled(i));

            List<TrackSelector.SelectionOverride>
                    selectionOverrides = dialogFragment.getOverrides(i);
            // Only the first override in the list is used. An empty list leaves the renderer with
            // no override for its track groups, whether or not it had one before.
            if (!selectionOverrides.isEmpty()) {
                trackSelectionParamBuilder.setSelectionOverride(i, trackGroups.getTrackGroups(i),
                        selectionOverrides.get(0));
            }
        }

        trackSelector.setParameters(trackSelectionParamBuilder);
    }
}
