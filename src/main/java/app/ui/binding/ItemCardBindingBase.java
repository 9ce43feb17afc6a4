/*
 * Abstract base for a card binding that keeps the bound item, a view model and the card's image
 * and title views; subclasses supply both setters.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.data.model.ContentEntity;
import app.viewmodel.HomeContentViewModel;

public abstract class ItemCardBindingBase extends ViewDataBinding {
  /**
   * Passed to ViewDataBinding as the count of observed local fields, so this base registers none.
   */
  public static final int DEFAULT_INDEX = 0;
  public ContentEntity item;

  public HomeContentViewModel viewModel;

  public final ShapeableImageView image;

  public final MaterialTextView title;

  public ItemCardBindingBase(Object component, View root,
      ShapeableImageView image, MaterialTextView title) {
    super(component, root, DEFAULT_INDEX);
    this.image = image;
    this.title = title;
  }

  public abstract void setItem(ContentEntity item);

  public abstract void setViewModel(HomeContentViewModel viewModel);

}
