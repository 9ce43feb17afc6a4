/*
 * Declares the abstract binding for a layout with a RecyclerView and a Toolbar, holding a
 * HomeContentViewModel that a subclass sets through setListViewModel.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.HomeContentViewModel;

public abstract class ListToolbarBinding extends ViewDataBinding {

    public static final int defaultValue;
    public final RecyclerView itemList;
    public final Toolbar toolbar;
    public HomeContentViewModel listViewModel;
    static {
        defaultValue = 0;
    }

    public ListToolbarBinding(Object bindingComponent, final View view, final RecyclerView itemList, final Toolbar toolbar) {
        // The 2 is the count of observable local ids that subclasses may register.
        super(bindingComponent, view, 2);
        this.itemList = itemList;
        this.toolbar = toolbar;
    }
    public abstract void setListViewModel(HomeContentViewModel viewModel);
}
