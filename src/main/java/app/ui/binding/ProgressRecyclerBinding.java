/*
 * Abstract binding that exposes a progress bar and a RecyclerView, with an abstract setter for the
 * ShowListViewModel stored in viewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.ShowListViewModel;

public abstract class ProgressRecyclerBinding extends ViewDataBinding {

    public static final int LAYOUT_VERSION = 0;

    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public ShowListViewModel viewModel;

    public ProgressRecyclerBinding(Object obj, View view, ProgressBar progressBar, RecyclerView recyclerView) {
        // Reserves two observable slots for subclasses to register view model fields in.
        super(obj, view, 2);
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(ShowListViewModel viewModel);
}
