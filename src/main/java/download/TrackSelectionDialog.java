/*
 * Builds a single-choice track picker for an ExoPlayer track selector and reports the pick through
 * state it shares with its apply listener. create() reads the selector's current disabled flag and
 * override for each listed renderer into a TabInfo keyed by renderer index. onCreateDialog()
 * flattens those TabInfos into one list of rows and pre-checks the current choice. OK rewrites
 * every TabInfo from the picked row, then calls the apply listener, which was handed this dialog
 * and can read the result through getIsDisabled and getOverrides.
 */
package download;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.galrano.android.R;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.ui.DefaultTrackNameProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.download.TrackSelectionClickListener;

/**
 * Track selection dialog: lists the tracks of the renderers it was given (one track type), and on
 * OK hands the choice to its apply listener, which sets it as a selection override in
 * DefaultTrackSelector's parameters.
 */
public class TrackSelectionDialog extends DialogFragment {
    /** The dialog title's string resource. */
    public int titleId;
    /** Applies the choice to the track selector. */
    public DialogInterface.OnClickListener onApplyListener;
    /**
     * Runs after the fragment's own dismissal handling, whether the dialog closed by OK, Cancel or
     * any other way.
     */
    public DialogInterface.OnDismissListener onDismissListener;
    /** The renderers listed, by renderer index. */
    public final SparseArray<TabInfo> tabInfos = new SparseArray<>();
    /** The track type of each renderer listed. */
    public final ArrayList<Integer> tabTrackTypes = new ArrayList<>();

    /** One renderer's tracks and the choice made for it. */
    public static final class TabInfo {
        /**
         * The selector's mapped track info as read in create(); the dialog takes this renderer's
         * track groups from it.
         */
        public MappingTrackSelector.MappedTrackInfo mappedInfo;
        public int rendererIndex;
        public boolean isDisabled;
        /**
         * Holds at most one override: create() and OK each store an empty or single-element list,
         * and the dialog reads only the first element.
         */
        public List<DefaultTrackSelector.SelectionOverride> overrides;
        /**
         * create() sets this to true and leaves allowMultiple false; the dialog itself reads
         * neither.
         */
        public boolean allowAdaptive;
        public boolean allowMultiple;
    }

    /** A dialog for the video renderers of the selector's current tracks. */
    public static TrackSelectionDialog create(
            track.TrackSelector trackSelector, DialogInterface.OnDismissListener onDismissListener) {
        // Read once here; the dialog and its apply listener work from these objects, not from
        // later calls to the selector.
        MappingTrackSelector.MappedTrackInfo mappedInfo = trackSelector.getCurrentMappedTrackInfo();
        DefaultTrackSelector.Parameters parameters = trackSelector.getParameters();
        TrackSelectionDialog dialog = new TrackSelectionDialog();
        dialog.titleId = R.string.exo_track_selection_title_video;
        // The listener gets the same parameters, track info and selector, plus this dialog, whose
        // getters expose the choice after OK.
        dialog.onApplyListener =
                new TrackSelectionClickListener(parameters, mappedInfo, dialog, trackSelector);
        dialog.onDismissListener = onDismissListener;
        for (int i = 0; i < mappedInfo.getRendererCount(); i++) {
            TrackGroupArray trackGroups = mappedInfo.getTrackGroups(i);
            // Only renderers that have at least one track group and type 2 (ExoPlayer's
            // C.TRACK_TYPE_VIDEO) are listed; if none qualify, the dialog shows only the none row.
            if (trackGroups.length != 0 && mappedInfo.getRendererType(i) == 2) {
                TabInfo tabInfo = new TabInfo();
                DefaultTrackSelector.SelectionOverride override =
                        parameters.getSelectionOverride(i, trackGroups);
                tabInfo.mappedInfo = mappedInfo;
                tabInfo.rendererIndex = i;
                tabInfo.isDisabled = parameters.getRendererDisabled(i);
                tabInfo.overrides = override == null
                        ? Collections.emptyList() : Collections.singletonList(override);
                tabInfo.allowAdaptive = true;
                dialog.tabInfos.put(i, tabInfo);
                // One entry per listed renderer, in the same order as tabInfos.
                dialog.tabTrackTypes.add(2);
            }
        }
        return dialog;
    }

