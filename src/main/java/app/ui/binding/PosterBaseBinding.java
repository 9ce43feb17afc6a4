/*
 * Abstract data-binding class for a layout that holds a play button, an included placeholder
 * binding, a progress bar and a recycler view. Subclasses implement setViewModel to store the
 * ListingViewModel and bind it to these views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.ListingViewModel;

public abstract class PosterBaseBinding extends ViewDataBinding {

  public static final int DEFAULT_MODE = 0;


  public final AppCompatButton playButton;

  public ListingViewModel viewModel;

  public final BasePlaceholderBinding dotIndicator;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  public PosterBaseBinding(Object dataBindingComponent, View root, AppCompatButton playButton,
                           BasePlaceholderBinding dotIndicator, ProgressBar progressBar,
                           RecyclerView recyclerView) {
    // The 5 passed to the data binding library is the number of local observable-field slots it
    // reserves for subclasses to register.
    super(dataBindingComponent, root, 5);
    this.playButton = playButton;
    this.dotIndicator = dotIndicator;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(ListingViewModel viewModel);
}
