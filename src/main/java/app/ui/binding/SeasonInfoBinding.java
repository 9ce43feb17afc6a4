/*
 * Abstract data-binding class for a layout with a title and a subtitle text that shows one
 * subscription package. Subclasses implement the setters to store the package, its position and
 * the PurchaseViewModel and bind them to the two texts.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.api.response.PriceListResponse;
import app.viewmodel.PurchaseViewModel;

public abstract class SeasonInfoBinding extends ViewDataBinding {

  public static final int DEFAULT_MODE = 0;


  public PriceListResponse.SubscriptionPackage dataModel;

  public final AppCompatTextView subtitleView;

  public Integer position;

  public PurchaseViewModel viewModel;

  public final AppCompatTextView titleView;

  public SeasonInfoBinding(Object dataBindingComponent, View root, AppCompatTextView titleView,
                           AppCompatTextView subtitleView) {
    // No observable-field slots are reserved, so the views change only through the setters and not
    // through field change callbacks.
    super(dataBindingComponent, root, 0);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  public abstract void setPosition(Integer position);

  public abstract void setDataModel(PriceListResponse.SubscriptionPackage SubscriptionPackage);

  public abstract void setViewModel(PurchaseViewModel purchaseViewModel);
}
