/*
 * Binds a ShowListViewModel to a three-column grid of FavoriteAdapter items and a progress bar.
 * The view model's loadingState and resultsLiveData are observed as local fields 0 and 1. Their
 * changes, and calls to setViewModel or invalidateAll, each set one dirty bit, and executeBindings
 * uses masks over those bits to update only what is affected. A new view model rebuilds the
 * adapter, while a change in results only hands the new list to the existing adapter.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.FavoriteAdapter;
import app.tags.BindingTags;
import app.viewmodel.ShowListViewModel;

import com.galrano.android.R;

import java.util.List;

public final class MovieGridBinding extends ProgressRecyclerBinding  {

    /**
     * Slots 3 and 4, the toolbar and the back button, are mapped for their ids only and not kept
     * in any field.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 3);
        sViewsWithIds.put(R.id.btn_back_nav, 4);
    }

    /**
     * Bit 0x1 is loadingState, 0x2 resultsLiveData, 0x4 a new view model and 0x8 a full
     * invalidation.
     */
    public long dirtyFlags;

    public MovieGridBinding(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private MovieGridBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ProgressBar) bindings[2], (RecyclerView) bindings[1]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int m) {
        switch(localFieldId) {
            case 0 :
                // Each LiveData registered in executeBindings comes back here under the id it was
                // registered with.
                return onChangeViewModelLoadingState((LiveData<?>) obj, m);
            case 1 :
                return onChangeViewModelResultsLiveData((LiveData<?>) obj, m);
        }
        return false;
    }

    // field id 0 means the observed object itself changed
    private boolean onChangeViewModelLoadingState(LiveData<?> ViewModelLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResultsLiveData(LiveData<?> ViewModelResultsLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(@Nullable ShowListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean viewModelLoadingStateBoolean = false;
        List viewModelResultsLiveData1 = null;
        ShowListViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0x0d covers 0x1, 0x4 and 0x8, so the loading state is read again when it changed,
            // when the view model was replaced or on a full invalidation.
            if ((dirtyFlags & 0x0dL) != 0) {
                LiveData<?> loadingState = null;
                if (viewModel != null) {
                    loadingState = viewModel.loadingState;
                }
                updateLiveDataRegistration(0, loadingState);
                // A missing LiveData or a null value unboxes to false, which hides the progress
                // bar.
                viewModelLoadingStateBoolean = ViewDataBinding.safeUnbox(loadingState != null ? (Boolean) loadingState.getValue() : null);
            }
            // 0x0e covers 0x2, 0x4 and 0x8, so a new view model also reads the results again.
            if ((dirtyFlags & 0x0eL) != 0) {
                LiveData<?> viewModelResultsLiveData = null;
                if (viewModel != null) {
                    viewModelResultsLiveData = viewModel.resultsLiveData;
                }
                updateLiveDataRegistration(1, viewModelResultsLiveData);

                if (viewModelResultsLiveData != null) {
                    viewModelResultsLiveData1 = (List) viewModelResultsLiveData.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x0dL) != 0) {
            this.progressBar.setVisibility(viewModelLoadingStateBoolean ? View.VISIBLE : View.GONE);
        }
        // Only 0x4 or 0x8 replace the adapter, and this step runs before setItems below so that
        // the cast there finds a FavoriteAdapter on the first bind.
        if ((dirtyFlags & 0x0cL) != 0) {
            FavoriteAdapter adapter = new FavoriteAdapter(viewModel);
            this.recyclerView.setLayoutManager(new GridLayoutManager(this.recyclerView.getContext(), 3));
            this.recyclerView.setAdapter(adapter);
        }
        // For example, a results update alone sets 0x2; since 0x2 & 0x0c is 0, the adapter is kept
        // and only setItems runs, with null if the LiveData holds no value.
        if ((dirtyFlags & 0x0eL) != 0) {
            ((FavoriteAdapter) this.recyclerView.getAdapter()).setItems(viewModelResultsLiveData1);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (24 == variableId) {
            setViewModel((ShowListViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
