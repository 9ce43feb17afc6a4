/*
 * Declares the row binding for a payment provider: an icon view, a title view, and the provider
 * item and PaymentViewModel that a subclass binds to them through the abstract setters.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.api.response.ProviderResponse;
import app.viewmodel.PaymentViewModel;

public abstract class ItemIconBinding extends ViewDataBinding {
  public ItemIconBinding(Object _bindingComponent, View _root,
      AppCompatImageView iconView, MaterialTextView titleView) {
    super(_bindingComponent, _root, 0);
    this.iconView = iconView;
    this.titleView = titleView;
  }

  /**
   * The setters in ItemIconBindingImpl also mark the binding dirty and request a rebind. Writing
   * item or viewModel directly does neither.
   */
  public ProviderResponse.PaymentProvider item;

  public PaymentViewModel viewModel;

  public final AppCompatImageView iconView;

  public final MaterialTextView titleView;

  public abstract void setItem(ProviderResponse.PaymentProvider item);

  public abstract void setViewModel(PaymentViewModel viewModel);

  public static final int DEFAULT_ID = 0;
}
