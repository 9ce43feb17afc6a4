/*
 * Shows or hides a placeholder root depending on whether the ListingViewModel's itemsAliasLive
 * list is empty. setViewModel and each change to that LiveData set dirty bits and request a
 * rebind. executeBindings re-reads the list and sets the root's visibility. Because mask 0x7
 * covers all three bits, any change takes the same full path.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.galrano.android.R;

import app.viewmodel.ListingViewModel;

import java.util.List;

public final class PlaceholderBinding extends BasePlaceholderBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // The two ids fill slots 1 and 2 by id lookup; only slot 0 is kept in a field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.under_construction, 1);
        sViewsWithIds.put(R.id.no_download_image, 2);
    }
    public final ConstraintLayout mboundView0;

    public PlaceholderBinding(View root, DataBindingComponent bindingComponent) {
        // Three slots: slot 0 is the tagged root, and slots 1 and 2 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private PlaceholderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's tag is cleared once it is held in mboundView0.
        this.mboundView0.setTag(null);
        // Stores this binding on the root as a keyed tag.
        root.setTag(l3.a_2.dataBinding, this);
        // Replaces the all-ones initial flags with the full-rebind bit 0x4 and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit remains unbound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 matches the slot passed to updateLiveDataRegistration in
                // executeBindings.
                return onChangeViewModelItemsAlias((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItemsAlias(LiveData ViewModelItemsAlias, int fieldId) {
        // Only field id 0 marks bit 0x1; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(ListingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks a new view model, which forces the LiveData to be re-registered and
            // re-read.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock keeps changes that arrive during binding
            // for a later pass.
            mDirtyFlags = 0;
        }
        LiveData viewModelItemsAlias = null;
        List viewModelItemsAliasValue = null;
        ListingViewModel viewModel = mViewModel;
        boolean viewModelItemsAliasValueIsEmpty = false;
        int viewModelItemsAliasValueIsEmptyViewVISIBLEViewGONE = 0;

        // 0x7 is itemsAlias 0x1, view model 0x2 and full 0x4, so any pending bit runs this block.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemsAlias
                    viewModelItemsAlias = viewModel.itemsAliasLive;
                }
                // With no view model this registers null, removing the observer from any previous
                // LiveData.
                updateLiveDataRegistration(0, viewModelItemsAlias);

                if (viewModelItemsAlias != null) {
                    // read viewModel.itemsAlias.getValue()
                    viewModelItemsAliasValue = (List) viewModelItemsAlias.getValue();
                }

                // read viewModel.itemsAlias.getValue().isEmpty()
                viewModelItemsAliasValueIsEmpty = ((viewModelItemsAliasValue) != null) ? (viewModelItemsAliasValue.isEmpty()) : (false);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelItemsAliasValueIsEmpty) {
                        // Bits 0x10 and 0x8 are set on the local copy only and are not read
                        // afterwards.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // the placeholder is shown only for an empty list
                viewModelItemsAliasValueIsEmptyViewVISIBLEViewGONE = ((viewModelItemsAliasValueIsEmpty) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: an empty list makes the root VISIBLE; a list with one item or a null value
            // makes it GONE.
            this.mboundView0.setVisibility(viewModelItemsAliasValueIsEmptyViewVISIBLEViewGONE);
        }
    }
    // dirty flags: 0x1 itemsAlias, 0x2 viewModel, 0x4 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 24 sets the view model; any other id returns false.
        if (24 == variableId) {
            setViewModel((ListingViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
