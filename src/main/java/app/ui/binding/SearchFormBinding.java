/*
 * Declares the binding for a screen with a text field, a title and three buttons (share, refer and
 * copy). It holds a DetailViewModel that a subclass binds through setViewModel and offers a static
 * inflate entry point.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.viewmodel.DetailViewModel;

public abstract class SearchFormBinding extends ViewDataBinding {
  public SearchFormBinding(Object _bindingComponent, View _root,
      AppCompatEditText editText, AppCompatImageButton shareButton, MaterialButton referButton,
      AppCompatTextView titleView, AppCompatImageButton copyButton) {
    // 2 is the local field count, matching the two observable fields that SearchFormBindingImpl
    // registers at ids 0 and 1.
    super(_bindingComponent, _root, 2);
    this.editText = editText;
    this.shareButton = shareButton;
    this.referButton = referButton;
    this.titleView = titleView;
    this.copyButton = copyButton;
  }

  public DetailViewModel viewModel;

  public final AppCompatEditText editText;

  public final AppCompatImageButton shareButton;

  public final MaterialButton referButton;

  public final AppCompatTextView titleView;

  public final AppCompatImageButton copyButton;

  public abstract void setViewModel(DetailViewModel viewModel);

  public static final int DEFAULT_ID = 0;

    /** Inflates the layout and binds it, as generated bindings do. */
    public static SearchFormBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The layout must bind to a SearchFormBinding, or the implicit cast on return throws
        // ClassCastException.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.galrano.android.R.layout.fragment_refer, root, attachToRoot);
    }
}
