/*
 * Shows a ListViewModel's items in a four-column grid. On each rebind it gives the RecyclerView a
 * new GridLayoutManager and a new UpiAppAdapter. setViewModel marks bit 0x1 and invalidateAll
 * marks bit 0x2, and executeBindings rebuilds when either bit is set.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.UpiAppAdapter;
import app.viewmodel.ListViewModel;
import app.tags.BindingTags;

import java.util.ArrayList;

public final class GridRecyclerBinding extends RecyclerBinding {

    public long dirtyFlags;

    public GridRecyclerBinding(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The layout maps to a single slot, and slot 0 is the RecyclerView itself.
        super(bindingComponent, root, (RecyclerView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        // invalidateAll below replaces this value with 2, the full-invalidation bit.
        this.dirtyFlags = -1L;
        this.recyclerView.setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int m) {
        // Nothing observable is registered, so field changes are never handled.
        return false;
    }

    @Override
    public final void setViewModel(@Nullable ListViewModel ViewModel) {
        this.viewModel = (ListViewModel) ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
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
        ArrayList viewModelItems = null;
        ListViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // Without a view model, the adapter is built with a null list.
                viewModelItems = viewModel.items;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Each rebind replaces both the manager and the adapter, so the adapter created on an
            // earlier pass is dropped.
            this.recyclerView.setLayoutManager(new GridLayoutManager(this.recyclerView.getContext(), 4));
            this.recyclerView.setAdapter(new UpiAppAdapter(viewModel, viewModelItems));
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
            setViewModel((ListViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