    /** Same as {@link #create}. */
    public static TrackSelectionDialog newInstance(
            track.TrackSelector trackSelector, DialogInterface.OnDismissListener onDismissListener) {
        return create(trackSelector, onDismissListener);
    }

    /** show(). */
    public void display(FragmentManager fragmentManager, String tag) {
        show(fragmentManager, tag);
    }

    /** Whether the renderer is to be disabled. */
    public boolean getIsDisabled(int rendererIndex) {
        // A renderer index that was not listed gives false.
        TabInfo tabInfo = tabInfos.get(rendererIndex);
        return tabInfo != null && tabInfo.isDisabled;
    }

    /** The overrides chosen for the renderer. */
    public List<DefaultTrackSelector.SelectionOverride> getOverrides(int rendererIndex) {
        // A renderer index that was not listed gives an empty list.
        TabInfo tabInfo = tabInfos.get(rendererIndex);
        return tabInfo == null ? Collections.emptyList() : tabInfo.overrides;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // One row for "none", then one per track: {renderer index, group index, track index}.
        DefaultTrackNameProvider names = new DefaultTrackNameProvider(getResources());
        // rows and labels line up by position, so the index AlertDialog reports picks both; row 0
        // is none and holds null.
        List<int[]> rows = new ArrayList<>();
        List<String> labels = new ArrayList<>();
        rows.add(null);
        labels.add(getString(R.string.exo_track_selection_none));
        // Row 0 stays checked when no enabled renderer has a matching override, for example when
        // every listed renderer is disabled.
        int checked = 0;
        boolean anyEnabled = false;
        for (int t = 0; t < tabInfos.size(); t++) {
            TabInfo tabInfo = tabInfos.valueAt(t);
            anyEnabled |= !tabInfo.isDisabled;
            TrackGroupArray groups = tabInfo.mappedInfo.getTrackGroups(tabInfo.rendererIndex);
            for (int g = 0; g < groups.length; g++) {
                TrackGroup group = groups.get(g);
                for (int k = 0; k < group.length; k++) {
                    // Only the first override is matched, and only for an enabled renderer: one
                    // renderer with three tracks in group 0 and an override for track 1 gives rows
                    // [none, {i,0,0}, {i,0,1}, {i,0,2}], so checked becomes 2.
                    if (!tabInfo.isDisabled && !tabInfo.overrides.isEmpty()
                            && tabInfo.overrides.get(0).groupIndex == g
                            && tabInfo.overrides.get(0).containsTrack(k)) {
                        checked = rows.size();
                    }
                    rows.add(new int[] {tabInfo.rendererIndex, g, k});
                    labels.add(names.getTrackName(group.getFormat(k)));
                }
            }
        }
        // An enabled renderer with no matching override fits no row, so -1 leaves every row
        // unchecked instead of marking none.
        if (checked == 0 && anyEnabled) {
            checked = -1;
        }
        // A one-element array because the click lambda must update the pick; it starts at the
        // pre-checked row.
        final int[] choice = {checked};
        return new AlertDialog.Builder(requireActivity())
                .setTitle(titleId)
                .setSingleChoiceItems(labels.toArray(new String[0]), checked,
                        (dialog, which) -> choice[0] = which)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // A value of -1 means nothing was picked after opening with no row checked;
                    // the TabInfos are then left as they were, but the apply listener still runs.
                    if (choice[0] >= 0) {
                        int[] row = rows.get(choice[0]);
                        for (int t = 0; t < tabInfos.size(); t++) {
                            TabInfo tabInfo = tabInfos.valueAt(t);
                            boolean chosen = row != null && row[0] == tabInfo.rendererIndex;
                            // Picking none disables every listed renderer; picking a track enables
                            // them all, gives the owning renderer a single-track override and
                            // clears the other renderers' overrides.
                            tabInfo.isDisabled = row == null;
                            tabInfo.overrides = chosen
                                    ? Collections.singletonList(
                                            new DefaultTrackSelector.SelectionOverride(row[1], row[2]))
                                    : Collections.emptyList();
                        }
                    }
                    // Runs after the TabInfos are updated, so the listener sees the new choice.
                    if (onApplyListener != null) {
                        onApplyListener.onClick(dialog, which);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // The fragment's own dismissal runs first, then the caller's listener if one was set.
        super.onDismiss(dialog);
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }
}
