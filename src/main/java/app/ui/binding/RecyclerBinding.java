/*
 * Declares the base for bindings that fill one RecyclerView from a ListViewModel, such as
 * GridRecyclerBinding. The 0 passed to the base constructor means no observable fields are
 * tracked, and subclasses supply setViewModel.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.ListViewModel;

public abstract class RecyclerBinding extends ViewDataBinding  {
    public ListViewModel viewModel;
    @NonNull
    public final RecyclerView recyclerView;
    public RecyclerBinding(@Nullable Object bindingComponent, @NonNull View root,

                                      @NonNull RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable ListViewModel ViewModel);

}
