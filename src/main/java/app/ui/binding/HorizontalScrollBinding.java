package app.ui.binding;

import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.DownloadViewModel;

/**
 * Base for bindings whose bound view is a HorizontalScrollView driven by a DownloadViewModel.
 */
public abstract class HorizontalScrollBinding extends ViewDataBinding  {
    public DownloadViewModel viewModel;
    @NonNull
    public final HorizontalScrollView scrollView;
    public HorizontalScrollBinding(@Nullable Object bindingComponent, @NonNull View root,

                                      @NonNull HorizontalScrollView scrollView) {
        super(bindingComponent, root, 1);
        this.scrollView = scrollView;
    }

    /**
     * Implementations store the model and mark it dirty.
     */
    public abstract void setViewModel(@Nullable DownloadViewModel ViewModel);

}
