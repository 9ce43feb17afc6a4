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

/**
 * Shows viewModel.items in a four-column grid through UpiAppAdapter. Bits: 0x1 means new view
 * model, and 0x2 is set by A().
 */
public final class GridRecyclerBinding extends RecyclerBinding {

    public long dirtyFlags;

    public GridRecyclerBinding(@NonNull View root, @Nullable androidx.databinding.f_2 bindingComponent) {
        // The layout has one binding slot, and slot 0 is the recycler.
        super(bindingComponent, root, (RecyclerView) ViewDataBinding.G(bindingComponent, root, 1, null, null)[0]);
        this.dirtyFlags = -1L;
        this.recyclerView.setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        A();
    }

    @Override
    public final void A() {
        synchronized(this) {
            this.dirtyFlags = 2;
        }
        L();
    }

    @Override
    public final boolean J(int localFieldId, int m, Object obj) {
        // Nothing is observed. items is read only during k(), after setViewModel or A().
        return false;
    }

    @Override
    public final void setViewModel(@Nullable ListViewModel ViewModel) {
        this.viewModel = (ListViewModel) ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        g(24);
        super.L();
    }

    @Override
    public final void k() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ArrayList viewModelItems = null;
        ListViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                viewModelItems = viewModel.items;
            }
        }
        // Every pass builds a new layout manager and adapter. A null view model passes null items.
        if ((dirtyFlags & 0x3L) != 0) {
            this.recyclerView.setLayoutManager(new GridLayoutManager(this.recyclerView.getContext(), 4));
            this.recyclerView.setAdapter(new UpiAppAdapter(viewModel, viewModelItems));
        }
    }
    @Override
    public final boolean s() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
