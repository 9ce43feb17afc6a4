package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.galrano.android.R;
import com.google.android.material.textview.MaterialTextView;

import app.binding.BindingTags;

/**
 * Binds the reel player layout. It has no variables, so k() only clears the flags.
 */
public final class ReelPlayerBinding extends ContainerBinding {

    // Top-level view ID sparse array for data binding
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    /**
     * Starts at -1 until A() sets it to 1.
     */
    public long dirtyFlags = -1L; // Flags tracking which views need updating

    static {
        // Populate sparse array with view IDs from R class
        VIEW_IDS.put(R.id.reel_controler, 1);
        VIEW_IDS.put(R.id.exo_play_reel, 2);
        VIEW_IDS.put(R.id.cover_image_view, 3);
        VIEW_IDS.put(R.id.progress_small, 4);
    }

    /**
     * @param rootView the root view of the layout
     */
    public ReelPlayerBinding(View rootView, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 5,
                null, VIEW_IDS));
    }

    private ReelPlayerBinding(androidx.databinding.DataBindingComponent bindingComponent, View rootView, Object[] views) {
        super(bindingComponent, rootView, (FrameLayout) views[0]);

        // Extract views and cast to appropriate types
        ImageView coverImageView = (ImageView) views[3];
        ImageButton exoPlayReel = (ImageButton) views[2];
        ProgressBar progressSmall = (ProgressBar) views[4];
        // Kept as Object because the slot may be null; it is cast only inside the check below.
        Object reelControler = views[1];

        // The reel controls must contain all of their child views; a missing one fails the binding
        validation:
        {
            // Before each lookup, missingId is set to the child being looked up, so the first null
            // lookup names the child reported. The order of checks decides which ID appears when
            // several are missing.
            if (reelControler != null) {
                View controlerView = (View) reelControler;
                int missingId = R.id.countTextView;
                if ((MaterialTextView) androidx.compose.ui.platform.s_2.E(R.id.countTextView, controlerView) != null) {
                    missingId = R.id.element_reels;
                    if ((ConstraintLayout) androidx.compose.ui.platform.s_2.E(R.id.element_reels, controlerView) != null) {
                        missingId = R.id.movie_reel_btn;
                        if ((MaterialTextView) androidx.compose.ui.platform.s_2.E(R.id.movie_reel_btn, controlerView) != null) {
                            missingId = R.id.reel_like_count;
                            if ((MaterialTextView) androidx.compose.ui.platform.s_2.E(R.id.reel_like_count, controlerView)
                                    != null) {
                                missingId = R.id.reel_share_button;
                                if ((MaterialTextView) androidx.compose.ui.platform.s_2.E(R.id.reel_share_button,
                                        controlerView) != null) {
                                    missingId = R.id.title_reel;
                                    if ((AppCompatTextView) androidx.compose.ui.platform.s_2.E(R.id.title_reel, controlerView)
                                            != null) {
                                        missingId = R.id.vol_reels;
                                        if ((MaterialTextView) androidx.compose.ui.platform.s_2.E(R.id.vol_reels,
                                                controlerView) != null) {
                                            // Reaching here means all seven children exist; the
                                            // break skips the throw.
                                            ConstraintLayout controlerLayout = (ConstraintLayout) controlerView;
                                            break validation;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reports the full resource name of the first missing child.
                String resourceName = controlerView.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }

        container.setTag(null);

        // Set data binding tag
        rootView.setTag(BindingTags.dataBinding, this);

        // Initialize dirty flags and trigger view updates
        invalidateAll();
    }

    /**
     * Invalidates variables and triggers data binding updates.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Set flags to trigger updates for all views
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L; // Reset dirty flags
        }

        // No specific view updates for this layout
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L; // Check if any flags are set
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables.
        return true;
    }
}
