/*
 * Abstract base for the list screen binding, keeping the adapter, the view model and the progress
 * bar, list and empty-text views that a subclass binds.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.ReelsAdapter;
import app.viewmodel.ProfileViewModel;

public abstract class ProgressListBindingBase extends ViewDataBinding {
  public static final int DEFAULT_INDEX = 0;
  public ReelsAdapter adapter;

  public ProfileViewModel viewModel;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  public ProgressListBindingBase(Object component, View root,
      ProgressBar progressBar, RecyclerView recyclerView, TextView emptyText) {
    // Reserves two observed local fields in ViewDataBinding, the ids 0 and 1 under which the
    // subclass registers its LiveData.
    super(component, root, 2);
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
  }

  public final TextView emptyText;

  public abstract void setAdapter(ReelsAdapter adapter);

  public abstract void setViewModel(ProfileViewModel viewModel);
}
