package app.download;

import android.content.DialogInterface;

import java.util.List;
import java.util.Map;

import selection.TrackMapper;
import selection.TrackSelector;

import source.TrackGroups;

/**
 * OnClickListener that applies the dialog's track selection to the track selector.
 */
public final class TrackSelectionClickListener implements DialogInterface.OnClickListener {


    public final TrackSelector.Settings trackSelectionParams;
    public final TrackSelectionDialog dialogFragment;
    public final TrackSelector trackSelector;
    public final TrackMapper.MappedInfo trackGroups;

    public TrackSelectionClickListener(
            TrackSelector.Settings trackSelectionParams,
            TrackMapper.MappedInfo trackGroups,
            TrackSelectionDialog dialogFragment,
            TrackSelector trackSelector) {

        this.trackSelectionParams = trackSelectionParams;
        this.trackGroups = trackGroups;
        this.dialogFragment = dialogFragment;
        this.trackSelector = trackSelector;

    }

    /**
     * All renderers are rebuilt from the dialog's state and installed with a single setSettings
     * call.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int dialogId) {
        // The builder starts from the current settings, so anything not changed below is kept.
        TrackSelector.SettingsBuilder trackSelectionParamBuilder = new TrackSelector.SettingsBuilder(trackSelectionParams);

        for (int i = 0; i < trackGroups.rendererCount; i++) {
            // Drop any existing overrides of this renderer before applying the dialog's choice
            Map<TrackGroups, TrackSelector.TrackOverride> existingOverride =
                    trackSelectionParamBuilder.selectionOverrides.get(i);
            if (existingOverride != null && !existingOverride.isEmpty()) {
                // This removes every override for renderer i, across all of its track groups, not
                // just the one set again below.
                trackSelectionParamBuilder.selectionOverrides.remove(i);
            }
            trackSelectionParamBuilder.setRendererDisabled(i,
                    dialogFragment.getIsDisabled(i));

            List<TrackSelector.TrackOverride>
                    selectionOverrides = dialogFragment.getOverrides(i);
            // Only the first override from the dialog is applied. An empty list leaves the
            // renderer with no override.
            if (!selectionOverrides.isEmpty()) {
                trackSelectionParamBuilder.setSelectionOverride(i, trackGroups.rendererTrackGroups[i],
                        selectionOverrides.get(0));
            }
        }

        trackSelector.setSettings(new TrackSelector.Settings(trackSelectionParamBuilder));
    }
}
