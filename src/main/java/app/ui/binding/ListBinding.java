/*
 * Binds a list screen's progress bar, recycler view and empty-text view to an ItemsViewModel's
 * itemsLive and loadingLive LiveData. setViewModel and each observed change set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes the bits under the lock, clears
 * them, and updates only the views whose masks match. A new UpcomingAdapter is installed whenever
 * the view model changes, and item updates are pushed into it through setItems.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.UpcomingAdapter;
import app.viewmodel.ItemsViewModel;

import java.util.List;

public final class ListBinding extends BaseListBinding {

    public ListBinding(View root, DataBindingComponent bindingComponent) {
        // Four slots are mapped with no include layouts and no id-only views. Per the casts, slot
        // 0 is the root ConstraintLayout, 1 the recycler, 2 the empty text and 3 the progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private ListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ProgressBar) bindings[3]
            , (RecyclerView) bindings[1]
            , (TextView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Each mapped view's tag is cleared once the view is held in a field.
        this.mProgressBar.setTag(null);
        this.mRecyclerView.setTag(null);
        this.mEmptyText.setTag(null);
        // Stores this binding on the root as a keyed tag, so it can be looked up from the view.
        root.setTag(l3.a_2.dataBinding, this);
        // Replaces the all-ones field initializer with just the full-rebind bit and schedules the
        // first bind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside masks 0xd, 0xe and 0xc, so a full rebind runs every block of
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including while a change that arrived mid-binding waits
            // for the next pass.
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
                // Local ids 0 and 1 match the slots passed to updateLiveDataRegistration for
                // itemsLive and loadingLive.
                return onChangeViewModelItemsLive((LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelLoadingLive((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItemsLive(LiveData ViewModelItemsLive, int fieldId) {
        // Only field id 0 marks the items bit; any other id returns false, so no rebind is
        // requested.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingLive(LiveData ViewModelLoadingLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(ItemsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The view-model bit 0x4 falls in all three masks, so items, loading state and the
            // adapter are all refreshed.
            mDirtyFlags |= 0x4L;
        }
        // Notifies under the same id 24 that setVariable accepts.
        notifyPropertyChanged(24);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a change arriving during binding sets fresh bits and
            // triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        LiveData viewModelItemsLive = null;
        List viewModelItemsLiveValue = null;
        ItemsViewModel viewModel = mViewModel;
        boolean viewModelItemsLiveValueIsEmpty = false;
        int viewModelItemsLiveValueIsEmptyViewVISIBLEViewGONE = 0;
        LiveData viewModelLoadingLive = null;
        boolean viewModelLoadingLiveValue = false;

        // 0xd is items 0x1, view model 0x4 and full 0x8. If only loadingLive changes, flags are
        // 0x2, so this block is skipped and only the 0xe block runs.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemsLive
                    viewModelItemsLive = viewModel.itemsLive;
                }
                // With no view model this registers null, dropping the observer on any previous
                // itemsLive.
                updateLiveDataRegistration(0, viewModelItemsLive);

                if (viewModelItemsLive != null) {
                    // read viewModel.itemsLive.getValue()
                    viewModelItemsLiveValue = (List) viewModelItemsLive.getValue();
                }

                // read viewModel.itemsLive.getValue().isEmpty()
                viewModelItemsLiveValueIsEmpty = ((viewModelItemsLiveValue) != null) ? (viewModelItemsLiveValue.isEmpty()) : (false);
            // Bits 0x10 and 0x20 are set on the local copy only and are not read by later masks.
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelItemsLiveValueIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // the empty text is shown only for an empty list
                viewModelItemsLiveValueIsEmptyViewVISIBLEViewGONE = ((viewModelItemsLiveValueIsEmpty) ? (View.VISIBLE) : (View.GONE));
        }
        // 0xe is loading 0x2, view model 0x4 and full 0x8.
        if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.loadingLive
                    viewModelLoadingLive = viewModel.loadingLive;
                }
                updateLiveDataRegistration(1, viewModelLoadingLive);

            if((dirtyFlags & 0xeL) != 0) {
                // safeUnbox maps a null Boolean to false, so the progress bar is GONE when there
                // is no view model or no value yet.
                viewModelLoadingLiveValue = ViewDataBinding.safeUnbox((viewModelLoadingLive != null) ? (Boolean) viewModelLoadingLive.getValue() : null);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Example: loadingLive holding true gives VISIBLE; holding null gives GONE.
            this.mProgressBar.setVisibility(viewModelLoadingLiveValue ? View.VISIBLE : View.GONE);
        }
        // 0xc holds only the view-model and full bits, so an items-only change keeps the existing
        // adapter.
        if ((dirtyFlags & 0xcL) != 0) {
            RecyclerView recyclerView = this.mRecyclerView;
            recyclerView.setAdapter(new UpcomingAdapter(viewModel));
            // attachToRecyclerView throws if an OnFlingListener is already set, so a snap helper
            // is attached only on the first pass.
            if (recyclerView.getOnFlingListener() == null) {
                new androidx.recyclerview.widget.LinearSnapHelper().attachToRecyclerView(recyclerView);
            }
        }
        // The first pass always includes 0x8, so the adapter set by the 0xc block exists before
        // this cast. A null list is passed through to setItems unchanged.
        if ((dirtyFlags & 0xdL) != 0) {
            ((UpcomingAdapter) this.mRecyclerView.getAdapter()).setItems(viewModelItemsLiveValue);
            // A null list counts as not empty, so the empty text is GONE; an empty list makes it
            // VISIBLE.
            this.mEmptyText.setVisibility(viewModelItemsLiveValueIsEmptyViewVISIBLEViewGONE);
        }
    }
    // dirty flags: 0x1 itemsLive, 0x2 loadingLive, 0x4 viewModel, 0x8 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 24 is accepted; any other id returns false and leaves the binding
        // untouched.
        if (24 == variableId) {
            setViewModel((ItemsViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
