/*
 * Declares the shared base for list-screen bindings: it holds the progress bar, recycler view and
 * empty-text view plus an ItemsViewModel reference. Subclasses supply the view model through
 * setViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.ItemsViewModel;

public abstract class BaseListBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public ItemsViewModel mViewModel;
    public final ProgressBar mProgressBar;
    public final RecyclerView mRecyclerView;
    public final TextView mEmptyText;

    static {
        // DEFAULT_VALUE is fixed at 0 in this static block.
        DEFAULT_VALUE = 0;
    }

    public BaseListBinding(Object _bindingComponent, View _root
        , ProgressBar mProgressBar
        , RecyclerView mRecyclerView
        , TextView mEmptyText
    ) {
        // Reserves 2 observable local-field slots; ListBinding registers its two LiveData sources
        // under ids 0 and 1.
        super(_bindingComponent, _root, 2);
        this.mProgressBar = mProgressBar;
        this.mRecyclerView = mRecyclerView;
        this.mEmptyText = mEmptyText;
    }

    public abstract void setViewModel(ItemsViewModel viewModel);
}
