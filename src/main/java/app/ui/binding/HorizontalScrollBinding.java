/*
 * Declares the shared shape of bindings for the fragment_home_main layout: the
 * HorizontalScrollView they fill and the DownloadViewModel they read. setViewModel is left to the
 * concrete binding, such as CategoryChipsBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.DownloadViewModel;

public abstract class HorizontalScrollBinding extends ViewDataBinding  {
    public DownloadViewModel viewModel;
    @NonNull
    public final HorizontalScrollView scrollView;
    public HorizontalScrollBinding(@Nullable Object bindingComponent, @NonNull View root,

                                      @NonNull HorizontalScrollView scrollView) {
        // The 1 reserves one local observable field, which CategoryChipsBinding uses for the
        // categories LiveData.
        super(bindingComponent, root, 1);
        this.scrollView = scrollView;
    }

    public abstract void setViewModel(@Nullable DownloadViewModel ViewModel);

    /** Inflates the layout and binds it, as generated bindings do. */
    public static HorizontalScrollBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.galrano.android.R.layout.fragment_home_main, root, attachToRoot);
    }
}
