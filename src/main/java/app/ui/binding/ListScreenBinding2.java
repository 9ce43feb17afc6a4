/*
 * Binds a paging list screen: the view model's loading LiveData shows or hides a progress bar, and
 * its reels list LiveData is submitted to the adapter and toggles an empty message. The adapter
 * goes onto a RecyclerView that snaps one page per fling. LiveData changes arrive through
 * onFieldChange as local field ids 0 and 1, and they and the setters set bits in dirtyFlags.
 * executeBindings clears the bits and refreshes only the covered views, and it renews each
 * LiveData registration on every pass that touches that value, so a new view model moves
 * observation to its LiveData.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.galrano.android.R;

import app.adapters.ReelsAdapter;
import app.data.model.ReelsEntity;
import app.ui.BindingAdapters;
import app.viewmodel.ProfileViewModel;
import tags.BindingTags;

import java.util.List;

public final class ListScreenBinding2 extends ProgressListBindingBase {

    public static final SparseIntArray viewIdMap;
    /**
     * Bits: 0x1 reels list changed, 0x2 loading changed, 0x4 view model set, 0x8 adapter set, 0x10
     * full rebind.
     */
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // The toolbar gets slot 4 of the five mapped views but no field.
        sparseIntArray.put(R.id.toolbar, 4);
    }

    public ListScreenBinding2(View root, DataBindingComponent component) {
        // Slots: 0 root layout, 1 list, 2 empty text, 3 progress bar, 4 toolbar.
        this(root, component, ViewDataBinding.mapBindings(component, root, 5, null, viewIdMap));
    }

    private ListScreenBinding2(View root, DataBindingComponent component, Object[] views) {
        super(component, root, (ProgressBar) views[3], (RecyclerView) views[1], (TextView) views[2]);
        ((ConstraintLayout) views[0]).setTag(null);
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        this.emptyText.setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of every mask in executeBindings, so a full rebind refreshes all views
            // and re-registers both LiveData observers.
            dirtyFlags = 0x10;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the updateLiveDataRegistration calls: 0 for the reels list, 1 for loading;
        // returning true lets the binding schedule a rebind.
        switch (localFieldId) {
            case 0 :
                {
                    return onChangeViewModelReelsList((LiveData) object, fieldId);
                }
            case 1 :
                {
                    return onChangeViewModelLoading((LiveData) object, fieldId);
                }
        }
        return false;
    }

    private boolean onChangeViewModelReelsList(LiveData object, int fieldId) {
        // Only field id 0 marks the list dirty; other ids return false and schedule nothing, and
        // the loading handler below follows the same rule with 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(LiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setAdapter(ReelsAdapter Variable) {
        this.adapter = Variable;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public void setViewModel(ProfileViewModel Variable) {
        this.viewModel = Variable;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // viewModel.reelsList.getValue()
        List<ReelsEntity> viewModelReelsListGetValue = null;
        // viewModel.loading.getValue(), unboxed
        boolean viewModelLoadingGetValue = false;
        // viewModel
        ProfileViewModel viewModel = this.viewModel;
        // viewModel.loading
        LiveData viewModelLoading = null;
        // viewModel.reelsList
        LiveData<List<ReelsEntity>> viewModelReelsList = null;
        // viewModel.reelsList.getValue().isEmpty()
        boolean viewModelReelsListGetValueIsEmpty = false;
        // adapter
        ReelsAdapter adapter = this.adapter;

        // 0x17 covers every bit except the adapter's, so a change to the adapter alone skips
        // reading the view model.
        if ((dirtyFlags & 0x17) != 0) {

            // 0x15 is list changed, view model set or full rebind.
            if ((dirtyFlags & 0x15) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reelsList
                        viewModelReelsList = viewModel.reelsList;
                    }
                    // Observes id 0 on the current LiveData; a null argument drops the old
                    // registration, so a view model without a list stops list updates.
                    updateLiveDataRegistration(0, viewModelReelsList);

                    if (viewModelReelsList != null) {
                        viewModelReelsListGetValue = viewModelReelsList.getValue();
                    }
                    // A null list counts as not empty, so the empty message stays hidden until a
                    // real empty list arrives.
                    if (viewModelReelsListGetValue != null) {
                        viewModelReelsListGetValueIsEmpty = viewModelReelsListGetValue.isEmpty();
                    }
                    if (viewModelReelsListGetValueIsEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
            }
            if ((dirtyFlags & 0x16) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.loading;
                    }
                    updateLiveDataRegistration(1, viewModelLoading);

                    // safeUnbox turns a null view model or value into false, which hides the
                    // progress bar.
                    viewModelLoadingGetValue = ViewDataBinding.safeUnbox(viewModelLoading != null ? (Boolean) viewModelLoading.getValue() : null);
                    if (viewModelLoadingGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
            }
        }
        if ((dirtyFlags & 0x16) != 0) {
            this.progressBar.setVisibility(viewModelLoadingGetValue ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // 0x18 is adapter set or full rebind; this block runs before the list block, so on a full
        // pass the getAdapter() cast below sees the adapter just set.
        if ((dirtyFlags & 0x18) != 0) {
            RecyclerView recyclerView = this.recyclerView;
            int sentinel = BindingAdapters.sentinel;
            // attachToRecyclerView throws when a fling listener is already present, so the snap
            // helper is attached only the first time.
            if (recyclerView.getOnFlingListener() == null) {
                new androidx.recyclerview.widget.PagerSnapHelper().attachToRecyclerView(recyclerView);
            }
            recyclerView.setAdapter(adapter);
            // No off-screen item views are cached, so each page is bound again when it comes back
            // into view.
            recyclerView.setItemViewCacheSize(0);
            recyclerView.setHasFixedSize(false);
        }
        if ((dirtyFlags & 0x15) != 0) {
            RecyclerView recyclerView = this.recyclerView;
            int sentinel = BindingAdapters.sentinel;
            if (viewModelReelsListGetValue != null) {
                ((ReelsAdapter) recyclerView.getAdapter()).submitList(viewModelReelsListGetValue);
            }
            // Example: an empty list shows emptyText, while a list of 3 items or a null list hides
            // it with GONE.
            this.emptyText.setVisibility(viewModelReelsListGetValueIsEmpty ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 18 and 24 match the setters' notifyPropertyChanged ids; others return false.
        if (18 == variableId) {
            setAdapter((ReelsAdapter) variable);
        } else if (24 == variableId) {
            setViewModel((ProfileViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
