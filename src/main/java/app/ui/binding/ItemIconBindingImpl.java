/*
 * Fills a payment provider row. The icon comes from looking up the logo name in the static
 * PaymentViewModel.paymentLogos map, and the title lists the provider's payment modes joined by
 * commas. A click on the row posts the current item to the view model's selected event. Setters
 * set dirty bits and request a rebind. executeBindings snapshots the bits, redraws the icon and
 * title when the item bit or full-rebind bit is set, and attaches the click listener only on a
 * full rebind.
 */
package app.ui.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.galrano.android.R;
import com.google.android.material.textview.MaterialTextView;

import java.util.HashMap;
import java.util.List;

import app.api.response.ProviderResponse;
import app.callback.Event;
import app.listener.ClickListener;
import app.tags.BindingTags;
import app.viewmodel.PaymentViewModel;

public final class ItemIconBindingImpl extends ItemIconBinding implements ClickListener.ClickHandler {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The arrow has no binding expression, but it is listed so that mapBindings puts it at slot 3.
    // Slots 0 to 2 are the root layout, the icon and the title.
    sViewsWithIds.put(R.id.arrow, 3);
  }
  public final ClickListener clickCallback;
  /**
   * Bit 1 means view model set, bit 2 means item set, and bit 4 means full rebind.
   */
  public long dirtyFlags = -1;

  @Override
  public final boolean onFieldChange(int localFieldId, Object bindingComponent,
      int mask) {
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) { dirtyFlags = 4; } requestRebind();
  }

  @Override
  public final void setItem(ProviderResponse.PaymentProvider item) {
    this.item = item;
    synchronized (this) {
      dirtyFlags = dirtyFlags | 0x2L;
    }
    notifyPropertyChanged(15);
    requestRebind();
  }

  @Override
  public final void setViewModel(PaymentViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      // Bit 1 is outside both masks that executeBindings tests, so a new view model redraws
      // nothing. onClick reads the view model at click time.
      dirtyFlags = dirtyFlags | 0x1L;
    }
    notifyPropertyChanged(24);
    requestRebind();
  }

  @Override
  public final void onClick(int itemClickId, View view) {
    final PaymentViewModel variableViewModel = viewModel;
    final ProviderResponse.PaymentProvider variableItem = item;
    boolean hasViewModel = variableViewModel != null;
    // postValue lets this run off the main thread. A null item is posted as it is, and a null view
    // model drops the click.
    if (hasViewModel) variableViewModel.selected.postValue(new Event<>(variableItem));
  }

  public final ConstraintLayout rootLayout;

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    final ProviderResponse.PaymentProvider variableItem = item;
    long itemDirtyFlags = dirtyFlags & 0x6L;
    Integer viewModelLogosGetItemLogo = null;
    List<String> itemPaymentModes = null;
    int logoResource = 0;

    if (itemDirtyFlags != 0) {
      // read PaymentViewModel.paymentLogos
      HashMap viewModelLogos = PaymentViewModel.paymentLogos;
      String itemLogo;
      if (variableItem != null) {
        itemLogo = variableItem.logo;
        itemPaymentModes = variableItem.paymentModes;
      } else {
        itemPaymentModes = null;
        itemLogo = null;
      }
      if (viewModelLogos != null) {
        // If the map is null, the logo name is null or unknown, or the entry is null, logoResource
        // stays at 0.
        viewModelLogosGetItemLogo = (Integer) viewModelLogos.get(itemLogo);
      }
      if (viewModelLogosGetItemLogo != null) {
        logoResource = viewModelLogosGetItemLogo;
      }
    }
    if (itemDirtyFlags != 0) {
      this.iconView.setImageResource(logoResource);
      // For example, modes ["UPI", "Card"] give "UPI, Card", and a null list gives an empty
      // string.
      this.titleView.setText(itemPaymentModes == null ? "" : TextUtils.join(", ", itemPaymentModes));
    }
    if ((dirtyFlags & 0x4L) != 0) {
      this.rootLayout.setOnClickListener(clickCallback);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) { if (dirtyFlags != 0) { return true; } } return false;
  }

  public ItemIconBindingImpl(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ItemIconBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, (AppCompatImageView) bindings[1],
        (MaterialTextView) bindings[2]);
    // The arrow is only cast, not kept. A view of another type at that id would throw
    // ClassCastException here.
    ImageView arrow = (ImageView) bindings[3];
    this.iconView.setTag(null);
    this.titleView.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(BindingTags.dataBinding, this);
    clickCallback = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (15 == variableId) {
      setItem((ProviderResponse.PaymentProvider) variable);
    } else if (24 == variableId) {
      setViewModel((PaymentViewModel) variable);
    } else {
      return false;
    }
    return true;
  }
}
